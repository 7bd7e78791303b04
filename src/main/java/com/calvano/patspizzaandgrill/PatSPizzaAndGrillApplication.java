/*
 * Starts the app process: it sets up the app metadata object and asset reading, runs the base
 * TiApplication start-up, then builds a V8 runtime holding each native module bootstrap and hands
 * it to KrollRuntime. After that it records module metadata and runs the static start hooks of
 * four modules. All of this happens in one onCreate whose steps run strictly top to bottom. A
 * module class that cannot be loaded, or a hook that throws, is logged and rethrown, so start-up
 * stops at that point instead of going on without the module.
 */
package com.calvano.patspizzaandgrill;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class PatSPizzaAndGrillApplication extends TiApplication {
	/**
	 * Log tag for every failure message written in onCreate.
	 */
	private static final String TAG = "PatSPizzaAndGrillApplication";

	@Override
	public void onCreate() {
		// appInfo is an inherited field, filled here before super.onCreate(), so the metadata
		// object already exists when the base start-up runs.
		appInfo = new PatSPizzaAndGrillAppInfo(this);

		// Assets are read through the app's decryption helper and cached.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// setAssetCrypt comes first, so the helper is installed before the cache is initialised
		// and before the base start-up begins.
		KrollAssetCache.init(this);

		// Base start-up runs after the asset setup and before any module is registered below.
		super.onCreate();

		// postAppInfo is called only after super.onCreate() returns and before the runtime is
		// built.
		postAppInfo();
		// This single runtime instance collects all ten native module bootstraps below. It is
		// passed to KrollRuntime.init only once every registration has succeeded.
		final V8Runtime v8Runtime = new V8Runtime();
		try
		{
			// Each bootstrap class is looked up by name at run time, so a class missing from the
			// build makes Class.forName throw ClassNotFoundException. The raw Class cast lets the
			// call accept it without a compile-time type.
			v8Runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: facebook.TiModuleBootstrap");
			// Unchecked failures are rethrown unchanged, and checked ones such as
			// ClassNotFoundException are wrapped in a RuntimeException. As a result, onCreate
			// never carries on with a module missing, and every registration block below follows
			// this pattern.
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.map.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("com.foodtecsolutions.exceptionhandler", (Class) Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("com.calvano.brightness", (Class) Class.forName("com.calvano.brightness.BrightnessBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: com.calvano.brightness.BrightnessBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.sentry", (Class) Class.forName("ti.sentry.SentryBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.sentry.SentryBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			// ti.playservices is registered twice: its native bootstrap above on the instance, and
			// here a CommonJS source provider through a static method of V8Runtime rather than
			// through v8Runtime.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.webdialog.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		// The runtime is handed over only after all registrations, so a new module's registration
		// block belongs above this line.
		KrollRuntime.init(this, v8Runtime);

		// postOnCreate follows runtime start-up and comes before the module metadata and the
		// per-module onAppCreate hooks.
		postOnCreate();

		// Module metadata is recorded in the same order as the bootstraps. The facebook and ti.map
		// entries come first because neither has an onAppCreate hook here.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook",
		        "facebook",
		        "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
		        "10.0.0",
		        "facebook",
		        "Alex Example and Sam Example (Appcelerator)",
		        "Apache License Version 2.0",
		        "Copyright (c) 2014 by Alex Example, Copyright (c) 2009-present by Axway Inc."
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map",
		        "ti.map",
		        "f0d8fd44-86d2-4730-b67d-bd454577aeee",
		        "5.0.1",
		        "External version of Map module using native Google Maps library",
		        "Appcelerator",
		        "Apache Public License v2",
		        "Copyright (c) 2013-present by Axway, Inc."
		));
		try
		{
			// The module's onAppCreate(TiApplication) is found with getMethod, which sees only
			// public methods, and is invoked with a null receiver, so it must also be static. Each
			// hook runs before its module's metadata is added.
			Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule")
			     .getMethod("onAppCreate", TiApplication.class)
			     .invoke(null, this);
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Error invoking: com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule.onAppCreate()");
			// Method.invoke wraps anything the hook throws in InvocationTargetException.
			// Unwrapping the cause lets the hook's own exception propagate, while lookup errors
			// such as NoSuchMethodException pass through as they are and get wrapped below.
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("exceptionhandler",
		        "com.foodtecsolutions.exceptionhandler",
		        "fcc15933-afc2-4eed-b3f0-efc51f96282f",
		        "2.0",
		        "My module",
		        "Your Name",
		        "Specify your license",
		        "Copyright (c) 2014 by Your Company"
		));
		try
		{
			Class.forName("com.calvano.brightness.BrightnessModule")
			     .getMethod("onAppCreate", TiApplication.class)
			     .invoke(null, this);
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Error invoking: com.calvano.brightness.BrightnessModule.onAppCreate()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("brightness",
		        "com.calvano.brightness",
		        "12464e83-9b4a-4688-9ea9-1d2fa27b9533",
		        "2.0",
		        "brightness",
		        "Samplecorp",
		        "Specify your license",
		        "Samplecorp 2018"
		));
		try
		{
			Class.forName("ti.sentry.SentryModule")
			     .getMethod("onAppCreate", TiApplication.class)
			     .invoke(null, this);
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Error invoking: ti.sentry.SentryModule.onAppCreate()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("sentry",
		        "ti.sentry",
		        "96adf80e-ac3e-4fbd-a336-b669e698d807",
		        "2.0.0",
		        "sentry",
		        "Robin Sample",
		        "Specify your license",
		        "Copyright (c) 2017 by"
		));
		// firebase.core and firebase.analytics get metadata only; no start hook is called for
		// them.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core",
		        "firebase.core",
		        "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
		        "6.0.0",
		        "titanium-firebase-core",
		        "Jordan Sample",
		        "Apache 2",
		        "Copyright (c) 2017-present by Jordan Sample"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics",
		        "firebase.analytics",
		        "a1f48874-bd3a-4378-b623-79012aad1d20",
		        "4.0.0",
		        "titanium-firebase-analytics",
		        "Jordan Sample",
		        "Apache 2",
		        "Copyright (c) 2017-present by Jordan Sample"
		));
		// Held in a local rather than passed inline because the JS-module flag has to be set
		// before the info is added.
		KrollModuleInfo infoPlayservices = new KrollModuleInfo("playservices",
		        "ti.playservices",
		        "32184149-411f-436b-92a8-c6ddb98a5fb6",
		        "17.1.1",
		        "Titanium Google Play Services module.",
		        "",
		        "Apache Public License v2",
		        "Copyright (c) 2017-2020 by Axway Appcelerator"
		);
		// Marks the entry as a JS module, which matches the CommonJS source provider registered
		// for ti.playservices earlier.
		infoPlayservices.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(infoPlayservices);
		try
		{
			// Cloud messaging is the last module with an onAppCreate hook. A failure here stops
			// start-up after the three earlier hooks have already run.
			Class.forName("firebase.cloudmessaging.CloudMessagingModule")
			     .getMethod("onAppCreate", TiApplication.class)
			     .invoke(null, this);
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? ((RuntimeException) t) : (new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging",
		        "firebase.cloudmessaging",
		        "61e63a26-50eb-4ec9-9199-aff987a96a67",
		        "3.0.1",
		        "titanium-firebase-cloud-messaging",
		        "Casey Sample",
		        "Apache 2",
		        "Copyright (c) 2018-present by Casey Sample"
		));
		// ti.webdialog is the final entry; it has a bootstrap and metadata but no start hook.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog",
		        "ti.webdialog",
		        "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49",
		        "2.0.0",
		        "titanium-web-dialog",
		        "Taylor Sample",
		        "Apache 2.0",
		        "Copyright (c) 2017 by Axway Appcelerator & Taylor Sample"
		));
	}

	// No custom module verification is performed.
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}

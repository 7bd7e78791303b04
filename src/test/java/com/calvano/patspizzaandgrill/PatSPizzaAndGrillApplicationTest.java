/*
 * Starts the application under Robolectric and checks what its start-up leaves in the runtime's
 * shared static registries: the app info, the asset helper and context, the external native
 * modules in order, the CommonJS provider, the application each module hook kept, and the custom
 * module infos. Two more tests configure a plain Application so that the app under test can be
 * built and started by hand. They show that a bootstrap class that fails to load, or a hook that
 * throws, ends onCreate with an exception.
 */
package com.calvano.patspizzaandgrill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.calvano.brightness.BrightnessModule;
import com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule;
import firebase.cloudmessaging.CloudMessagingModule;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import ti.sentry.SentryModule;

@RunWith(RobolectricTestRunner.class)
public class PatSPizzaAndGrillApplicationTest
{
	@Test
	public void startRegistersTheModulesOnTheRuntimeAndRunsTheHooks()
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAppInfo() instanceof PatSPizzaAndGrillAppInfo);
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		assertSame(app, KrollAssetCache.getContext());

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// The map keeps insertion order, so this string checks the registration order as well: ten
		// ids, each mapped to its bootstrap class.
		assertEquals("{facebook=class facebook.TiModuleBootstrap, ti.map=class ti.map.TiModuleBootstrap, "
			+ "com.foodtecsolutions.exceptionhandler=class com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap, "
			+ "com.calvano.brightness=class com.calvano.brightness.BrightnessBootstrap, ti.sentry=class ti.sentry.SentryBootstrap, "
			+ "firebase.core=class firebase.core.TiModuleBootstrap, firebase.analytics=class firebase.analytics.TiModuleBootstrap, "
			+ "ti.playservices=class ti.playservices.TiModuleBootstrap, "
			+ "firebase.cloudmessaging=class firebase.cloudmessaging.TiModuleBootstrap, ti.webdialog=class ti.webdialog.TiModuleBootstrap}",
			runtime.getExternalModules().toString());
		// Only ti.playservices is expected to register a CommonJS source provider, looked up
		// statically by module id.
		assertSame(ti.playservices.CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModule("ti.playservices"));

		// Each hook keeps the application it is handed, so assertSame shows that every hook
		// received this same instance.
		assertSame(app, ExceptionhandlerModule.getApplication());
		assertSame(app, BrightnessModule.getApplication());
		assertSame(app, SentryModule.getApplication());
		assertSame(app, CloudMessagingModule.getApplication());

		// The custom module infos keep insertion order, so these keys must match the registration
		// order exactly.
		assertEquals(List.of("facebook", "ti.map", "com.foodtecsolutions.exceptionhandler", "com.calvano.brightness",
			"ti.sentry", "firebase.core", "firebase.analytics", "ti.playservices", "firebase.cloudmessaging", "ti.webdialog"),
			List.copyOf(KrollModule.getCustomModuleInfos().keySet()));
		// Of the ten infos, only ti.playservices is expected to be marked as a JS module.
		assertEquals(List.of("ti.playservices"), KrollModule.getCustomModuleInfos().values().stream()
			.filter(KrollModuleInfo::isJSModule).map(info -> info.id).collect(Collectors.toList()));
	}

	/**
	 * The plain Application keeps Robolectric from starting the app itself, so the app class can
	 * be loaded through a loader that hides ti.map's bootstrap.
	 */
	@Test
	@Config(application = Application.class)
	public void aBootstrapThatCannotBeLoadedAbortsTheStart() throws Exception
	{
		String appClass = PatSPizzaAndGrillApplication.class.getName();
		ClassLoader parent = getClass().getClassLoader();
		// Loads the Application anew so that its Class.forName calls come here, where ti.map's bootstrap is missing.
		ClassLoader withoutMapBootstrap = new ClassLoader(parent)
		{
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
			{
				if (name.equals("ti.map.TiModuleBootstrap")) {
					throw new ClassNotFoundException(name);
				}
				// Every class except the app class goes to the parent loader. The app class is
				// defined here, so its Class.forName lookups resolve through this loader.
				if (!name.equals(appClass)) {
					return super.loadClass(name, resolve);
				}
				// The class bytes come from the parent's class-file resource, and a read failure
				// is rethrown as ClassNotFoundException.
				try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
					byte[] code = in.readAllBytes();
					return defineClass(name, code, 0, code.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		Application app = (Application) withoutMapBootstrap.loadClass(appClass).getDeclaredConstructor().newInstance();

		// The missing class reaches the caller wrapped in a RuntimeException, and the first
		// message logged under the app's tag names the class.
		RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);
		assertTrue(thrown.getCause() instanceof ClassNotFoundException);
		assertEquals("Failed to add external module: ti.map.TiModuleBootstrap",
			ShadowLog.getLogsForTag("PatSPizzaAndGrillApplication").get(0).msg);
	}

	/**
	 * When listed as a shadow, this replaces BrightnessModule.onAppCreate with one that always
	 * throws.
	 */
	@Implements(BrightnessModule.class)
	public static class ThrowingHook
	{
		@Implementation
		protected static void onAppCreate(TiApplication app)
		{
			throw new IllegalStateException("hook broken");
		}
	}

	@Test
	@Config(application = Application.class, shadows = ThrowingHook.class)
	public void aHookThatThrowsAbortsTheStartWithItsOwnException()
	{
		// Unlike the bootstrap failure above, the hook's exception reaches the caller unwrapped,
		// with its own type and message.
		IllegalStateException thrown = assertThrows(IllegalStateException.class, new PatSPizzaAndGrillApplication()::onCreate);
		assertEquals("hook broken", thrown.getMessage());
	}
}

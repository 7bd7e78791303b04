/* Stand-in for the com.calvano.brightness native module: its start-up hook keeps the application that it is handed. */
package com.calvano.brightness;

import org.appcelerator.titanium.TiApplication;

public final class BrightnessModule
{
	private static TiApplication application;

	public static void onAppCreate(TiApplication app)
	{
		application = app;
	}

	public static TiApplication getApplication()
	{
		return application;
	}
}

/* Stand-in for the com.foodtecsolutions.exceptionhandler native module: its start-up hook keeps the application that it is handed. */
package com.foodtecsolutions.exceptionhandler;

import org.appcelerator.titanium.TiApplication;

public final class ExceptionhandlerModule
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

/* Stand-in for the ti.sentry native module: its start-up hook keeps the application that it is handed. */
package ti.sentry;

import org.appcelerator.titanium.TiApplication;

public final class SentryModule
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

/* Stand-in for the Kroll runtime's asset cache: it keeps the context that it is set up with. */
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
	private static Context context;

	public static void init(Context appContext)
	{
		context = appContext;
	}

	public static Context getContext()
	{
		return context;
	}
}

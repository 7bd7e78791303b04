/*
 * Supplies fixed app metadata to the framework through ITiAppInfo. Every getter returns a literal,
 * so each call gives the same value. Nothing is read from the application passed to the
 * constructor.
 */
package com.calvano.patspizzaandgrill;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class PatSPizzaAndGrillAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

    public PatSPizzaAndGrillAppInfo(TiApplication application)
    {
    }

	@Override
	public String getBuildType()
	{
		return "";
	}
	
	@Override
	public String getCopyright()
	{
		return "2019 by Samplecorp Inc.";
	}
	
	@Override
	public String getDeployType()
	{
		return "production";
	}
	
	@Override
	public String getDescription()
	{
		return "undefined";
	}
	
	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	
	@Override
	public String getIcon()
	{
		return "appicon.png";
	}
	
	@Override
	public String getId()
	{
		return "com.calvano.patspizzaandgrill";
	}
	
	@Override
	public String getName()
	{
		return "Sample Eatery";
	}
	
	@Override
	public String getPublisher()
	{
		return "Samplecorp Inc.";
	}
	
	@Override
	public String getUrl()
	{
		return "https://www.vendor.example";
	}
	
	@Override
	public String getVersion()
	{
		// Matches VERSION_NAME in BuildConfig, but the two are separate literals, so a version
		// change has to update both.
		return "1.2.112";
	}
	
	@Override
	public boolean isAnalyticsEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isFullscreen()
	{
		return true;
	}
}

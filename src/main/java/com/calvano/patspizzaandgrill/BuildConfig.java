package com.calvano.patspizzaandgrill;

public final class BuildConfig {
	public static final String APPLICATION_ID = "com.calvano.patspizzaandgrill";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final int VERSION_CODE = 57;
	public static final String VERSION_NAME = "1.2.112";
}

package com.calvano.patspizzaandgrill;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryption helper. The app ships none of its encrypted assets here, so this
 * helper holds no assets and decodes nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}

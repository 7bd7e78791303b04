/*
 * Root activity whose behavior comes entirely from TiRootActivity, with nothing added.
 */
package com.calvano.patspizzaandgrill;

import org.appcelerator.titanium.TiRootActivity;

public final class PatSPizzaAndGrillActivity extends TiRootActivity
{
}

/*
 * Checks that starting the app from its launcher intent under Robolectric creates the app's
 * activity, brings it to the resumed state and sets the fullscreen window flag.
 */
package com.calvano.patspizzaandgrill;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatSPizzaAndGrillActivityTest
{
	@Test
	public void theLauncherIntentBringsUpTheFullscreenRootActivity() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher component is looked up by class name from the package's launch intent, so
		// the test follows whatever activity that intent names.
		Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launched, launch).setup().get();

		assertTrue(activity instanceof PatSPizzaAndGrillActivity);
		assertTrue(activity.isResumed());
		// Masking the window flags with FLAG_FULLSCREEN leaves a nonzero result only when that
		// flag is set.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}
}

/*
 * Checks that the manifest's launcher intent targets GameActivity and that creating it starts an
 * activity that resolves to BXUnity3dActivity.
 */
package com.weltano.cjzj.dj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bx.unity3d.BXUnity3dActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void launcherStartsPayActivity() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());

		// Only create() runs, so the expected start must come from onCreate.
		GameActivity game = Robolectric.buildActivity(GameActivity.class, launch).create().get();
		Intent started = shadowOf(game).getNextStartedActivity();
		// Resolving through the package manager accepts an explicit or implicit intent, as long as
		// it lands on BXUnity3dActivity.
		assertEquals(BXUnity3dActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
	}
}

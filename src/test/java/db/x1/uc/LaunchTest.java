/*
 * Robolectric test that walks the launch chain. It starts the launcher activity from the package's
 * launch intent, then passes each activity's next started intent to start(). It checks that every
 * screen finishes after handing on, and that the update screen has registered the platform info
 * before the game screen is reached.
 */
package db.x1.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uc.db.AppManager;
import uc.db.pojo.PlatformInfo;

/** Starts the program as the phone does, from the launcher, and follows each screen it starts. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static Activity start(Intent intent) throws Exception {
		// The class is taken from the intent's component, so an intent with no explicit component
		// throws a NullPointerException here.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("Screen: " + screen.getSimpleName());
		// setup() takes the activity through create, start and resume, so whatever a screen does
		// on creation has already happened when this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void launcherReachesTheGame() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity init = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		assertTrue(init instanceof SQInitActivity);
		assertTrue(init.isFinishing());

		// getNextStartedActivity gives the intent this activity asked to start, or null if it
		// started none, which start() would then fail on.
		Activity update = start(shadowOf(init).getNextStartedActivity());
		assertTrue(update instanceof SQUpdateActivity);
		assertTrue(update.isFinishing());
		// Read from the shared AppManager, which the update screen is expected to have filled
		// during its onCreate.
		PlatformInfo info = AppManager.getAppManager().getPlatformInfo();
		assertEquals("uc", info.getLogin_url());
		assertEquals("2797", info.getServerID());
		assertEquals(FrameLayout.class, shadowOf(update).getContentView().getClass());

		assertTrue(start(shadowOf(update).getNextStartedActivity()) instanceof SQActivity);
	}
}

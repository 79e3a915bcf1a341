/*
 * Robolectric tests that launch HBMain and related screens, then check which activity the
 * application started next, the static fields on MaxApplication and stored preferences. The
 * after-hook sleeps 1.6 seconds so delayed work started by one test can finish before the next one
 * begins.
 */
package com.ixtania.app.ui;

import static handbbV5.max.project.im.MaxApplication.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.widget.TextView;
import com.ixtania.app.R;
import handbbV5.max.db.stats.AppStats;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * Reports a different package name so the launch runs as the com.fourghd.app build.
	 */
	static class OperatorMain extends HBMain {
		public String getPackageName() {
			return "com.fourghd.app";
		}
	}

	/**
	 * Makes the calling package equal to this app's own, so the launch looks as if it came from
	 * inside the app.
	 */
	static class OwnCallerMain extends HBMain {
		public String getCallingPackage() {
			return getPackageName();
		}
	}

	@After
	public void waitForTimers() throws Exception {
		Thread.sleep(1600);
	}

	private static HBMain launch(Class<? extends HBMain> main, Intent intent) {
		return buildActivity(main, intent).setup().get();
	}

	private static String nextStarted() {
		return shadowOf(getInstance()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launchOpensMainScreenAfterSplash() throws Exception {
		showSplash = true;
		HBMain main = launch(HBMain.class, new Intent(Intent.ACTION_MAIN));
		assertNotNull(main.findViewById(R.id.HBMainLinearLayout).getBackground());
		// Sleeps past the splash delay so the delayed task has run before its effects are checked.
		Thread.sleep(2000);
		assertEquals("1", AppStats.getLaunchCount());
		assertEquals(HBMainScreen.class.getName(), nextStarted());
		assertTrue(main.isFinishing());
	}

	@Test
	public void signInPhoneIsTakenUpNextLaunch() {
		// Only the sign-in from the app's own caller is kept: the next plain launch reads 138, not
		// the 139 sent by another caller.
		launch(OwnCallerMain.class, new Intent().putExtra("FLAG", 1).putExtra("USERPHONE", "138"));
		launch(HBMain.class, new Intent().putExtra("FLAG", 1).putExtra("USERPHONE", "139"));
		assertEquals("138", launch(HBMain.class, null).userPhone);
	}

	@Test
	public void dialKeepsOnlyDigits() throws Exception {
		// Letters map to keypad digits and dashes are dropped, so 1-800-FLOWERS becomes
		// 18003569377.
		launch(HBMain.class, Intent.parseUri("tel:1-800-FLOWERS", 0));
		assertEquals("18003569377", getInstance().dialNumber);
	}

	@Test
	public void operatorBuildReadsHBSystem() {
		// With no HBSystem table the phone is empty; once the table holds the number 139, the next
		// launch reads it as the string "139".
		assertEquals("", launch(OperatorMain.class, null).userPhone);
		getInstance().openOrCreateDatabase("fourghd.db", 0, null)
				.execSQL("create table HBSystem as select ? userPhone", new Object[] {139});
		assertEquals("139", launch(OperatorMain.class, null).userPhone);
	}

	@Test
	public void crashIsShownAndCancelCloses() {
		// Calls the handler installed by MaxApplication directly, with a null thread, rather than
		// throwing.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(null, new Error("boom"));
		assertEquals(ExceptionActivity.class.getName(), nextStarted());
		ExceptionActivity crash = setupActivity(ExceptionActivity.class);
		assertTrue(((TextView) crash.findViewById(R.id.instruction_text)).getText().toString().contains("boom"));
		crash.findViewById(R.id.cancel).performClick();
		assertTrue(crash.isFinishing());
	}

	@Test
	public void guardOpensMainScreenIfNoneIsOpen() {
		// Destroying a BaseActivity while no HBMainScreen is open starts one; once an HBMainScreen
		// exists, nothing more is started.
		buildActivity(BaseActivity.class).setup().destroy();
		assertEquals(HBMainScreen.class.getName(), nextStarted());
		setupActivity(HBMainScreen.class);
		buildActivity(BaseActivity.class).setup().destroy();
		assertNull(shadowOf(getInstance()).getNextStartedActivity());
	}
}

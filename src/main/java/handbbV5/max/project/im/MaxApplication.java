/*
 * Application subclass that exposes itself through a static instance and holds state other classes
 * share: user phone, splash flag, screen metrics, dial number and the open main screen. On
 * creation it installs a default handler for uncaught exceptions that writes the stack trace to
 * handbb/Crash.txt on external storage, opens ExceptionActivity and kills the process.
 */
package handbbV5.max.project.im;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;

import com.ixtania.app.ui.ExceptionActivity;

import java.io.File;
import java.io.PrintStream;

public class MaxApplication extends Application {

	private static MaxApplication instance;
	public static String userPhone;
	public static boolean showSplash = true;
	public int screenWidth;
	public int screenHeight;
	public float screenDensity;
	public String dialNumber;
	public Activity mainScreen;

	public static MaxApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line runs.
		instance = this;
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
			File dir = new File(Environment.getExternalStorageDirectory(), "handbb");
			dir.mkdirs();
			try (PrintStream out = new PrintStream(new File(dir, "Crash.txt"))) {
				ex.printStackTrace(out);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
			// context rather than from an activity.
			startActivity(new Intent(this, ExceptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			Process.killProcess(Process.myPid());
		});
	}

	public Activity getMainScreen() {
		return mainScreen;
	}
}

/*
 * Keeps the launch count as a string in default shared preferences under launchCount; reading
 * before any save gives an empty string.
 */
package handbbV5.max.db.stats;

import android.preference.PreferenceManager;

import handbbV5.max.project.im.MaxApplication;

public class AppStats {

	public static String getLaunchCount() {
		return PreferenceManager.getDefaultSharedPreferences(MaxApplication.getInstance()).getString("launchCount", "");
	}

	public static void setLaunchCount(String count) {
		PreferenceManager.getDefaultSharedPreferences(MaxApplication.getInstance()).edit().putString("launchCount", count).apply();
	}
}

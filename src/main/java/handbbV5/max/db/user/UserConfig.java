/*
 * Saves account, password and user phone as strings in default shared preferences; init copies the
 * saved phone into MaxApplication.userPhone, or an empty string if none was saved.
 */
package handbbV5.max.db.user;

import android.preference.PreferenceManager;

import handbbV5.max.project.im.MaxApplication;

public class UserConfig {

	public static String deviceModel;

	/**
	 * apply writes to disk in the background, but later reads in this process already see the new
	 * value.
	 */
	private static void save(String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(MaxApplication.getInstance()).edit().putString(key, value).apply();
	}

	public static void init() {
		MaxApplication.userPhone = PreferenceManager.getDefaultSharedPreferences(MaxApplication.getInstance()).getString("userPhone", "");
	}

	public static void setAccount(String account) {
		save("acc", account);
	}

	public static void setPassword(String password) {
		save("pwd", password);
	}

	public static void setUserPhone(String phone) {
		save("userPhone", phone);
	}
}

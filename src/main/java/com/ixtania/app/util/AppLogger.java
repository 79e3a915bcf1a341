/*
 * Writes debug messages to the Android log under the tag ixtania.
 */
package com.ixtania.app.util;

import android.util.Log;

public class AppLogger {

	public static void log(String msg) {
		Log.d("ixtania", msg);
	}
}

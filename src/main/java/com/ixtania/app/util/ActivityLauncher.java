/*
 * Starts an activity of the given class from another activity, replacing the intent's extras with
 * the supplied bundle.
 */
package com.ixtania.app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

	public static void launch(Activity from, Class<?> to, Bundle extras) {
		from.startActivity(new Intent(from, to).replaceExtras(extras));
	}
}

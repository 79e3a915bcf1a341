/*
 * Click listener that finishes the activity handed to its constructor whenever the clicked view is
 * tapped.
 */
package com.ixtania.app.ui;

import android.app.Activity;
import android.view.View;

class CrashCloseListener implements View.OnClickListener {

	private final Activity activity;

	CrashCloseListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Activity that stores itself in the application's mainScreen field from creation until
 * destruction, so other code can tell whether one is open.
 */
package com.ixtania.app.ui;

import android.app.Activity;
import android.os.Bundle;

import handbbV5.max.project.im.MaxApplication;

public class HBMainScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MaxApplication.getInstance().mainScreen = this;
	}

	@Override
	protected void onDestroy() {
		MaxApplication.getInstance().mainScreen = null;
		super.onDestroy();
	}
}

/*
 * On destroy, relaunches HBMainScreen when the application has no main screen registered, before
 * the normal teardown runs.
 */
package com.ixtania.app.ui;

import android.app.Activity;

import com.ixtania.app.util.ActivityLauncher;

import handbbV5.max.project.im.MaxApplication;

public class BaseActivity extends Activity{
	
	@Override
	protected void onDestroy() {
		if(MaxApplication.getInstance().getMainScreen() == null) {
			ActivityLauncher.launch(this,HBMainScreen.class,null);
		}
	    super.onDestroy();
	}
	
}

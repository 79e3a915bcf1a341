/*
 * Loads the saved user phone into the application when created, then stops itself at once; binding
 * returns null.
 */
package com.ixtania.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import handbbV5.max.db.user.UserConfig;

public class InitDataService extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		UserConfig.init();
		stopSelf();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

/*
 * Launcher activity that restores the user's identity and starts InitDataService. It records
 * screen and device details and keeps any phone number passed by a non-main intent. After an
 * optional splash delay it opens HBMainScreen. Identity comes from a package-specific source, with
 * stored account and password as the fallback, and a Timer drives the hand-off.
 */
package com.ixtania.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberUtils;
import android.util.DisplayMetrics;

import com.ixtania.app.R;
import com.ixtania.app.service.InitDataService;
import com.ixtania.app.splash.SplashBackground;
import com.ixtania.app.util.ActivityLauncher;
import com.ixtania.app.util.AppLogger;
import com.ixtania.app.util.UserSessionHelper;

import handbbV5.max.db.DatabaseHelper;
import handbbV5.max.db.stats.AppStats;
import handbbV5.max.db.user.UserConfig;
import handbbV5.max.device.DeviceInfo;
import handbbV5.max.project.im.MaxApplication;

import java.util.Timer;

public class HBMain extends Activity {
	
	private long delayMillis;
	private MaxApplication app;
	private Timer timer;
	String userPhone="";
	
	/**
	 * Parses the stored launch count, where an empty string counts as zero and Integer.decode also
	 * accepts hex or octal forms. It adds one and saves the result, so "4" becomes "5". It then
	 * opens HBMainScreen, finishes this activity and cancels the timer created in onCreate.
	 */
	final synchronized void recordLaunchAndOpenMain() {
		final String lcStr = AppStats.getLaunchCount();
		int lcValue = 0;
		if(!lcStr.equals("")) {
			lcValue= Integer.decode(lcStr);
		}
		lcValue++;
		AppStats.setLaunchCount(String.valueOf(lcValue));
		ActivityLauncher.launch(this, HBMainScreen.class, null);
		finish();
		timer.cancel();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		boolean hasUserPhone = false;
		
		// For these four packages the phone number comes from the HBSystem table of fourghd.db.
		// Each row with a non-empty value overwrites the one before, so the last such row wins.
		if (   "com.dft.hb.wififreephone".equals(this.getPackageName())
				|| "com.fourghd.app".equals(this.getPackageName())
				|| "com.four.generation.hdapp".equals(this.getPackageName())
				|| "com.dft.hb.wifiapp".equals(this.getPackageName())
				) {
			DatabaseHelper db = new DatabaseHelper("fourghd.db");
			Cursor cursor = db.rawQuery("select userPhone from HBSystem"); //$NON-NLS-1$
			if(cursor!=null){
				while(cursor.moveToNext()) {
					userPhone = cursor.getString(cursor.getColumnIndex("userPhone"));
					if(userPhone!=null&&userPhone.length()>0){
						AppLogger.log("手机号="+userPhone);
						UserConfig.setUserPhone(userPhone);
						hasUserPhone = true;
					}
				}
			}
			
		} else if("com.kuhuawang.app".equals(this.getPackageName())||
				"com.ixtania.app".equals(this.getPackageName())||
				"com.talk.app".equals(this.getPackageName())) {
			// For these three packages UserConfig is initialised and the phone number is taken
			// from MaxApplication.
			UserConfig.init();
			userPhone = MaxApplication.userPhone;
			if(userPhone!=null&& userPhone.length()>0 ){
				UserConfig.setUserPhone(userPhone);
				hasUserPhone = true;
			}
		}
		// Without a phone number, the session falls back to the account and password saved under
		// "acc" and "pwd" in the default preferences, which are empty when absent.
		if(!hasUserPhone){
			SharedPreferences sp =PreferenceManager.getDefaultSharedPreferences(MaxApplication.getInstance());
			String acc=sp.getString("acc",""); //$NON-NLS-1$
			String pwd=sp.getString("pwd",""); //$NON-NLS-1$
			UserConfig.setAccount(acc);
			UserConfig.setPassword(pwd);
		}else{
			UserSessionHelper.setUserPhone(userPhone);
		}
		
          this.startService(new Intent(this, InitDataService.class));
		
		// The splash background, or a fallback drawable, is shown for 1500 ms only once. Clearing
		// showSplash makes later launches in the same process open the main screen with no delay.
		if (MaxApplication.showSplash) {
			final SplashBackground splash = SplashBackground.forContext(getApplicationContext());
			Drawable background = splash.getDrawable();
			if (background == null) {
				background = getResources().getDrawable(R.drawable.marble_contra);
			}
			findViewById(R.id.HBMainLinearLayout).setBackgroundDrawable(background);
			MaxApplication.showSplash = false;
			this.delayMillis = 1500;
		}else{
			this.delayMillis = 0;
		}
		
		this.app = (MaxApplication) this.getApplication();
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		app.screenWidth = dm.widthPixels;
		app.screenHeight = dm.heightPixels;
		app.screenDensity = dm.density;
		// 获取设备型号
		UserConfig.deviceModel = Build.MODEL;
		DeviceInfo.init(getApplicationContext());
		final Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			final int launchFlag = extras.getInt("FLAG", 0);
			
			// Extras override the credentials only when FLAG is 1 and the caller is this package.
			// getCallingPackage is null unless the activity was started for a result, so other
			// starts skip this block.
			if (launchFlag == 1 && getPackageName().equals(getCallingPackage())) {
				final String account = extras.getString("ACCOUNT");
				final String password = extras.getString("PASSWORD");
				final String userphone = extras.getString("USERPHONE");
				UserConfig.setAccount(account);
				UserConfig.setPassword(password);
				UserConfig.setUserPhone(userphone);
			}
		}
		
		final Intent intent = getIntent();
		if(intent != null) {
			String action = intent.getAction();
			AppLogger.log("action=="+action);
			if (!Intent.ACTION_MAIN.equals(action)) {
				AppLogger.log("context_==");
				String intentNumber = PhoneNumberUtils.getNumberFromIntent(intent,this);	
				AppLogger.log("intentNumber=="+intentNumber+"this"+this);
				if(intentNumber != null) {
					// Keypad letters become digits and separators are dropped, so "1-800-FLOWERS"
					// becomes "18003569377", before the number is kept in dialNumber.
					intentNumber = PhoneNumberUtils
							.stripSeparators(PhoneNumberUtils.convertKeypadLettersToDigits(intentNumber));
					MaxApplication.getInstance().dialNumber = intentNumber;
					AppLogger.log("HBMain->intentNumber"+intentNumber);
				}
			}
		}
		// The field must be set here because recordLaunchAndOpenMain cancels it.
		timer = new Timer();
		timer.schedule(new DelayedMainTask(this), this.delayMillis);
	}
	
}

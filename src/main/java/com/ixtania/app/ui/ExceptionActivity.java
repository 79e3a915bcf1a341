/*
 * Shows the saved crash report as the instruction text of a crash dialog layout, with its cancel
 * button wired to CrashCloseListener.
 */
package com.ixtania.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.ixtania.app.R;

import java.io.File;
import java.io.FileInputStream;

public class ExceptionActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_crash);
		
		TextView textView = findViewById(R.id.instruction_text);
		textView.setText(readCrashLog());
		findViewById(R.id.cancel).setOnClickListener(new CrashCloseListener(this));
	}
	/**
	 * Reads Crash.txt from the handbb folder of external storage in a single read sized by
	 * available() and decodes it with the default charset. Returns an empty string when the file
	 * is missing or an exception occurs.
	 */
	private static String readCrashLog() {
		String crashreport = "";
		File crash = new File(Environment.getExternalStorageDirectory()+"/handbb/","Crash.txt");
		if(crash.exists()){
			try {
				FileInputStream fis = new FileInputStream(crash);
				int len = fis.available();
				byte buffer[] = new byte[len];
				fis.read(buffer);
				fis.close();
				crashreport = new String(buffer);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return crashreport;
		
	}
}

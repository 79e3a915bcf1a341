/*
 * Builds a splash image from the file splash.png in the app's private files directory, giving null
 * when that file does not exist.
 */
package com.ixtania.app.splash;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

public class SplashBackground {

	private File file;

	public static SplashBackground forContext(Context context) {
		SplashBackground background = new SplashBackground();
		background.file = context.getFileStreamPath("splash.png");
		return background;
	}

	public Drawable getDrawable() {
		return file.exists() ? Drawable.createFromPath(file.getPath()) : null;
	}
}

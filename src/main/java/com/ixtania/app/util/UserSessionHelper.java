/*
 * Sets the in-memory user phone on the application without writing it to preferences.
 */
package com.ixtania.app.util;

import handbbV5.max.project.im.MaxApplication;

public class UserSessionHelper {

	public static void setUserPhone(String phone) {
		MaxApplication.userPhone = phone;
	}
}

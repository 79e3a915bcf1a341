package handbbV5.max.device;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {

	public static String deviceId;

	public static void init(Context context) {
		deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}

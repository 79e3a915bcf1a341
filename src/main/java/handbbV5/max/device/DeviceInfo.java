package handbbV5.max.device;

import android.content.Context;

public class DeviceInfo {

	public static void init(Context context) {
		// Nothing reads device details.
	}
}

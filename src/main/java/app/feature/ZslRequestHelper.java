/*
 * Sets the camera2 zero-shutter-lag control on a capture options builder, but only on devices
 * whose quirk registry holds a ZslSupportQuirk.
 */
package app.feature;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import camera2.CaptureOptions;

import quirk.DeviceQuirkRegistry;
import quirk.ZslSupportQuirk;

public final class ZslRequestHelper {
	
	@SuppressLint("NewApi")
	public static void applyZslControl(int zsl, CaptureOptions.Builder builder) {
		ZslSupportQuirk in = (ZslSupportQuirk)DeviceQuirkRegistry.get(ZslSupportQuirk.class);
		
		if (in == null) return;
		
		// Mode 0 enables the control and mode 1 disables it; any other value leaves the builder
		// unchanged.
		switch (zsl) {
			case 0:
				builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
				break;
			case 1:
				builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
				break;
		}
	}
	
}

/*
 * Records once, at construction, whether the device quirk registry holds a FeatureQuirk.
 */
package app.feature;

import quirk.DeviceQuirkRegistry;
import quirk.FeatureQuirk;

public final class FeatureCheck {
	public final boolean hasFeature;
	
	public FeatureCheck() {
		hasFeature = (FeatureQuirk)DeviceQuirkRegistry.get(FeatureQuirk.class) != null;
	}
	
}

/*
 * Records at construction whether the given quirk set contains a TargetFeatureQuirk.
 */
package app.feature;

import cameraimpl.QuirkSet;

import quirk.TargetFeatureQuirk;

public final class TargetFeatureCheck {
	public final boolean hasTargetFeature;
	
	public TargetFeatureCheck(QuirkSet provider) {
		hasTargetFeature = provider.contains(TargetFeatureQuirk.class);
	}
	
}

/*
 * Copies the range from the quirk set's RangeQuirk at construction, leaving zoomRange null when
 * that quirk is absent.
 */
package app.feature;

import android.util.Range;

import cameraimpl.QuirkSet;

import quirk.RangeQuirk;

public final class ZoomRangeHolder {
	public final Range<Integer> zoomRange;
	
	public ZoomRangeHolder(QuirkSet provider) {
		RangeQuirk zoomHolder = (RangeQuirk) provider.get(RangeQuirk.class);
		
		if (zoomHolder == null) {
			zoomRange = null;
		} else {
			zoomRange = zoomHolder.range;
		}
		
	}
}

/*
 * Waits for the capture result whose auto-focus mode equals afMode and which
 * StringsDataSource.matchesTimestamp accepts for timestamp. On that result it completes the
 * owner's pending afModeCompleter with null and returns true. For any other result it returns
 * false and leaves the owner untouched.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import j0.FutureAdapter;

public final class AfModeResultListener implements StringsDataSource.CaptureResultListener {
    public final FocusControl owner;
    public final int afMode;
    public final long timestamp;

    public AfModeResultListener(FocusControl focusControl, int i, long j) {
        this.owner = focusControl;
        this.afMode = i;
        this.timestamp = j;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        int i = this.afMode;
        long j = this.timestamp;
        boolean z = false;
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() == i && StringsDataSource.matchesTimestamp(totalCaptureResult, j)) {
            FocusControl focusControl = this.owner;
            FutureAdapter.Completer<Void> completer = focusControl.afModeCompleter;
            if (completer != null) {
                completer.set(null);
                // Because the field is cleared, later matching results still return true but
                // complete nothing again.
                focusControl.afModeCompleter = null;
            }
            z = true;
        }
        return z;
    }
}

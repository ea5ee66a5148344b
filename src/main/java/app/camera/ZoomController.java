/*
 * Chooses a zoom implementation for one camera and feeds it capture results. On API 30 and above,
 * when the camera reports a zoom ratio range, the ratio-based control is used; otherwise the
 * legacy one is. Its minimum and maximum bound a ZoomState whose ratio and factor seed the live
 * data. A listener registered on the camera forwards each completed capture to the chosen control.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.cameraconfig.CaptureConfig;
import app.compat.CameraProperties;
import app.zoom.ZoomStateImpl;

public final class ZoomController {
	
	public final ZoomControl zoomImpl;
	
	public final ZoomState zoomState;

    public final MutableLiveData<Object> zoomLiveData;
	
	public final StringsDataSource camera;
	
	public boolean zoomEnabled = false;

    public StringsDataSource.Callback captureListener = new StringsDataSource.Callback() {
        @Override
        public final boolean onCaptureCompleted(TotalCaptureResult result) {
            ZoomController.this.zoomImpl.onCaptureCompleted(result);
            return false;
        }
    };

    public ZoomController(StringsDataSource cameraInternal, CameraProperties cameraPropertiesCompat) {
        ZoomControl zoomControl;
        this.camera = cameraInternal;
        if (Build.VERSION.SDK_INT >= 30 && cameraPropertiesCompat.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null) {
            zoomControl = new ZoomControlApi30(cameraPropertiesCompat);
        } else {
            zoomControl = new ZoomControlLegacy(cameraPropertiesCompat);
        }
        this.zoomImpl = zoomControl;
        float minZoom = this.zoomImpl.getMinZoom();
        float maxZoom = this.zoomImpl.getMaxZoom();
        ZoomState zoomStateImpl = new ZoomState(minZoom, maxZoom);
        this.zoomState = zoomStateImpl;
        zoomStateImpl.update();
        // The first live-data value reads zoomRatio and zoomFactor only after update() has run on
        // the new state.
        this.zoomLiveData = new MutableLiveData<>(new ZoomStateImpl(this.zoomState.zoomRatio, minZoom, maxZoom, this.zoomState.zoomFactor));
        // Registration comes last, after zoomImpl is assigned, so the listener never dereferences
        // a null zoomImpl.
        cameraInternal.captureResultCallback.listeners.add(this.captureListener);
    }
	
	public interface ZoomControl {
		void onCaptureCompleted(TotalCaptureResult totalCaptureResult);

		void applyRequest(CaptureConfig.Builder builder);

		float getMinZoom();

		float getMaxZoom();

		void reset();
	}
}

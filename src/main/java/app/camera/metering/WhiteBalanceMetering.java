/*
 * Applies one white balance metering region to the camera's capture request, then moves this
 * metering step to its final state. The region is written only when one is given and the device
 * reports at least one auto white balance region. Otherwise nothing is sent to the camera, but the
 * state still advances.
 */
package app.camera.metering;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

import action.CaptureAction;
import engine.Camera2Engine;

/**
 * Class specialized in dealing with white balance metering.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class WhiteBalanceMetering extends RegionMetering {

    public static final CameraLogger log = new CameraLogger(WhiteBalanceMetering.class.getSimpleName());

    @Override
    public final void applyRegion(@NonNull CaptureAction action, @Nullable MeteringRectangle region) {
        log.a(2, new Object[]{"onStarted:", "with area:", region});
        Integer maxAWBRegions = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);

        if (region != null && maxAWBRegions > 0) {
            // The action is cast to Camera2Engine, so any other CaptureAction implementation
            // throws ClassCastException here.
            Camera2Engine cameraEngine = (Camera2Engine) action;
            cameraEngine.requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{region});
            cameraEngine.applyRequestBuilder();
        }
        setState(Integer.MAX_VALUE);
    }
}

/*
 * Holds mutable camera settings as plain public fields that callers read and write directly.
 * Orientation and HDR mode fall back to defaults on first read, so their getters never return null
 * even when the fields were never set.
 */
package app.camera.options;

import androidx.annotation.NonNull;

import controls.HdrMode;

public final class CameraOptions {

    public FlashMode flashMode;

    public boolean flashEnabled;

    public CameraOptions() {
    }

    public HdrMode hdrMode;

    public int rotation;

    public int exposureOffset;

    public float zoomLevel;

    public boolean audioEnabled;

    public int frameRate;

    public Orientation orientation;

    public int pictureWidth, pictureHeight;

    public int videoWidth, videoHeight;

    public long maxDuration;

    public long maxFileSize;

    /**
     * Starts at 3 unless a caller overrides it, while the other numeric fields start at zero,
     * except fileIndex.
     */
    public int maxRetries = 3;

    public int audioBitRate;

    public int videoBitRate;

    public int jpegQuality;

    public boolean gridEnabled;

    public boolean autoFocus;

    public int fileIndex = -1;

    public int maxWidth, maxHeight;

    @NonNull
    public Orientation getOrientation() {
        if (orientation == null) orientation = Orientation.HORIZONTAL;
        return orientation;
    }

    @NonNull
    public HdrMode getHdrMode() {
        if (hdrMode == null) hdrMode = HdrMode.NONE;
        return hdrMode;
    }
}

/*
 * The two layout orientations, with horizontal as CameraOptions' fallback.
 */
package app.camera.options;

public enum Orientation {

    HORIZONTAL,
    VERTICAL
}

/*
 * Lists the three flash settings a camera option can carry.
 */
package app.camera.options;

public enum FlashMode {

    On,
    Off,
    Auto,
}

/*
 * Immutable holder for one BasePhotoCaptureFragment reference; the constructor stores whatever it
 * gets, including null.
 */
package com.talsaria.money.customer.kyc.feature.photo;

public final class CameraFragmentHolder {
    public final BasePhotoCaptureFragment fragment;

    public CameraFragmentHolder(BasePhotoCaptureFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}

package com.talsaria.money.android.obvator.presentation;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Handles the result of the multiple-permission request.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    /**
     * The fragment's view model receives the outcome of every permission request.
     */
    public final ObvaTorMainFragment fragment;

    public PermissionResultCallback(ObvaTorMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        int DEFAULT_VALUE = ObvaTorMainFragment.DEFAULT_VALUE;

        // true as soon as one requested permission was not granted
        boolean isPermissionDenied = result.isEmpty();
        // An empty result (cancelled or interrupted request) counts as denied; a null value fails
        // when unboxed.
        Collection<Boolean> all = result.values();
        Iterator<Boolean> iterator = all.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next()) {
                isPermissionDenied = true;
                break;
            }
        }

        if (isPermissionDenied) this.fragment.getViewModel().onPermissionDenied();
        else fragment.getViewModel().getLocationPermissionGranted().setValue(true);
    }
}

/*
 * Passed as the result callback when BaseBottomSheetDialog registers its activity-result launcher
 * in onViewCreated.
 */
package com.talsaria.money.android.core.dialog

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class DialogResultCallback(val dialog: BaseBottomSheetDialog<*,*>) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        //NOOP
    }

}

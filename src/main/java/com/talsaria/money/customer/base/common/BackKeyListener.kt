/*
 * Sends a dialog's back key to its fragment first, and to the host activity only when the
 * fragment's onBackPressed returns false.
 */
package com.talsaria.money.customer.base.common

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(
    private val dialogFragment: BaseDialogFragment<*, *>,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        val flags: Int = BaseDialogFragment.DEFAULT_FLAGS
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (!dialogFragment.onBackPressed()) {
                dialogFragment.activity?.onBackPressed()
            }
        }
        // True for every key and action, so no key reaches the dialog's default handling.
        return true
    }
}

/*
 * Supplies a shared dialog over the common-dialog layout that hands its title, message and two
 * buttons to the base dialog and stretches the window to full width.
 */
package com.talsaria.money.android.core.dialog

import android.view.ViewGroup
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreFragmentCommonDialogBinding

open class CommonDialog<T> : BaseBindingDialog<CoreFragmentCommonDialogBinding>() {

    override fun getLayoutId() = R.layout.core_fragment_common_dialog

    /**
     * Maps binding views into the base class's fields, so the binding must already be inflated.
     */
    override fun setupViews() {
        binding!!.apply {
            titleView = title
            messageView = message
            loadingButton = btnContinue
            confirmButton = tvClose
        }
    }

    override fun initOnStart() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}

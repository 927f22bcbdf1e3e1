/*
 * Adds a bottom sheet dialog on top of the fragment from BaseFragment: onCreateView builds the
 * second binding and a dialog around it before handing back the base view, and onDestroyView
 * dismisses and drops that dialog.
 */
package com.talsaria.money.customer.base.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaria.money.customer.base.R

abstract class BaseBottomSheetFragment<VM : ViewModel, T1 : ViewDataBinding, T2 : ViewDataBinding> : BaseFragment<VM, T1>() {

    protected var binding2: T2? = null
    protected var bottomSheetDialog: BottomSheetDialog? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding2 = createBinding()
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.base_TransparentBottomSheetTheme)
        bottomSheetDialog?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // When createBinding returns null the dialog is left without content; this class also
        // never calls show on it.
        binding2?.let { bottomSheetDialog!!.setContentView(it.root) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Subclasses override this to supply the sheet's layout.
     */
    open fun createBinding(): T2? = null

    final override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

}

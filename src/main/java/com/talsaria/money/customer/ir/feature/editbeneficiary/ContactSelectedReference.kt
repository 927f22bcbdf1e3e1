package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

class ContactSelectedReference(receiver : Any) :  FunctionReferenceImpl(2, receiver, EditBeneficiaryFragment::class.java, "onShowContactSelected", "onShowContactSelected(ILandroid/view/View;)V", 0),
    (Int, View) -> Unit {
    /**
     * The receiver must be an EditBeneficiaryFragment. Each call builds handlers bound to this
     * row's position and view.
     */
    override fun invoke(position: Int, view: View) {
        val fragment = receiver as EditBeneficiaryFragment
        val callback = PhoneNumberSelectedHandler(view, fragment, position)
        val onDismiss = InvalidPhoneDialogNavigator(fragment)
        fragment.selectContactNumber(onDismiss, callback)
    }
}

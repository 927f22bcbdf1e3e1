/*
 * Inflates the NRC picker layout and the update-success dialog layout inside a themed
 * FragmentActivity. It checks that each id resolves to the asserted view class. A missing id also
 * fails, because findViewById then returns null, and null is not an instance of any class.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.android.core.widgets.CommonButtonLoading
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.talsaria.money.customer.mmupdateyourprofile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class UpdateProfileDialogsTest {

    private fun activity(): FragmentActivity {
        // get() returns the started activity, and each call starts a new one.
        return startThemed(FragmentActivity::class.java).get()
    }

    @Test
    fun nrcPickerHoldsTheViewsItsOpenListenerCastsTo() {
        val activity = activity()

        // Inflated without a parent, so the lookups below search only this layout's own views.
        val picker = activity.layoutInflater.inflate(R.layout.mmupdateyourprofile_nrc_picker, null, false)

        listOf(R.id.picker1, R.id.picker2, R.id.picker3).forEach { assertTrue(picker.findViewById<View>(it) is NumberPickerView) }
        assertTrue(picker.findViewById<View>(R.id.ed_six_digits) is EditText)
        assertTrue(picker.findViewById<View>(R.id.btnDone) is AppCompatButton)
        assertTrue(picker.findViewById<View>(R.id.btnCancel) is AppCompatButton)
    }

    @Test
    fun updateSuccessDialogHoldsTheLoadingButtonTheScreenCastsTo() {
        val dialog = activity().layoutInflater.inflate(R.layout.mmupdateyourprofile_success_dialog, null, false)

        // Here btnDone is a CommonButtonLoading, while the picker's btnDone is an AppCompatButton.
        // The same id maps to a different class in each layout.
        assertTrue(dialog.findViewById<View>(R.id.btnDone) is CommonButtonLoading)
    }
}

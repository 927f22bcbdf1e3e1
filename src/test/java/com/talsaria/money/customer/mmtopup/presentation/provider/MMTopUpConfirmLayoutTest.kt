package com.talsaria.money.customer.mmtopup.presentation.provider

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MMTopUpConfirmLayoutTest {

    @Test
    fun confirmScreenStacksTheOrderAboveAWordedConfirmButton() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val confirm = MmtopupConfirmFragmentBinding.inflate(LayoutInflater.from(activity))

        confirm.root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        confirm.root.layout(0, 0, 720, confirm.root.measuredHeight)

        assertEquals(activity.getString(R.string.base_label_confirm), confirm.btnConfirm.text.toString())
        assertTrue(confirm.btnConfirm.measuredHeight > 0)
        assertTrue(confirm.btnConfirm.top > confirm.tvTotalValude.top)
    }
}

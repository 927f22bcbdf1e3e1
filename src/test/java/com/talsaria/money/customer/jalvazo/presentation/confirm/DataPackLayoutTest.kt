package com.talsaria.money.customer.jalvazo.presentation.confirm

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.databinding.JalvazoAmountFragmentBinding
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmFragmentBinding
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmSuccessFragmentBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataPackLayoutTest {

    private val inflater by lazy {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        LayoutInflater.from(controller.setup().get())
    }

    private fun View.measureOnScreen() = measure(
        View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))

    @Test
    fun confirmButtonPlansListAndShareButtonStayOnScreen() {
        val confirm = JalvazoConfirmFragmentBinding.inflate(inflater).apply { root.measureOnScreen() }
        val amounts = JalvazoAmountFragmentBinding.inflate(inflater).apply { root.measureOnScreen() }
        val receipt = JalvazoConfirmSuccessFragmentBinding.inflate(inflater).apply { root.measureOnScreen() }

        assertTrue(confirm.btnConfirm.measuredHeight > 0)
        assertTrue(amounts.recyclerSwipeRefresh.measuredHeight > 0)
        assertTrue(receipt.llShare.measuredHeight > 0)
    }
}

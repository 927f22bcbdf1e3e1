/*
 * Hosts a cashback popup. The window is laid out without limits, and when the intent carries a
 * PopupResponse under the popup key, that response is shown as a CashbackDialog. The activity has
 * no view-model logic of its own: it supplies a plain BaseViewModel and an empty observer. Without
 * the popup extra, only the layout is shown.
 */
package com.talsaria.money.customer.superapp.presentation

import android.view.WindowManager
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.commondestination.cashback.CashbackDialog
import com.talsaria.money.customer.constant.model.PopupResponse
import com.talsaria.money.customer.superapp.databinding.ActivityCashBackBinding
import com.truemoney.tmnphagentnegoapp.customer.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashBackHostActivity: Hilt_CashBackHostActivity<BaseViewModel, ActivityCashBackBinding>() {
    override fun onStart() {
        super.onStart()
        // This is set in onStart, so the flag is applied again each time the activity becomes
        // visible.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun initViews() {
        super.initViews()
        val popupResponse = intent.getParcelableExtra<PopupResponse>("popup")
        popupResponse?.let { CashbackDialog(it).show(supportFragmentManager, null) }
    }

    override fun getLayoutId(): Int = R.layout.activity_cash_back
    override fun getTitleAlert(): String? = null
    override fun observeViewModels() {}
    override fun getInstanceViewModel(): BaseViewModel = BaseViewModel()

}

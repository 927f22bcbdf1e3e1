/*
 * Shows the user's vouchers in two pager tabs, collected and passed. When the back-press handler
 * is registered, it sets up the toolbar and starts the fetch; setupViews then observes loading
 * state and the voucher list. Each list emission splits the vouchers by used flag and UTC expiry
 * into the two lists, builds a fresh pager adapter over them, and attaches the tab titles.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersMyvoucherTabFragmentBinding
import voucherresponse.MMMyVouchersResponse
import app.voucher.ui.MyVouchersPagerAdapter
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmmyvouchers.R
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem
import com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel.MMMyVouchersMyVoucherTabViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class MMMyVouchersMyVoucherTabFragment : HiltMyVoucherTabBaseFragment<MMMyVouchersMyVoucherTabViewModel, MmmyvouchersMyvoucherTabFragmentBinding>() {
  override val viewModel: MMMyVouchersMyVoucherTabViewModel by viewModels()
  @Inject lateinit var mixPanel: MixpanelTracker

  private var adapter: MyVouchersPagerAdapter? = null
  /**
   * Both lists are reused across emissions and cleared at the start of each one, so a new response
   * replaces the old contents rather than adding to them.
   */
  private val collectedVouchers: ArrayList<MMMyVouchersItem> = ArrayList()
  private val passedVouchers: ArrayList<MMMyVouchersItem> = ArrayList()

  override fun getLayoutId(): Int {
    return R.layout.mmmyvouchers_myvoucher_tab_fragment
  }

  override fun registerBackPressHandler() {
    super.registerBackPressHandler()
    binding.toolbar.setShowHideActionBack(true)
    binding.toolbar.setTitleToolbar(getString(R.string.mmmyvouchers_title))
    binding.toolbar.setShowImageTrueMoney(false)

    // The fetch starts here, together with the toolbar setup, and not in setupViews.
    viewModel.fetchVouchers()
  }

  override fun setupViews() {
    viewModel.loadingLiveData.observe(
        viewLifecycleOwner,
        BooleanObserver { isLoading ->
          if (!isLoading) {
            binding.myContainer.visibility = View.GONE
          } else {
            binding.myContainer.visibility = View.VISIBLE
          }
        },
    )
    viewModel.vouchers.observe(
        viewLifecycleOwner,
        VoucherListObserver { voucherListResponse ->
          collectedVouchers.clear()
          passedVouchers.clear()
          // A null voucher list, expiry or used flag throws here instead of being skipped.
          voucherListResponse.voucherList!!.forEach { voucher ->
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                  timeZone = TimeZone.getTimeZone("UTC")
                }
            val expireDateText = voucher.expireDate!!
            val expiryDate = inputFormat.parse(expireDateText)
            // Unused vouchers that have not expired yet go to the collected tab, the rest to the passed tab.
            if (!voucher.isUsed!! && !expiryDate!!.before(Date())) {
              collectedVouchers.add(voucher)
            } else {
              passedVouchers.add(voucher)
            }
          }
          // A new adapter is built on each emission over the same two list instances, and it also
          // takes the tracker and analytics provider.
          adapter =
              MyVouchersPagerAdapter(
                  childFragmentManager,
                  lifecycle,
                  collectedVouchers,
                  passedVouchers,
                  mixPanel,
                  analyticsProvider)
          binding.viewPager.adapter = adapter
          binding.viewPager.isUserInputEnabled = true
          // The mediator is re-attached on every emission so the tab titles match the new adapter.
          TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(this)).attach()

          // The container is hidden once the list is processed, whatever the loading flag last
          // said.
          binding.myContainer.visibility = View.GONE
        },
    )
  }

  /**
   * Passes each LiveData value straight to the given lambda.
   */
  private class BooleanObserver(private val callback: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
      callback(value)
    }
  }

  private class VoucherListObserver(private val callback: (MMMyVouchersResponse) -> Unit) :
      Observer<MMMyVouchersResponse> {
    override fun onChanged(value: MMMyVouchersResponse) {
      callback(value)
    }
  }

  /**
   * Titles only positions 0 and 1; any other position keeps its default text.
   */
  private class TabConfigurator(val context: MMMyVouchersMyVoucherTabFragment) :
      TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
      when (position) {
        0 -> {
          tab.text = context.getString(R.string.mmmyvouchers_collected_tab)
        }
        1 -> {
          tab.text = context.getString(R.string.mmmyvouchers_passed_tab)
        }
      }
    }
  }

  override fun createViewModel(): MMMyVouchersMyVoucherTabViewModel {
    return viewModel
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}

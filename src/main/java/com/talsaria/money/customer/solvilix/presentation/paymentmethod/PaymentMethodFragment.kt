/*
 * Shows a pager of payment-method tabs backed by a view model scoped to the solvilix navigation
 * graph. registerBackPressHandler builds the adapter and tab wiring, while setupViews observes
 * pending data and switches the first page to add-card details when there are no cards.
 * noPaymentMethods carries that flag between them, so the adapter ends up in sync whichever runs
 * first. On resume it listens for a payment-failed result and pops the back stack.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentPaymentMethodBinding
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodFragment :
  PaymentMethodBaseFragment<SolvilixGraphViewModel, SolvilixFragmentPaymentMethodBinding>() {

  /**
   * Lazy because the nav controller is only reachable once the fragment is attached. The graph's
   * entry scopes SolvilixGraphViewModel, so every screen in solvilix_nav_graph shares one instance.
   */
  private val backStackEntry by lazy {
    findNavController().getBackStackEntry(R.id.solvilix_nav_graph)
  }

  /**
   * The store, extras and factory all come from the graph entry, so the view model lives as long
   * as that graph stays on the back stack.
   */
  private val viewModelLazy = createViewModelLazy(
    SolvilixGraphViewModel::class,
    { backStackEntry.viewModelStore },
    { backStackEntry.defaultViewModelCreationExtras },
    { backStackEntry.defaultViewModelProviderFactory }
  )

  private var pagerAdapter: PaymentMethodPagerAdapter? = null

  /**
   * Stays false until the first emission of pendingLiveData arrives.
   */
  private var noPaymentMethods = false

  override fun getLayoutId() = R.layout.solvilix_fragment_payment_method

  override fun createViewModel(): SolvilixGraphViewModel = viewModelLazy.value

  override fun registerBackPressHandler() {
    super.registerBackPressHandler()

    val adapter = PaymentMethodPagerAdapter(childFragmentManager, lifecycle)
    pagerAdapter = adapter
    adapter.useAddCardDetails = noPaymentMethods
    binding.apply {
      pager.adapter = adapter
      // Posting defers adding the listener until after attach() below has created the tabs, so it
      // only reacts to selections made later.
      tabLayout.post(TabAttachRunnable(this@PaymentMethodFragment))
      TabLayoutMediator(tabLayout, pager, TabTitleStrategy(this@PaymentMethodFragment))
        .attach()
    }
  }

  override fun setupViews() {
    viewModelLazy.value.pendingLiveData.observe(viewLifecycleOwner) { pendingLiveData ->
      noPaymentMethods = pendingLiveData?.cards?.isEmpty() ?: true
      pagerAdapter?.let {
        // Notifying only on a real change keeps repeated emissions from rebinding page 0.
        if (noPaymentMethods != it.useAddCardDetails) {
          it.useAddCardDetails = noPaymentMethods
          it.notifyItemChanged(DEFAULT_INDEX)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    setFragmentResultListener("_PAYMENT_FAILED_KEY_") { requestKey, _ ->
      if (requestKey == "_PAYMENT_FAILED_KEY_") {
        findNavController().popBackStack()
      }
    }
  }

  companion object {
    private const val DEFAULT_INDEX = 0
  }
}

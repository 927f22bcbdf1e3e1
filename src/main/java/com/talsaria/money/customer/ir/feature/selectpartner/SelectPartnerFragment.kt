/*
 * Shows a paged, searchable list of remittance partners for the country given in the navigation
 * arguments. Most wiring happens in registerBackPressHandler: it passes the country code and name
 * to the view model, hooks up the search field, clear and back controls, and attaches the adapter
 * with a pagination scroll listener. setupViews observes loading, total count, partner list and
 * queryFlow, and switches between two layouts. onViewCreated requests the first unfiltered page.
 * Tapping a partner first checks KYC status and navigates to sending money only when none of the
 * listed statuses applies.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerFragmentBinding
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectPartnerFragment :
    SelectPartnerBaseFragment<SelectPartnerViewModel, InternationalremittanceSelectPartnerFragmentBinding>() {
    private val navArgs: SelectPartnerFragmentArgs by navArgs()

    private val selectPartnerViewModel: SelectPartnerViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.internationalremittance_select_partner_fragment
    }

    /**
     * Gives the base class the fragment-scoped instance obtained from viewModels().
     */
    override fun createViewModel(): SelectPartnerViewModel {
        return selectPartnerViewModel
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Country and analytics tag are set here, before any search listener below can trigger a
        // query.
        viewModel.partnerCountry = navArgs.countryCode
        viewModel.analyticsTag = navArgs.countryName
        binding.apply {
            toolbar.setTitleToolbar(getString(R.string.internationalremittance_ir_header_select_partner))
            toolbar.setOnClickBackListener {
                findNavController().popBackStack()
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence counts as length 0. Typing "a" gives length 1, which shows
                    // the clear icon and starts a search.
                    val hasText = (s?.length ?: DEFAULT_INT) > DEFAULT_INT
                    binding.ivClear.visibility =
                        if (hasText) View.VISIBLE else View.GONE
                    if (!hasText) {
                        viewModel.restoreState()
                    } else {
                        val query = s.toString()
                        // A new query restarts paging at page 1 and clears the last-page flag, so
                        // the scroll listener can load more results for it.
                        viewModel.page = 1
                        viewModel.isLastPage = false
                        if (query.isNotEmpty()) {
                            // Only the newest query's job keeps running. Typing "ab" quickly
                            // cancels the job launched for "a" before starting one for "ab".
                            viewModel.searchJob?.cancel()
                            viewModel.searchJob = viewModel.searchScope.launch {
                                DebouncedSearchCoroutine(query, viewModel)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            etSearch.onFocusChangeListener = SearchFocusListener(this@SelectPartnerFragment)

            // Setting empty text also reaches onTextChanged with no text, which calls
            // restoreState. The keyboard is then hidden using the field's window token.
            ivClear.setSafeOnClickListener {
                etSearch.setText("")
                viewModel.restoreState()
                val inputMethodManager =
                    etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
            }

            // Leaves search mode by emptying the field, hiding the keyboard and dropping focus.
            // The reset runs in viewModelScope, so it is tied to the view model rather than the
            // view.
            layoutSearchBack.setSafeOnClickListener {
                etSearch.setText("")
                val inputMethodManager =
                    etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
                etSearch.clearFocus()
                viewModel.viewModelScope.launch {
                    ResetSearchCoroutine(viewModel)
                }
            }

            val layoutManager = LinearLayoutManager(context)
            rvItemList.layoutManager = layoutManager
            rvItemList.adapter = partnerAdapter

            // The listener shares the list's own layout manager, so it reads the same scroll
            // positions the list uses.
            rvItemList.addOnScrollListener(
                PartnerPaginationListener(
                    layoutManager,
                    this@SelectPartnerFragment
                )
            )
        }
    }

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }

        // The search bar shows when there are more than 10 partners or text is typed. For example,
        // a total of 4 with "ab" typed stays visible, while a total of 4 with an empty field hides
        // it.
        viewModel.totalCountView.observe(viewLifecycleOwner) {
            val hasText = binding.etSearch.text?.isNotEmpty() == true
            val totalRequired = it > 10
            val finalRequired = totalRequired || hasText

            binding.layoutSearch.visibility = if (finalRequired) View.VISIBLE else View.GONE
        }

        viewModel.partnersView.observe(viewLifecycleOwner) {
            partnerAdapter.submitList(it)
        }
        // Collected in the view's lifecycle scope. The variant is written to static state on the
        // view holder so every row renders for the current mode.
        viewModel.queryFlow.onEach { variant ->

            PartnerListAdapter.PartnerViewHolder.state = variant

            // First variant: toolbar and description visible, standard top margin for the search
            // bar.
            if (variant == SelectPartnerVariant.SelectPartnerVariantOne.INSTANCE) {
                binding.toolbar.show()
                binding.layoutSearchBack.hide()
                binding.ivSearchIcon.show()
                binding.ivClear.hide()
                binding.tvDescription.show()

                applyTopMargin(R.dimen.base_common_margin_start_end)
            } else if (variant == SelectPartnerVariant.SelectPartnerVariantTwo.INSTANCE) {
                binding.toolbar.hide()
                binding.layoutSearchBack.show()
                binding.ivSearchIcon.show()
                binding.tvDescription.hide()

                applyTopMargin(R.dimen._10sdp)
                // Posting defers focus and the keyboard request until the search bar has been laid
                // out.
                binding.layoutSearch.post {
                    binding.layoutSearchBack.requestTransparentFocus()
                    binding.etSearch.requestFocusAndShowKeyboard()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Converts the dimension resource to pixels and writes it into the existing margin params of
     * the search bar.
     */
    private fun applyTopMargin(marginId: Int) {
        val layoutParams = (binding.layoutSearch.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.topMargin = resources.getDimensionPixelOffset(marginId)
    }

    /**
     * Created on first access. Row taps go to onSelectPartner.
     */
    private val partnerAdapter by lazy { PartnerListAdapter(::onSelectPartner) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null query asks for the unfiltered partner list.
        viewModel.searchPartners(null)
    }

    private fun onSelectPartner(partner: PartnerEntity) {
        // The partner's serviceId determines the KYC status. Only statuses other than the three
        // listed reach navigation.
        when (KycStatusResolver.resolveKycStatus(partner.serviceId)) {
            UpgradeStatus.VERIFIED -> {
                showKycUpgradeDialogWithDefaults(onOkClickCallback = { navigateToUpgrade() })
            }

            UpgradeStatus.UPGRADE_PENDING -> {
                showKycPendingDialog(null)
            }

            UpgradeStatus.NEED_UPGRADE -> {
                showKycUpgradeDialogWithDefaults()
            }

            else -> {
                findNavController().navigateIfActionExists(
                    IrSelectPartnerToSendMoneyDirections(partner),
                    null
                )
            }
        }
    }

    private fun navigateToUpgrade() {
        // Navigates only if the nav graph can resolve this deep link.
        findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://kyc-upgrade"), null)
    }

    /**
     * Lets the back layout take focus in touch mode.
     */
    private fun View.requestTransparentFocus() {
        isFocusableInTouchMode = true
        requestFocus()
    }

    /**
     * SHOW_IMPLICIT requests the keyboard as an implicit, not forced, show.
     */
    private fun View.requestFocusAndShowKeyboard() {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /**
         * Text-length threshold: anything longer than zero counts as having text.
         */
        private const val DEFAULT_INT = 0
    }
}

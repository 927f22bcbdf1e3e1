/*
 * Shows a list of banks decoded from a JSON navigation argument, lets the user filter it by name,
 * and passes the chosen bank to the next screen. onViewCreated parses the list, sets up the
 * RecyclerView and wires the search field, whose text watcher filters the full list and submits
 * the matches to the adapter. The view model's search-mode state decides which header is visible,
 * and exitSearch, also reached through onBackPressed, returns the screen to idle mode. Selecting a
 * row stores the bank in the graph-scoped view model, sends two analytics events and navigates to
 * amount input with the bank as JSON.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import analytics.PaymentEvent
import analytics.ScreenEvents
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankScreenBinding
import com.talsaria.money.customer.fundinvn.presentation.FundInVNGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.MoneyUtils
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

@AndroidEntryPoint
internal class FundInVNChooseBankFragment :
    ChooseBankFragmentBase<FundInVNChooseBankViewModel, FundinvnFragmentChooseBankScreenBinding>() {

    private val args: FundInVNChooseBankFragmentArgs by navArgs()

    /**
     * Scoped to fundinvn_nav_graph, so the bank stored here in onItemSelected stays available to
     * other destinations of the same graph.
     */
    private val graphViewModel: FundInVNGraphViewModel by
    hiltNavGraphViewModels(R.id.fundinvn_nav_graph)

    override val viewModel: FundInVNChooseBankViewModel by viewModels()

    internal val adapter: BankListAdapter by lazy {
        BankListAdapter(::onItemSelected)
    }

    private lateinit var itemDecoration: BankListItemDecoration

    /**
     * Full parsed list and the source every search filters; its items' displayBankName is
     * overwritten in place by the text watcher.
     */
    private var bankList: ArrayList<BankDetails>? = null

    override fun setupViews() {
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state.value) {
                    // Top search hides the toolbar and information panel and shows the search-back
                    // bar; every other mode does the reverse.
                    ChooseBankSearchMode.TOP_SEARCH.value -> {
                        binding.toolbar.visibility = View.GONE
                        binding.layoutSearchBack.visibility = View.VISIBLE
                        binding.clPanelSearchInformation.visibility = View.GONE
                    }

                    else -> {
                        binding.toolbar.visibility = View.VISIBLE
                        binding.layoutSearchBack.visibility = View.GONE
                        binding.clPanelSearchInformation.visibility = View.VISIBLE
                    }
                }
                // Runs on every state emission, whatever the mode; exitSearch adds the decoration
                // back after setting IDLE.
                binding.rvItemList.removeItemDecoration(itemDecoration)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitleToolbar(
            requireContext().getString(R.string.fundinvn_reload_vn_bank_list1_header)
        )

        // TypeToken keeps the generic List<BankDetails> type so Gson can build typed elements from
        // the JSON string.
        val type: Type = object : TypeToken<List<BankDetails>>() {}.type
        // Any exception, such as malformed JSON or a null result reaching map, leaves an empty
        // list, so bankList is non-null from here on.
        bankList = try {
            ArrayList<BankDetails>(
                Gson().fromJson<List<BankDetails>>(args.bankList, type).map {
                    // Each row starts with its plain name; the search watcher later swaps in a
                    // highlighted form.
                    it.apply { displayBankName = it.bankName }
                }
            )
        } catch (exception: Exception) {
            arrayListOf()
        }
        adapter.submitList(bankList)
        itemDecoration = BankListItemDecoration(requireContext())
        binding.rvItemList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItemList.addItemDecoration(itemDecoration)
        binding.rvItemList.adapter = adapter

        binding.etSearch.onFocusChangeListener = SearchFocusListener(this)
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.ivClear.apply {
                        visibility =
                            if (s.isNullOrBlank()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                    val keyword: String = s.toString()
                    // Filtering starts at three characters: with "ban", only banks whose name
                    // contains it, ignoring case, remain, each with displayBankName built by
                    // MoneyUtils.wrapOccurrences around the match; with "ba", the whole list comes
                    // back with plain names.
                    val searchResult: List<BankDetails>? =
                        if (keyword.length.orZero() >= 3) {
                            bankList
                                ?.filter { bankDetails ->
                                    val bankName: String = bankDetails.bankName.orEmpty()
                                    bankName.contains(keyword, ignoreCase = true)
                                }
                                ?.onEach { bankDetails ->
                                    bankDetails.displayBankName =
                                        MoneyUtils.wrapOccurrences(bankDetails.bankName,
                                            keyword)

                                }
                        } else {
                            bankList?.onEach { bankDetails ->
                                bankDetails.displayBankName = bankDetails.bankName
                            }
                        }
                    // searchResult is null only when bankList is null, and then an empty list is
                    // submitted.
                    adapter.submitList(searchResult.orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            }
        )

        binding.ivClear.setSafeOnClickListener {
            // Clearing fires afterTextChanged with empty text, which hides this icon and restores
            // the full list with plain names.
            binding.etSearch.text.clear()
        }

        binding.icNavi.setSafeOnClickListener {
            exitSearch()
        }
    }

    private fun exitSearch() {
        adapter.submitState(ChooseBankSearchMode.IDLE)
        // Redraws every row so the adapter's idle mode applies to rows that are already bound.
        adapter.notifyDataSetChanged()
        // Assigning the value notifies the active observer, whose removeItemDecoration runs before
        // the decoration is added back at the end of this method.
        viewModel.mutableState.value = ChooseBankSearchMode.IDLE
        binding.etSearch.text.clear()
        binding.etSearch.apply {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard using the search field's window token.
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        binding.etSearch.clearFocus()
        binding.rvItemList.addItemDecoration(itemDecoration)
    }

    override fun getLayoutId(): Int = R.layout.fundinvn_fragment_choose_bank_screen

    /**
     * Returns true to report the press as consumed while in top search, and false otherwise.
     */
    override fun onBackPressed(): Boolean =
        if (viewModel.state.value == ChooseBankSearchMode.TOP_SEARCH) {
            exitSearch()
            true
        } else {
            false
        }

    private fun onItemSelected(value: BankDetails) {
        graphViewModel.bankDetails = value
        val isTopSearch = viewModel.state.value == ChooseBankSearchMode.TOP_SEARCH
        // The first argument records as "yes" or "no" whether the bank was picked while in top
        // search; a missing bank code is sent as an empty string in both events.
        viewModel.analyticsProvider.dispatch(
            PaymentEvent.ChooseBank(
                if (isTopSearch) "yes" else "no",
                value.bankCode.orEmpty()
            )
        )
        viewModel.analyticsProvider.dispatch(
            ScreenEvents.AcquirerBase.ChooseBank(value.bankCode.orEmpty())
        )
        // Passes the chosen bank, serialized to JSON, as the navigation argument.
        findNavController().navigateIfActionExists(
            ChooseBankToAmountInputDirections(value.toJson()),
            null
        )
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}

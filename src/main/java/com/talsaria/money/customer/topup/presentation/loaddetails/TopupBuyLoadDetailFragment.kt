/*
 * Builds the top-up load detail screen: a list showing a provider header followed by dynamic input
 * fields, plus a ViewPager2 of amount and/or promo pages chosen by the input key from the view
 * model. onCreate decodes the navigation args with Gson into the view model and builds the
 * ConcatAdapter; setupViews wires the list and a page callback that hides the keyboard.
 * observeViewModel reacts to the input-key, balance, input-list and error streams. The pager, tab
 * mediator and height syncer are built on the first input-list emission while pagerAdapter is null
 * and torn down in onDestroyView. Error events become an order-confirm deep link, and fragment
 * results either return to the provider list or are passed to the amount page.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.widget.DeepLinkDialogs.DialogPresets.showCloseAlert
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.databinding.TopupBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.topup.presentation.loaddetails.amount.BuyLoadAmountFragment
import com.talsaria.money.customer.topup.presentation.loaddetails.promo.PromoFragment
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.safeNavigate
import com.talsaria.money.customer.utility.ext.show
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.shared.model.FieldType
import app.shared.model.OrderType
import app.shared.model.SectionPosition
import app.shared.model.ServiceType
import event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.topup.TopupHeaderAdapter
import app.ui.topup.TopupPagerAdapter
import app.ui.pager.HeaderState
import app.ui.pager.ViewPagerHeightSyncer

@AndroidEntryPoint
class TopupBuyLoadDetailFragment : HiltLoadDetailsFragment<TopupBuyLoadDetailViewModel, TopupBuyLoadDetailFragmentBinding>() {
    /**
     * Scoped to the topup nav graph, so a label set by another screen in that graph can be read
     * here; it is preferred over the category's subtype name on order confirmation.
     */
    private val sharedViewModel: HeaderState by navGraphViewModels(R.id.topup_nav_graph)

    /**
     * Returns the same instance as the viewModels() delegate below, so the base class and this
     * fragment work on one view model.
     */
    override fun createViewModel(): TopupBuyLoadDetailViewModel {
        return viewModel
    }

    override val viewModel: TopupBuyLoadDetailViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.topup_buy_load_detail_fragment

    override fun setupViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for programmatic currentItem changes as well as swipes.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Hide the soft keyboard whenever the page changes
                val root: View? = binding.root
                if (root != null) {
                    (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(root.windowToken, 0)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Adapters are detached before super runs so the destroyed views drop them; nulling
        // pagerAdapter makes the next input-list emission after view recreation build a fresh
        // pager, because that setup is gated on it being null.
        binding.recyclerView.adapter = null
        binding.viewPager.adapter = null
        pagerAdapter = null
        tabMediator?.detach()
        tabMediator = null
        // 🔥 Clean up keyboard watcher references to prevent memory leaks
        keyboardWatcher?.apply {
            // The layout listener is removed from both tracked views before their references are
            // dropped, and the page callback registered during pager setup is unregistered from
            // the pager.
            layoutListener?.let { listener ->
                currentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                nextView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            }
            currentView = null
            nextView = null
            if (pager != null) {
                pager?.unregisterOnPageChangeCallback(scrollListener)
                pager = null
            }
        }
        keyboardWatcher = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
        // The stored key is read by the input-list observer, so the page set depends on which key
        // is stored when that list arrives; "amount" disables the action button, "all" enables it,
        // and any other key leaves the button state as it is.
        viewModel.inputKeysLiveData.observe(viewLifecycleOwner) { data ->
            viewModel.inputText = data
            when (data) {
                "amount" -> viewModel.buttonEnabled.value = false
                "all" -> viewModel.buttonEnabled.value = true
            }

        }
        // Observe balanceLiveData changes
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            if (balance == null) {
                // A null balance is treated as a missing source of funds; the same string fills
                // both language fields so the alert reads the same in either language, and closing
                // it pops this screen.
                val customStatus = Status().apply {
                    englishMessage = getString(R.string.base_sof_not_exist)
                    localMessage = getString(R.string.base_sof_not_exist)
                }
                showCloseAlert(
                    this,
                    getString(R.string.base_error),
                    customStatus.resolveMessage(),
                ) {
                    findNavController().popBackStack()
                }
            }
        }
        // Amount and sku_id fields are removed from the list shown here, since the pager pages
        // cover amount and promo entry; items whose getIsDisplay() is false are dropped as well.
        viewModel.commonInputsLiveData.observe(viewLifecycleOwner) { tranList ->
            val list = tranList
                // remove amount and sku_id inputs
                .filterNot { it is ItemInputDetail && (it.key == "amount" || it.key == "sku_id") }
                .toMutableList()
                .filter { it.getIsDisplay() }
                .toMutableList()

            // Only in "amount" mode are footer references taken out of the list and handed to
            // BuyLoadAmountFragment, so they appear on that page instead of below the inputs; in
            // other modes they stay in the list.
            var referencesFooterList = emptyList<TransInputCommon>()
            inputAdapter.transactionType = ServiceType.TOP_UP
            if (viewModel.inputText == "amount") {
                referencesFooterList =
                    list.filter { it is ReferencesPolicyModel && it.location == SectionPosition.FOOTER.value }
                // remove footer from reference then show as tab item
                list.removeIf { it is ReferencesPolicyModel && it.location == SectionPosition.FOOTER.value }
            }
            // Use the common function
            InputFormUtils.prependSpaceItems(list)
            inputAdapter.setItems(ArrayList(list), null)
            // Pager setup runs once per view; later emissions only refresh the input list.
            if (pagerAdapter == null) {

                // 🔥 Populate pager fragments based on input text
                viewModel.selectedItems?.clear()
                // Right after clear() the list is empty unless selectedItems is null, so the pages
                // are rebuilt whenever the list exists; "all" puts promo at index 0 and amount at
                // index 1.
                if (viewModel.selectedItems.isNullOrEmpty()) {
                    viewModel.apply {
                        when (viewModel.inputText) {
                            "amount" -> selectedItems?.add(
                                BuyLoadAmountFragment(
                                    referencesFooterList
                                )
                            )

                            "sku_id" -> selectedItems?.add(PromoFragment())
                            "all" -> selectedItems?.addAll(
                                listOf(
                                    PromoFragment(),
                                    BuyLoadAmountFragment()
                                )
                            )
                        }
                    }
                }

                // 🔥 Create pager adapter with the selected fragments
                pagerAdapter = TopupPagerAdapter(this@TopupBuyLoadDetailFragment)
                // The whole fragment list is replaced at once, which is why notifyDataSetChanged
                // is used and the lint warning is suppressed.
                viewModel.selectedItems?.let {
                    pagerAdapter?.apply {
                        fragments.apply { clear(); addAll(it) }
                        notifyDataSetChanged()
                    }
                }
                // For example, "all" shows the tabs and keeps swiping on, "sku_id" hides the tabs
                // and pins page 0, and "amount" hides the tabs and sets page 1.
                when (viewModel.inputText) {
                    "amount" -> updateTabsAndPager(1, false)
                    "sku_id" -> updateTabsAndPager(0, false)
                    "all" -> updateTabsAndPager(0, true)
                }

                binding.viewPager.apply {
                    // Keep both pages loaded
                    offscreenPageLimit = 2
                    adapter = pagerAdapter
                }

                // 🔥 Attach the height syncer to the ViewPager2
                keyboardWatcher = ViewPagerHeightSyncer().apply {
                    if (pager != binding.viewPager) {
                        pager?.unregisterOnPageChangeCallback(scrollListener)
                        pager = binding.viewPager
                        binding.viewPager.registerOnPageChangeCallback(scrollListener)
                    }
                }

                // 🔥 Setup TabLayoutMediator
                val tabConfigurationStrategy = TopupTabConfigurer()
                // Attached after the adapter is set because TabLayoutMediator.attach throws when
                // the ViewPager2 has no adapter; TopupTabConfigurer labels one tab per page.
                tabMediator = TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    tabConfigurationStrategy,
                ).also { it.attach() } // Attach the Mediator

                // isSubmitted lives on the view model, so this initial page choice runs once even
                // if the view is recreated. With sku_id blank and amount "50", isProcessing
                // becomes true and page 1 is selected; with both filled, page 0. If the input list
                // is null, the earlier isProcessing value is kept. Swiping is turned off here in
                // every mode, "all" included.
                if (!viewModel.isSubmitted) {
                    viewModel.commonInputsLiveData.value?.let { list ->
                        val itemInputs = list.filterIsInstance<ItemInputDetail>()
                        val isSkuIdEmpty = (itemInputs.find { it.key == "sku_id" }
                            ?.value ?: "").toString().isBlank()

                        val isAmountEmpty = (itemInputs.find { it.key == "amount" }
                            ?.value ?: "").toString().isBlank()

                        viewModel.isProcessing = isSkuIdEmpty && !isAmountEmpty
                    }
                    val isProcessTab = if (viewModel.isProcessing) 1 else 0
                    binding.viewPager.apply {
                        isUserInputEnabled = false
                        currentItem = isProcessTab
                    }
                    binding.tabLayout.getTabAt(isProcessTab)?.select()
                    viewModel.isSubmitted = true
                }
            }
        }
        // Each error event's message becomes the order id; a null message is written as the text
        // "null" by toString().
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            EventObserver { message: String? ->
                val selectedCategory: BaseSubCategoryResponse? =
                    viewModel.selectedSubCategory

                val orderConfirmModel = OrderConfirmInfoModel().apply {
                    subTypeName = sharedViewModel.label ?: selectedCategory?.subtypeName
                    providerName = selectedCategory?.localizedName()
                    providerIcon = selectedCategory?.imageUrl
                    orderId = message.toString()

                    // Only phone-number inputs whose valueInput is a String are collected; the
                    // type match is case-sensitive, and the first match becomes the phone, or null
                    // if there is none.
                    val viewModelPhones = arrayListOf<String>()
                    viewModel.commonInputsLiveData.value?.let { inputs ->
                        inputs.filterIsInstance<ItemInputDetail>()
                            .filter { it.dataType.equals(FieldType.PHONE_NUMBER.type, false) }
                            .forEach { detail ->
                                val valueInput = detail.valueInput
                                if (valueInput is String) {
                                    viewModelPhones.add(valueInput)
                                }
                            }
                    }
                    phone = if (viewModelPhones.isNotEmpty()) {
                        viewModelPhones.first()
                    } else {
                        null
                    }

                    orderType = OrderType.ORDER_TOP_UP.value
                    categoryName = getString(R.string.topup_top_up_to)
                    // Ids are stored as strings and are null when no subcategory is selected.
                    dataExtend.apply {
                        put("category_id", selectedCategory?.subtypeId?.toString())
                        put("provider_id", selectedCategory?.id?.toString())
                        put("order_type", OrderType.ORDER_TOP_UP.value)
                    }
                }

                // The whole model is serialized with the injected Gson into one query parameter,
                // which Uri.Builder percent-encodes.
                val uri = Uri.parse("truemoneycx://order-confirm").buildUpon()
                    .appendQueryParameter("order_confirm_model", gson.toJson(orderConfirmModel))
                    .build()

                findNavController().navigateDeepLinkWithOptions(uri)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listeners stay registered when the view is recreated; a
        // successful order sends the user to the provider list.
        setFragmentResultListener("create_order_success_result") { _, _ ->
            lifecycleScope.launch {
                findNavController().safeNavigate(
                    ActionOnlyNavDirections(R.id.topup_act_to_top_up_provider_list),
                    null
                )
            }
        }
        setFragmentResultListener("insufficient_fund_dismiss_key", ::handleFragmentResult)
        // Hilt injects gson at attach, so it is ready here; the args are parsed before initData
        // reads the selection.
        viewModel.selectedSubCategory =
            gson.fromJson(navArgs.providerData, BaseSubCategoryResponse::class.java)
        viewModel.selectedFavorite = gson.fromJson(navArgs.favoriteData, Favorite::class.java)
        viewModel.selectedNumber = navArgs.orderId
        // SHARED_STABLE_IDS makes ConcatAdapter require stable ids from every child adapter, which
        // is why both the header and input adapters enable them.
        headerAdapter = TopupHeaderAdapter(viewModel.selectedSubCategory).apply {
            setHasStableIds(true)
        }
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        concatAdapter = ConcatAdapter(config, headerAdapter, inputAdapter)
    }

    /**
     * Passes the insufficient-fund dismiss result to the first BuyLoadAmountFragment page.
     * setFragmentResult goes through that page's parentFragmentManager, which throws
     * IllegalStateException when the page is not attached; that case is caught and the result is
     * dropped.
     */
    private fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "insufficient_fund_dismiss_key") {
            try {
                if (pagerAdapter != null) {
                    val targetFragment = pagerAdapter?.fragments?.toList()?.firstOrNull {
                        it is BuyLoadAmountFragment
                    }

                    if (targetFragment != null) {
                        targetFragment.setFragmentResult(
                            requestKey,
                            bundle
                        )
                    }
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Built at construction so onCreate can put it in the ConcatAdapter; tapping a row opens the
     * contact picker for that row.
     */
    val inputAdapter = BaseInputAdapter(onItemClick = ::onShowContactSelected).apply {
        setHasStableIds(true)
    }

    /**
     * The picked number is handled by PhoneNumberInputHandler with the tapped row's view and
     * position; InvalidPhoneNavigator is passed as the picker's navigation.
     */
    private fun onShowContactSelected(position: Int, view: View) {
        pickContact(
            navigation = InvalidPhoneNavigator(this@TopupBuyLoadDetailFragment),
            callback = PhoneNumberInputHandler(
                view = view,
                fragment = this@TopupBuyLoadDetailFragment,
                position = position
            )
        )
    }

    private val navArgs: TopupBuyLoadDetailArgs by navArgs()

    /**
     * With a valid number, details load by service id alone; otherwise the provider id, selected
     * number and favorite id (empty when there is no favorite) are sent too. Without a service id,
     * or without a provider id in the second case, nothing is loaded.
     */
    override fun initData() {
        if (viewModel.isNumberValid) {
            viewModel.selectedSubCategory?.serviceId?.let { serviceId ->
                viewModel.loadDetails(
                    serviceId.toInt()
                )
            }
        } else {
            viewModel.selectedSubCategory?.serviceId?.let { serviceId ->
                viewModel.selectedSubCategory?.id?.let { id ->
                    viewModel.loadDetails(
                        serviceId.toInt(),
                        id.toInt(),
                        viewModel.selectedNumber,
                        viewModel.selectedFavorite?.id?.toString().orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Set only during pager setup and cleared in onDestroyView.
     */
    var keyboardWatcher: ViewPagerHeightSyncer? = null
    private lateinit var headerAdapter: TopupHeaderAdapter
    private var pagerAdapter: TopupPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    private lateinit var concatAdapter: ConcatAdapter

    @Inject
    lateinit var gson: Gson

    /**
     * With the tabs hidden, the pager is locked to the given page so a single-mode screen can't be
     * swiped; in both cases the pager is then made visible.
     */
    private fun updateTabsAndPager(
        default: Int = 0,
        isAllAvailable: Boolean = false
    ) {
        val pager = binding.viewPager
        val tabLayout = binding.tabLayout
        if (isAllAvailable) {
            tabLayout.show()
        } else {
            pager.apply {
                isUserInputEnabled = false
                currentItem = default
            }
            tabLayout.hide()
        }
        pager.show()
    }
}

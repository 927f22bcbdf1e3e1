/*
 * Shows an announcement inbox with category filter chips, marks announcements as read and opens a
 * tapped one either on the detail screen or through its link. User actions (category tap,
 * pull-to-refresh, read-all, item tap) call the view model's filterByCategory, performAction or
 * loadAnnouncements. The results come back through the live data and flows observed in setupViews,
 * which refresh the list, show toasts, update the badge or redirect. onAnnouncementClicked stores
 * the tapped item, its refId and resolved message. handleRedirection reads those fields, so it
 * relies on a click having run first. The highlighted chip lives in CategoryAdapter's
 * companion-level selectedPosition, so this fragment resets it on failure and on destroy.
 */
package com.talsaria.money.customer.announcement.feature.list

import analytics.PaymentEvent
import android.net.Uri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.talsaria.money.customer.announcement.R
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBinding
import com.talsaria.money.customer.base.R.dimen
import com.talsaria.money.customer.base.data.NullableStringHolder
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.SuccessToastMessageEvent
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateWithSlideAnim
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

@AndroidEntryPoint
class AnnouncementListFragment : AnnouncementListFragmentBase<AnnouncementListViewModel, AnnouncementListFragmentBinding>() {
    private val navArgs: AnnouncementListFragmentArgs by navArgs()
    /**
     * Every use is null-safe, so row updates and badge-driven refreshes are skipped while no
     * adapter is set.
     */
    var adapter: AnnouncementAdapter? = null

    private var categoryAdapter: CategoryAdapter? = null
    /**
     * Null means no category filter; it is passed as-is to filterByCategory and reset to null on
     * failure or when the category disappears from a new category list.
     */
    var selectedCategoryId: Int? = null

    /**
     * These three fields are filled by onAnnouncementClicked and read by handleRedirection; refId
     * is used through orEmpty/isNotEmpty, so "" and null behave the same.
     */
    private var navMessage = ""
    private var refId: String? = ""
    private var selectedAnnouncement: AnnouncementResponse? = null

    override val viewModel: AnnouncementListViewModel by viewModels()

    /**
     * Wires pull-to-refresh, the scroll listener that reveals the bottom bar, the category chips
     * and the read-all button.
     */
    override fun registerBackPressHandler() {
        with(binding) {
            rvList.addOnRefreshListener{
                // Refresh sets loaded to true, whereas initData sets it to false before the first
                // load.
                viewModel.loaded = true
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowBottomBar(true))
                }
                // launchWhenStarted holds the reload until the view lifecycle is at least STARTED.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    loadAnnouncements(this@AnnouncementListFragment)
                }
            }
            rvList.setNoHasFixedSize()
            rvList.recyclerView.clipToPadding = false
            // With clipToPadding off, the 50sdp bottom padding lets the last rows scroll up into
            // that space while rows still draw inside the padding.
            rvList.recyclerView.setPadding(0,0,0, (resources.getDimensionPixelSize(dimen._50sdp)))

            rvList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Show the bottom bar once the list fits inside the inbox area
                    val heightThreshold = binding.rlInbox.height - resources.getDimension(R.dimen._50sdp) / 3
                    if(recyclerView.height <= heightThreshold) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowBottomBar(true))
                        }

                    }
                }
            })
            // A chip tap stores the id and brings the chip into view. It jumps the list back to
            // the top and refilters from the view model's data without a network call. It then
            // logs the id, or "" when null.
            categoryAdapter = CategoryAdapter { category, position ->
                selectedCategoryId = category.id
                (rvCategory.layoutManager?.apply {
                    scrollToPosition(position)
                })
                rvList.recyclerView.apply {
                    scrollToPosition(0)
                }
                viewModel.announcementsLiveData.value = viewModel.filterByCategory(selectedCategoryId)

                viewModel.analyticsProvider.trackEvent(
                    PaymentEvent.Reply(selectedCategoryId?.toString() ?: "")
                )
            }
            rvCategory.setAdapter(categoryAdapter)

            btnReadAll.setSafeOnClickListener {
                // After a successful read-all, the current category is refiltered so the new read
                // flags appear.
                val onSuccess: () -> Unit = {
                    viewModel.apply {
                        announcementsLiveData.value = filterByCategory(selectedCategoryId)
                    }
                }
                // Example: unread "a", read "b" and unread with empty refId, all shown in the
                // inbox, give refIds ["a"].
                val refIds = viewModel.allAnnouncements.filter { it.isRead.not() && it.displayInInbox!! && it.refId.isNullOrEmpty().not() }.map { it.refId!! }
                if(refIds.isEmpty()) {
                    getString(R.string.announcement_inbox_mark_as_all_read_no_messages).showResultAsToast()
                } else {
                    viewModel.performAction(AnnouncementsActivityRequest(refIds, "READ"), "READ_ALL", null, onSuccess)
                }
            }
        }
    }


    override fun setupViews() {
        with(viewModel) {
            // Any failure drops the category selection and shows the unfiltered list; the chip
            // highlight is cleared only if a category adapter exists.
            failureEventsFlow.onEach {
                if (categoryAdapter != null)
                    CategoryAdapter.selectedPosition = -1
                selectedCategoryId = null
                announcementsLiveData.value = filterByCategory(selectedCategoryId)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
            // Only when loading ends are the refresh spinner hidden and the empty/content state
            // recomputed.
            if(it.not()) {
                with(binding){
                    rvList.hideRefresh()
                    rvList.changeStateView()
                }
            }
        }
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            // Re-locates the selected category in the new list. Example: selected id 7 and new ids
            // [3,7,9] highlight index 1. A missing id drops the filter and scrolls the chips back
            // to the start.
            if(selectedCategoryId.isNullOrEmpty().not()){
                val categoryId = it.indexOfFirst { cat -> cat.id == selectedCategoryId }
                if(categoryId == -1){
                    selectedCategoryId = null
                    viewModel.announcementsLiveData.value = viewModel.filterByCategory(selectedCategoryId)
                    if (categoryAdapter != null)
                        CategoryAdapter.selectedPosition = -1
                    binding.rvCategory.layoutManager?.apply {
                        scrollToPosition(0)
                    }
                } else{
                    if (categoryAdapter != null)
                        CategoryAdapter.selectedPosition = categoryId
                    binding.rvCategory.layoutManager?.apply {
                        scrollToPosition(categoryId)
                    }
                }

            }

            // Contents are replaced in place and fully rebound, so the adapter keeps its list
            // instance.
            categoryAdapter?.categories?.clear()
            categoryAdapter?.categories?.addAll(it)
            categoryAdapter?.notifyDataSetChanged()
        }
        // The emitted value is used as a row position in the announcement adapter; null is
        // ignored.
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            if(it != null) {
                adapter?.notifyItemChanged(it)
            }
        }
        // Selected opens the item, Failure runs handleRedirection for the last clicked item, and
        // Loading and Empty only show toasts.
        viewModel.actionEventsFlow.onEach { state ->
            when (state) {
                is AnnouncementListState.Selected -> onAnnouncementClicked(
                    state.response,
                    state.position
                )

                is AnnouncementListState.Loading -> getString(R.string.announcement_remove_success).showResultAsToast()
                is AnnouncementListState.Failure -> handleRedirection()
                is AnnouncementListState.Empty -> getString(R.string.announcement_inbox_mark_as_all_read_with_unread_messages).showResultAsToast()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A null payload is treated as an empty list, so the badge drops to 0.
        viewModel.announcementsState.observe(viewLifecycleOwner, EventObserver {
            updateBadge(it ?: arrayListOf())
        })

        // The detail screen reports a read refId here, and only that row is flipped to read, with
        // no reload; an unknown refId or no adapter leaves the list untouched.
        setFragmentResultListener("KEY_NEED_TO_REFRESH") { _, bundle ->
            val refId = bundle.getString("KEY_REF_ID")
            if (refId != null && refId.isNotEmpty()) {
                val items = adapter?.items ?: emptyList()
                val index = items.indexOfFirst { it.refId == refId }
                if (index < 0 || index >= items.size) {
                    return@setFragmentResultListener
                }
                adapter?.let {
                    it.items[index].isRead = true
                    it.notifyItemChanged(index)
                }
            }
        }

        viewModel.announcementsLiveData.observe(viewLifecycleOwner) {
            AnnouncementListUpdateLambda(this)(it)
        }
    }

    /**
     * Sends the string as a success toast with an empty action; the coroutine is cancelled if the
     * view is destroyed first.
     */
    private fun String.showResultAsToast() {
        val event = SuccessToastMessageEvent("", this)
        viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowSuccessToast(event.msg, event.action))
        }
    }

    fun onAnnouncementClicked(response: AnnouncementResponse, position: Int) {
        var message = if (response.detailMessage.isNullOrBlank()) {
            response.redirectionUrl.takeUnless { it.isNullOrBlank() } ?: response.message
        } else {
            response.detailMessage
        }

        val messageLocal = if (response.detailMessageLocal.isNullOrBlank()) {
            response.redirectionUrlLocal.takeUnless { it.isNullOrBlank() } ?: response.messageLocal
        } else {
            response.detailMessageLocal
        }

        if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) {
            message = messageLocal
        }
        navMessage = message ?: response.message ?: ""
        refId = response.refId ?: ""
        selectedAnnouncement = response

        viewModel.analyticsProvider.trackEvent(
            PaymentEvent.OptionalPair(
                response.id.toString(),
                selectedCategoryId?.toString() ?: ""
            )
        )
        // An already read item redirects at once; an unread one first sends a READ request for its
        // refId, and the list is updated below in both cases.
        if (response.isRead) {
            handleRedirection()
        } else {
            // A blank refId yields an empty list, yet the request is still sent.
            val refIds = arrayListOf<String>().apply {
                refId?.takeIf { it.isNotEmpty() }?.let { add(it) }
            }
            viewModel.performAction(AnnouncementsActivityRequest(refIds, "READ"), "READ", null, null)
        }
        // The row is marked read locally right away, assuming position indexes the adapter's
        // current items.
        adapter?.apply {
            items[position].isRead = true
            notifyItemChanged(position)
        }
    }

    /**
     * Without a link, or with an internal link, this opens the detail screen for refId and puts
     * navMessage into NullableStringHolder after navigating. Other links go to openUri.
     */
    private fun handleRedirection() {
        val redirectionUrl = if(ConfigPreferences.currentLanguageCode.isLocalLanguage())
                                        selectedAnnouncement?.redirectionUrlLocal
                                else selectedAnnouncement?.redirectionUrl
        if (redirectionUrl.isNullOrBlank()) {
            findNavController().navigateWithSlideAnim(
                AnnouncementActAnnouncementListToAnnouncementDetail(
                    refId.orEmpty()
                )
            )
            NullableStringHolder.value = navMessage
        } else {
            val deepLink = if(ConfigPreferences.currentLanguageCode.isLocalLanguage()) selectedAnnouncement?.redirectionUrlLocal else selectedAnnouncement?.redirectionUrl
            val uri = Uri.parse(deepLink)
            if (DeepLinkUtils.isInternalLink(uri)) {
                findNavController().navigateWithSlideAnim(
                    AnnouncementActAnnouncementListToAnnouncementDetail(
                        refId.orEmpty()
                    )
                )
                NullableStringHolder.value = navMessage
            } else {
                // openUri runs in a child coroutine while the parent waits 600 ms, unless the
                // activity is finishing.
                viewLifecycleOwner.lifecycleScope.launch {
                    launch {
                        openUri(uri)
                    }

                    if (requireActivity().isFinishing.not()) {
                        delay(600)
                    }
                }
            }
        }
    }


    /**
     * The badge count is the number of unread items flagged for the inbox.
     */
    fun updateBadge(announcements: List<AnnouncementResponse>) {
        val announcementList = announcements.filter { item -> item.isRead.not() && item.displayInInbox!! }
        viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(MainEvent.UpdateAnnouncementBadge(announcementList.size))
        }
    }

    override fun initData() {
        viewModel.loaded = false
        // Uses the fragment's lifecycleScope rather than the view's, with loaded reset to false
        // first.
        lifecycleScope.launch { loadAnnouncements(this@AnnouncementListFragment) }
    }

    override fun onDestroy() {
        if (categoryAdapter != null)
            // selectedPosition is shared through CategoryAdapter's companion, so it is cleared so
            // the next instance starts with no highlighted chip.
            CategoryAdapter.selectedPosition = -1
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the destroyed view's RecyclerView drop its
        // reference to it.
        binding.rvList.setAdapter(null)
        super.onDestroyView()
    }

    override fun createViewModel(): AnnouncementListViewModel {
        // Returns the same instance provided by the viewModels delegate, so the base class and
        // this fragment share it.
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.announcement_list_fragment
    }
}

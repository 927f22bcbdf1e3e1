/*
 * Shows a list of SearchValueLabel options in a bottom sheet and reports the chosen items back
 * through onItemSelected. bindViews loads the subclass items into sheetViewModel and builds the
 * adapter, then onViewCreated registers an insets listener and a one-shot global layout listener.
 * On the first layout, applyBottomSheetHeight sizes the sheet and configures its
 * BottomSheetBehavior, capping it at 60% of the screen or opening full screen for FUND_IN_VN.
 * After that, sheetViewModel.sheetState drives applyViewState, the search watcher filters the
 * list, and the Done, close and filter buttons end the flow.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetBinding
import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.toJson
import fund.FundType
import app.common.MoneyUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * viewType decides whether selection is multiple, whether the search field can appear and whether
 * the filter panel is shown.
 */
abstract class CommonDraggableBottomSheet(
    val viewType: ListViewType
) :
    BaseBottomSheetDialog<ViewModel, CoreCommonDraggableBottomsheetBinding>() {

    /**
     * Holds the item list, sheetState and sourceType. createViewModel returns this same instance,
     * so the base class works on it too.
     */
    val sheetViewModel by viewModels<CommonDraggableBottomSheetViewModel>()

    lateinit var commonDraggableAdapter: DraggableOptionsAdapter
    /**
     * Set in bindViews to the items already marked isSelect, and passed unchanged to
     * onDoneButtonClick by ctaDoneEx.
     */
    lateinit var fullScreenSelectedItem: List<SearchValueLabel>

    /**
     * Supplied by the subclass and copied into sheetViewModel.items on every bindViews call.
     */
    abstract val items: List<SearchValueLabel>
    lateinit var argsTitle: String

    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var errorMessage: String? = null
    /**
     * Selects how btnSetFilter behaves. With 0 it shows errorMessage inline. With any other value
     * it marks the sheet as submitting, enables the adapter items and posts ResumeViewRunnable.
     */
    open val layoutMode: Int
        get() = 0

    open fun onItemSelected(position: Int?, label: String) {}
    open fun onNegativeClick(view: View) {}

    var isSubmitting = false

    enum class DraggableState {
        IDLE, FULL_SCREEN, TOP_SEARCH
    }

    /**
     * While this is null, applyFullScreenHeight leaves the margin and height unchanged and
     * getScreenHeight adds no insets.
     */
    var bottomSheetInsets: WindowInsetsCompat? = null

    /**
     * Puts the sheet below the status bar and fills the rest of the screen. For example, a 2400 px
     * screen with an 80 px top inset and a 48 px bottom inset gives a top margin of 80 and a
     * height of 2272. The touch listener is cleared even when no insets are known.
     */
    fun applyFullScreenHeight() {
        bottomSheetInsets?.let { insets ->
            binding.clMainBottomSheet.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                layoutParams = params

                val context = requireContext()
                // API 30 and later read the current window bounds. Older versions read the real
                // display metrics, falling back to the system resources metrics when there is no
                // default display.
                val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val currentWindowMetrics =
                        context.getSystemService(WindowManager::class.java).currentWindowMetrics
                    currentWindowMetrics.bounds.height()
                } else {
                    val defaultDisplay =
                        context.getSystemService(WindowManager::class.java).defaultDisplay
                    val metrics = if (defaultDisplay != null) {
                        DisplayMetrics().also { defaultDisplay.getRealMetrics(it) }
                    } else {
                        Resources.getSystem().displayMetrics
                    }
                    metrics.heightPixels
                }
                layoutParams.height =
                    (screenHeight - insets.getInsets(WindowInsetsCompat.Type.systemBars()).top -
                            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }
        }
        binding.clMainBottomSheet.requestLayout()
        binding.clMainBottomSheet.setOnTouchListener(null)
    }

    /**
     * The sheet is dismissed before the result is reported. An empty list reports nothing.
     */
    fun onDoneButtonClick(list: List<SearchValueLabel>) {
        dismiss()
        if (list.isNotEmpty()) {
            if (viewType.allowMultiSelection) {
                onItemSelected(null, list.toJson())
            } else {
                // Falls back to -1 when the item is not in sheetViewModel.items or when that list is
                // null.
                onItemSelected(sheetViewModel.items?.indexOf(list[0]) ?: -1, list[0].toJson())
            }
        }
    }

    /**
     * Switches the header to its full-screen form and moves the search field to a 13sdp start
     * margin.
     */
    fun updateFullScreenVisibility() {
        binding.dragPanel.hide()
        binding.ivCloseButton.hide()
        binding.tvTitle.hide()
        binding.ivBackEx.hide()

        binding.panelTitle.show()
        binding.ivCloseButtonEx.show()
        binding.tvFullScreenTitle.show()
        binding.titleSeparator.show()

        val etSearch = binding.etSearch
        val etSearchParam = etSearch.layoutParams as ViewGroup.MarginLayoutParams
        etSearchParam.marginStart = resources.getDimensionPixelSize(R.dimen._13sdp)
        etSearch.layoutParams = etSearchParam

        // Done only appears when some item has isSelect true and the filter panel is hidden.
        // CHECK_LIST turns the panel on, so it never shows Done here.
        binding.ctaDoneEx.visibility =
            if (sheetViewModel.items?.any { it.isSelect == true } != true || viewType.isShowFilterPanel) View.GONE else View.VISIBLE
    }

    /**
     * Worked example without FUND_IN_VN: on a 2000 px screen the cap is 1200 + marginHeight.
     * Content of 800 stays 800 tall with no drag handle and no search field. Content of 1500 is
     * cut to 1200 and becomes draggable, and the search field shows if the type is searchable.
     */
    fun applyBottomSheetHeight(bottomSheetLayout: FrameLayout?, marginHeight: Int) {
        bottomSheetLayout?.let {
            // Content taller than 60% of the screen is capped there and becomes draggable
            val screenWithRatio = getScreenHeight() * 0.6F
            val peekCappedHeight = screenWithRatio.toInt() + marginHeight

            // The frame height is captured only once. Each later call adds its marginHeight onto
            // the stored value, so repeated error margins add up.
            if (contentHeight == null) {
                contentHeight = it.height
            }
            contentHeight = contentHeight!! + marginHeight
            val contentIsLarge = contentHeight!! >= peekCappedHeight

            val peekHeight = if (contentIsLarge) peekCappedHeight else contentHeight!!
            // FUND_IN_VN ignores the cap: the sheet opens full screen and expanded and cannot be
            // dragged or hidden.
            val isRegionVN = sheetViewModel.sourceType == FundType.FUND_IN_VN

            val peekHeightFinal = if (isRegionVN) getScreenHeight() else peekHeight
            val contentIsLargeFinal = if (isRegionVN) true else contentIsLarge

            if (isRegionVN) {
                binding.etSearch.visibility = if (viewType.isSearchable) View.VISIBLE else View.GONE
                updateFullScreenVisibility()
                applyFullScreenHeight()
            } else {
                binding.clMainBottomSheet.layoutParams.height = peekHeightFinal
                binding.dragPanel.visibility = if (contentIsLargeFinal) View.VISIBLE else View.GONE
                binding.etSearch.visibility =
                    if (contentIsLargeFinal && viewType.isSearchable) View.VISIBLE else View.GONE
            }

            // Registers a SheetStateCallback on every call. The frame is stretched to the full
            // screen height so it can expand, while peekHeight sets the part that is visible at
            // first.
            bottomSheetBehavior = BottomSheetBehavior.from(it).apply {
                addBottomSheetCallback(SheetStateCallback(this@CommonDraggableBottomSheet))
                this.peekHeight = peekHeightFinal
                val params: ViewGroup.LayoutParams = it.layoutParams
                params.height = getScreenHeight()
                it.layoutParams = params
                halfExpandedRatio = 0.0001f

                if (isRegionVN) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                    isHideable = false
                    skipCollapsed = true
                } else {
                    // Outside FUND_IN_VN, dragging, hiding and fit-to-contents are enabled only
                    // when the content reached the cap.
                    isDraggable = contentIsLargeFinal
                    isHideable = contentIsLargeFinal
                    isFitToContents = contentIsLargeFinal
                }
            }
        }
    }

    /**
     * Stays null until the first global layout. Once set, it stops the layout listener from
     * resizing the sheet again.
     */
    var sheetHeight: Int? = null
    var bottomSheetLayout: FrameLayout? = null
    var contentHeight: Int? = null
    var errorMarginHeight: Int? = null
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Throws NullPointerException if read before applyBottomSheetHeight has created the behavior.
     */
    val bsBehavior get() = bottomSheetBehavior!!
    val bottomSheetDialog get() = requireDialog()
    var bottomSheetRatio: Float = 0f

    /**
     * On its first callback, it unregisters itself, finds the design_bottom_sheet frame and sizes
     * it with no extra margin.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            (dialog as BottomSheetDialog).let {
                val parentLayout =
                    it.findViewById<View>(R.id.coordinateBottomSheetLayout) as View
                parentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                bottomSheetLayout =
                    it.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                bottomSheetLayout?.let { sheet ->
                    if (sheetHeight == null) {
                        sheetHeight = sheet.height
                        bottomSheetLayout = sheet
                        applyBottomSheetHeight(sheet, 0)
                    }
                }
            }
        }
    }

    /**
     * Applies sheetViewModel.sheetState to the views. It always finishes by applying the
     * full-screen height, a white background and a locked behavior that cannot be dragged or
     * hidden and skips the collapsed state, so the sheet stays expanded from then on.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "ResourceType")
    fun applyViewState() {
        val currentState = sheetViewModel.sheetState

        when (viewType) {
            ListViewType.DROPDOWN_LIST -> {
                // The state is set through the adapter class rather than this instance, and then
                // every row is rebound so it picks up the change.
                DraggableOptionsAdapter.sheetState = currentState
                commonDraggableAdapter.notifyDataSetChanged()
            }

            else -> {}
        }

        if (currentState == DraggableState.FULL_SCREEN) {
            updateFullScreenVisibility()
        } else if (currentState == DraggableState.TOP_SEARCH) {
            binding.ivBackEx.show()
            binding.panelTitle.hide()

            // TOP_SEARCH shows the back arrow, hides the title panel and uses a 7sdp start margin,
            // against 13sdp in full screen.
            val etSearch = binding.etSearch
            val etSearchParam = etSearch.layoutParams as ViewGroup.MarginLayoutParams
            etSearchParam.marginStart = resources.getDimensionPixelSize(R.dimen._7sdp)
            etSearch.layoutParams = etSearchParam
        }

        // Both alignment rules are removed first so that only one applies. The list lines up with
        // the search field only in TOP_SEARCH outside FUND_IN_VN.
        val rvItemListParams = binding.rvItemList.layoutParams as RelativeLayout.LayoutParams
        rvItemListParams.removeRule(RelativeLayout.ALIGN_START)
        rvItemListParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        if (currentState == DraggableState.TOP_SEARCH && sheetViewModel.sourceType != FundType.FUND_IN_VN) {
            rvItemListParams.addRule(RelativeLayout.ALIGN_START, binding.etSearch.id)
        } else {
            rvItemListParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        }

        applyFullScreenHeight()

        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet).background =
            requireContext().getDrawable(R.drawable.core_background_white)

        bottomSheetBehavior?.apply {
            isDraggable = false
            isHideable = false
            skipCollapsed = true
        }
    }

    /**
     * Shared by rvItemList and etSearch.
     */
    val focusChangeListener = SearchFocusListener(this)

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Unused
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Unused
        }

        override fun afterTextChanged(s: Editable?) {
            binding.ivClearTextEx.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
            val text = s.toString()

            // Below 3 characters the unfiltered list from copyItems(true) comes back, so "ab"
            // shows everything. From 3 characters on, labels are matched by a case-insensitive
            // contains, so "abc" keeps "xABCy". Items with a null label drop out.
            val filteredList = if (text.isBlank() || text.length < 3) {
                sheetViewModel.copyItems(true)
            } else {
                sheetViewModel.copyItems(false).filter {
                    it.label?.contains(text, true) == true
                }.map {
                    // Sets displayLabel in place on the items returned by copyItems(false) to the
                    // highlighted form from MoneyUtils.wrapOccurrences.
                    it.apply {
                        displayLabel = label?.let { MoneyUtils.wrapOccurrences(it, text) }
                    }
                }
            }

            commonDraggableAdapter.submitList(filteredList.toMutableList())
            commonDraggableAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Final, so subclasses cannot change this order. Nested scrolling on the list is turned off,
     * and the layout listener is added last so that sizing waits for the first layout pass.
     */
    @SuppressLint("ClickableViewAccessibility")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setNestedScrollingEnabled(binding.rvItemList, false)

        ViewCompat.setOnApplyWindowInsetsListener(
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet),
            BottomSheetInsetsListener(this)
        )
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Takes the height reported by defaultDisplay.getMetrics and adds the system-bar insets when
     * they are known. For example, 2200 + 80 + 48 gives 2328.
     */
    final override fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        this.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        var height = displayMetrics.heightPixels

        bottomSheetInsets?.let {
            height += it.getInsets(WindowInsetsCompat.Type.systemBars()).top
            height += it.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
        return height
    }

    /**
     * The items must be in sheetViewModel before the adapter is built, because the adapter's first
     * list comes from copyItems(false). The old list is cleared before it is replaced.
     */
    final override fun bindViews() {
        binding.apply {
            tvTitle.text = argsTitle
            tvFullScreenTitle.text = argsTitle

            val itemList = items
            sheetViewModel.apply {
                this@apply.items?.clear()
                this@apply.items = itemList.toMutableList()
            }
            fullScreenSelectedItem = itemList.filter { it.isSelect == true }.toList()

            val linearLayoutManager = LinearLayoutManager(requireContext())
            rvItemList.layoutManager = linearLayoutManager

            commonDraggableAdapter = DraggableOptionsAdapter(viewType, SelectionChangeHandler(this@CommonDraggableBottomSheet))
            commonDraggableAdapter.setHasStableIds(true)
            rvItemList.adapter = commonDraggableAdapter
            commonDraggableAdapter.submitList(sheetViewModel.copyItems(false).toMutableList())
            commonDraggableAdapter.layoutType = sheetViewModel.sourceType

            // FUND_IN_VN starts the rows in FULL_SCREEN, and every other source starts in IDLE.
            if (sheetViewModel.sourceType == FundType.FUND_IN_VN) {
                DraggableOptionsAdapter.sheetState = DraggableState.FULL_SCREEN
                commonDraggableAdapter.notifyDataSetChanged()
            } else {
                DraggableOptionsAdapter.sheetState = DraggableState.IDLE
                commonDraggableAdapter.notifyDataSetChanged()
            }

            ivCloseButton.show()
            ivCloseButton.setSafeOnClickListener {
                closeDialog(it)
            }

            ivCloseButtonEx.setSafeOnClickListener {
                closeDialog(it)
            }

            ctaDoneEx.setSafeOnClickListener {
                onDoneButtonClick(fullScreenSelectedItem)
            }

            // Clearing the text goes through searchTextWatcher, which restores the full list. The
            // keyboard is hidden before the sheet returns to FULL_SCREEN.
            ivBackEx.setSafeOnClickListener {
                binding.etSearch.setText("")
                binding.etSearch.clearFocus()

                val searchField = binding.etSearch
                val inputMethodManager =
                    searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(searchField.windowToken, 0)

                sheetViewModel.sheetState = DraggableState.FULL_SCREEN
                applyViewState()
            }

            rvItemList.onFocusChangeListener = focusChangeListener
            etSearch.addTextChangedListener(searchTextWatcher)
            etSearch.onFocusChangeListener = focusChangeListener
            // Focus stays in the search field, and the full list is submitted directly as well as
            // through the watcher.
            ivClearTextEx.setSafeOnClickListener {
                binding.etSearch.setText("")
                binding.etSearch.requestFocus()

                commonDraggableAdapter.submitList(sheetViewModel.copyItems(true).toMutableList())
                commonDraggableAdapter.notifyDataSetChanged()
            }

            rtlFilterPanel.visibility = if (!viewType.isShowFilterPanel) View.GONE else View.VISIBLE

            btnSetFilter.text = positiveButtonText
            btnSetFilter.setSafeOnClickListener {
                if (layoutMode == 0) {
                    if (binding.tvInlineChkListErrMsg.visibility != View.VISIBLE) {
                        // A null errorMessage, or an error that is already visible, leaves the
                        // views unchanged.
                        errorMessage?.let { message ->
                            val wasErrorShown = (binding.tvInlineChkListErrMsg.visibility == View.VISIBLE)
                            binding.tvInlineChkListErrMsg.text = message
                            binding.tvInlineChkListErrMsg.visibility = View.VISIBLE

                            if (sheetViewModel.sheetState == DraggableState.IDLE) {
                                // Grow the sheet by the error message's height the first time it appears
                                var margin = 0
                                if (!wasErrorShown) {
                                    // Example: an error view with a height of 40 px and an 8 px
                                    // top margin grows the sheet by 48 px. The sheet only grows
                                    // while in IDLE.
                                    margin = binding.tvInlineChkListErrMsg.layoutParams.height + ((binding.tvInlineChkListErrMsg.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                                    errorMarginHeight = margin
                                }
                                applyBottomSheetHeight(bottomSheetLayout, margin)
                            }
                        }
                    }
                } else {
                    // The clicked view is handed to ResumeViewRunnable, which runs 500 ms later on
                    // the current thread's looper.
                    isSubmitting = true
                    commonDraggableAdapter.setItemsEnabled(true)
                    Handler().postDelayed(ResumeViewRunnable(this@CommonDraggableBottomSheet, it), 500L)
                }

            }

            ctaClearFilter.text = negativeButtonText
            ctaClearFilter.setSafeOnClickListener {
                onNegativeClick(it)
            }
        }

    }

    /**
     * Pops the navigation back stack and posts an empty fragment result under
     * "common_draggable_dialog_closed" for any listener waiting on that key.
     */
    fun closeDialog(view: View? = null) {
        findNavController().popBackStack()
        setFragmentResult("common_draggable_dialog_closed", bundleOf())
    }

    final override fun loadData() {}

    final override fun setupListeners() {}

    final override fun getTheme(): Int = R.style.CoreBottomSheetDialogTheme

    /**
     * Hands the base class the same view model that this sheet reads.
     */
    final override fun createViewModel(): ViewModel {
        return sheetViewModel
    }

    final override fun getLayoutResId(): Int = R.layout.core_common_draggable_bottomsheet

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun parseSearchLabels(jsonString: String): List<SearchValueLabel> {
            val listType = object : TypeToken<List<SearchValueLabel>>() {}.type
            val resultList = Gson().fromJson<List<SearchValueLabel>>(jsonString, listType) as MutableList<SearchValueLabel>
            resultList.forEach { it.displayLabel = it.label }
            return resultList
        }
    }

    /**
     * DROPDOWN_LIST is single-select and searchable with no filter panel. CHECK_LIST is
     * multi-select, has no search and shows the filter panel.
     */
    enum class ListViewType(
        val value: Int,
        val allowMultiSelection: Boolean,
        val isSearchable: Boolean,
        val isShowFilterPanel: Boolean
    ) {
        DROPDOWN_LIST(1, false, true, false),
        CHECK_LIST(2, true, false, true)
    }

}

/*
 * Runs a FAQ search screen: text typed into the search field is debounced and handed to the view
 * model, and the view model's flows fill the result adapter and toggle the popular label. The
 * result list asks the view model for further pages as the user scrolls, and tapping a row
 * navigates to the category detail for that item's id. initData starts one search for the category
 * from the navigation arguments, setupViews attaches the flow observers, and
 * registerBackPressHandler also sets up the search field, the list and the cancel button.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.talsaria.money.android.core.widgets.PagingScrollListener
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpFragmentFaqSearchBinding
import com.talsaria.money.customer.help.feature.faqsearch.adapter.FaqSearchAdapter
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqSearchFragment : HiltFaqSearchFragment<FaqSearchViewModel, HelpFragmentFaqSearchBinding>() {

    private val navArgs: FaqSearchFragmentArgs by navArgs()
    override val viewModel: FaqSearchViewModel by viewModels()
    override fun getLayoutId() = R.layout.help_fragment_faq_search
    override fun createViewModel(): FaqSearchViewModel = viewModel
    /**
     * Holds the pending debounced search, so each new edit can cancel the one still waiting.
     */
    private var searchJob: Job? = null
    private var searchWatcher: TextWatcher? = null

    /**
     * The row callback receives the tapped item and passes its id into the category detail
     * direction, with null as the second argument.
     */
    private val adapter = FaqSearchAdapter {
        findNavController().navigateIfActionExists(
            FaqSearchToCategoryDetailDirections(it.id),
            null
        )
    }

    override fun setupViews() {
        with(viewModel) {
            loadingLiveData.observe(viewLifecycleOwner, FunctionObserver { toggleLoadingDialog(it) })

            // Changing focus only flips highlighting, so every current row is rebound to redraw
            // without submitting new data.
            isFocusedFlow.onEach {
                adapter.highlightMatches = it
                adapter.notifyItemRangeChanged(0, adapter.currentList.size)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The query is read from the view model when each list arrives, so the adapter
            // highlights against the query in effect for that emission.
            faqItemsFlow.onEach {
                adapter.searchQuery = query
                adapter.submitList(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The popular label is visible only while the query is empty.
            isQueryEmptyFlow.onEach {
                binding.tvPopular.visibility = if (it) View.VISIBLE else View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        with(binding) {
            etSearch.apply {
                transitionName = "faq_search_trans"
                val edittextWatcher = object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        val query = editable.toString()
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch {
                            // Queries shorter than two characters are treated as empty: "a"
                            // becomes "" while "ab" stays "ab". This value shadows the raw text
                            // above.
                            val query = if (query.length > 1) query else ""
                            // No request is made when the normalised query equals the view model's
                            // current one; for example, going from "" to "a" while the view
                            // model's query is "" gives "" again and nothing is sent.
                            if (query != viewModel.query) {
                                // Waits 500 ms before searching; an edit in that window cancels
                                // this job during the delay, so only the last pause triggers
                                // performSearch.
                                delay(500L)
                                viewModel.performSearch(query)
                            }
                        }
                    }

                    override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
                        // Passing 0 leaves the end drawable empty, so the close icon appears only
                        // while the field has text.
                        val closeIcon = if (char.isNullOrEmpty()) 0 else R.drawable.utility_ic_close
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_search, 0, closeIcon, 0)
                    }
                }
                addTextChangedListener(edittextWatcher)
                searchWatcher = edittextWatcher
                onFocusChangeListener = SearchFocusListener(this@FaqSearchFragment)
                setOnTouchListener(SearchClearTouchListener(editText = this))
                setOnEditorActionListener(
                    SearchEditorActionListener(
                        editText = this,
                        binding = binding
                    )
                )

                // Focus the search field and open the keyboard once the screen has settled
                lifecycleScope.launchWhenStarted {
                    // Waits 500 ms after the view starts before focusing the field and asking for
                    // the soft keyboard.
                    delay(500)
                    requestFocus()
                    requestFocus()
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(this@apply, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            rvSearchResult.apply {
                val layoutManager = LinearLayoutManager(requireContext())
                this.layoutManager = layoutManager
                addOnScrollListener(object : PagingScrollListener(layoutManager) {
                    // A null loading value counts as not loading, so paging may continue before
                    // the first value is posted.
                    override fun isLoading(): Boolean = viewModel.loadingLiveData.value == true
                    override fun isLastPage(): Boolean = viewModel.isLastPage()
                    override fun loadMore() {
                        with(viewModel) {
                            // The page number is advanced before the request is launched, so the
                            // request fetches the next page. The view model's searchJob holds it,
                            // so a new search cancels it.
                            page++
                            this.searchJob = viewModelScope.launch { loadPage() }
                        }
                    }
                })

                // The single result adapter is wrapped in a ConcatAdapter before being attached to
                // the list.
                this.adapter = ConcatAdapter(this@FaqSearchFragment.adapter)
            }

            tvCancel.setSafeOnClickListener {
                // Cancel leaves the screen by popping the back stack.
                findNavController().popBackStack()
            }
        }
    }

    override fun initData() {
        with(viewModel) {
            // The view model outlives the view, so isBusy keeps the initial category search to one
            // run rather than one per view recreation.
            if (!isBusy) {
                // categoryId is assigned before performSearch(null) runs, and isBusy is set only
                // after that call returns.
                categoryId = navArgs.categoryId
                performSearch(null)
                isBusy = true
            }
        }
    }
}

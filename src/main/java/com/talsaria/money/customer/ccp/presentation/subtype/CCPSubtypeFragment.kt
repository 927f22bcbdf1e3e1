/*
 * Shows a searchable list of subtypes for the CCP flow and hands the tapped one on to the next
 * step. The view model's subtypes flow fills the field subtypes, which is the source for both the
 * full list and local search filtering. registerBackPressHandler builds the adapter and wires the
 * clear, back, refresh, focus and search listeners. setupViews collects the flow, observes loading
 * and search focus, and then asks the view model to emit. Both paths draw the list through
 * updateList.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.extensions.LifecycleTextWatcher
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.ccp.databinding.CcpFragmentSubtypeBinding
import com.talsaria.money.customer.ccp.presentation.CCPGraphViewModel
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CCPSubtypeFragment :
    Hilt_CCPSubtypeFragment<CCPSubtypeViewModel, CcpFragmentSubtypeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ccp_fragment_subtype
    }

    override val viewModel: CCPSubtypeViewModel by viewModels()

    /**
     * Scoped to ccp_nav_graph, so the selections written below are shared with the other screens
     * in that graph.
     */
    internal val graphViewModel by hiltNavGraphViewModels<CCPGraphViewModel>(R.id.ccp_nav_graph)

    private var adapter: SubtypeAdapter? = null
    /**
     * Holds the last unfiltered list from the view model; search results are computed from it and
     * never stored back into it.
     */
    internal var subtypes: List<BaseCategoryResponse> = listOf()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Clearing the text lets the debounced watcher restore the full list, but focus is kept,
        // so search mode stays on.
        binding.ivClear.setSafeOnClickListener {
            binding.edtSearch.setText("")
            // Hide the soft keyboard
            val inputMethodManager =
                binding.edtSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
        }
        binding.rcvSubtype.run {
            addOnRefreshListener {
                // The load runs in its own coroutine, so the refresh indicator is hidden at once;
                // the loading observer also hides it when loading ends.
                viewLifecycleOwner.lifecycleScope.launch { viewModel.loadAndEmitSubtypes() }
                hideRefresh()
                changeStateView()
            }
        }
        binding.ivBackSearchMode.setSafeOnClickListener {
            binding.edtSearch.setText("")
            // Hide the soft keyboard
            val inputMethodManager =
                binding.edtSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
            binding.edtSearch.clearFocus()
            // Leaving search mode brings the toolbar back and lets new flow emissions redraw the
            // list again.
            viewModel.searchFocused.postValue(false)
        }
        binding.edtSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, focused ->
                viewModel.searchFocused.postValue(focused)
            }
        adapter = SubtypeAdapter { category ->
            graphViewModel.run {
                // A new category makes any earlier subcategory and service choice stale, so those
                // are reset before handing off.
                selectedCategoryId = category.id
                selectedSubCategory = null
                selectedServiceId = 0
            }
            ProviderSelectedReference(this).invoke(category)
        }
        binding.rcvSubtype.run {
            setAdapter(this@CCPSubtypeFragment.adapter)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.itemAnimator = DefaultItemAnimator()
        }
        binding.edtSearch.addTextChangedListener(
            LifecycleTextWatcher(
                viewLifecycleOwner,
                500,
                {
                    // A blank query shows every subtype; otherwise it is a case-insensitive
                    // substring match on localizedName, so "bi" keeps "Mobile", and entries with a
                    // null name never match.
                    if (it.isBlank()) updateList(it, subtypes)
                    else updateList(
                        it,
                        subtypes.filter { subType -> subType.localizedName()?.contains(it, true) == true }
                    )
                }
            )
        )
    }

    override fun setupViews() {
        viewModel.subtypes.onEach { result ->
            subtypes = result
            // Search is disabled while there is nothing to filter.
            binding.edtSearch.isEnabled = subtypes.isNotEmpty()
            // Only a stored false redraws; while searching, or while the value is still null, new
            // data is kept in subtypes but the visible results stay until the query changes.
            if (viewModel.searchFocused.value == false) {
                updateList(null, subtypes)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            toggleLoadingDialog(loading)
            if (!loading) {
                binding.rcvSubtype.hideRefresh()
                binding.rcvSubtype.changeStateView()
            }
        }
        viewModel.searchFocused.observe(viewLifecycleOwner) { focused ->
            binding.toolbar.visibility = if (focused) View.GONE else View.VISIBLE
            binding.ivSearch.visibility = if (focused) View.GONE else View.VISIBLE
            binding.ivBackSearchMode.visibility = if (focused) View.VISIBLE else View.GONE
        }
        // Emitting only after the collectors above are attached ensures the first list reaches the
        // screen.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.emitSubtypes() }
    }

    /**
     * Replaces the adapter contents wholesale; if the adapter is not built yet, only the empty
     * label and the state view are updated.
     */
    fun updateList(searchQuery: String?, list: List<BaseCategoryResponse>) {
        binding.tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter?.let {
            it.searchQuery = searchQuery
            it.items.run {
                clear()
                addAll(list)
            }
            // A full rebind, since the whole list was swapped rather than edited item by item.
            it.notifyDataSetChanged()
        }
        binding.rcvSubtype.changeStateView()
    }
}

/*
 * Shows the FAQ entries of the subcategory passed in the navigation arguments, and lets the user
 * open one entry or jump to FAQ search. initData reads the argument, sets the toolbar title and
 * asks the view model to load. setupViews observes categoriesLiveData and, for each emitted list,
 * either shows the empty-state text or attaches a fresh adapter. Tapping an entry clears and
 * unfocuses the search field, hides the keyboard and navigates to that entry's detail.
 * onDestroyView detaches the adapter before calling super, and binding must still be non-null at
 * that point.
 */
package com.talsaria.money.customer.help.feature.category

import adapters.SearchCategoryAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpAccountSearchCategoryFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfActionExistsWithExtras
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import help.request.FaqSearchRequest

@AndroidEntryPoint
class HelpCategoryFragment :
    HelpCategoryHiltFragment<HelpCategoryViewModel, HelpAccountSearchCategoryFragmentBinding>() {
    private val navArgs by navArgs<HelpCategoryFragmentArgs>()
    override val viewModel: HelpCategoryViewModel by viewModels()
    private var categoryAdapter: SearchCategoryAdapter? = null

    override fun setupViews() {
        // The list arrives wrapped for EventObserver, and the branches below toggle recyclerView
        // and tvNoData so that exactly one of them is visible.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, EventObserver { dataCategories ->
            // Update UI based on categories LiveData
            if (dataCategories.isEmpty()) {
                binding!!.recyclerView.visibility = View.GONE
                binding!!.tvNoData.visibility = View.VISIBLE
                // Hide RecyclerView and show empty state UI
            } else {
                binding!!.tvNoData.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                // A new adapter is built for each non-empty list, and it replaces any earlier
                // adapter on recyclerView.
                categoryAdapter = SearchCategoryAdapter { itemCategory ->
                    binding!!.etSearch.setText("")
                    binding!!.etSearch.let {
                        (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    binding!!.etSearch.clearFocus()

                    // Assigns false only when the value is true or null, so a value that is
                    // already false does not notify observers again.
                    if (viewModel.isLoadingLiveData.value != false) {
                        viewModel.isLoadingLiveData.value = false
                    }

                    binding!!.etSearch.let {
                        (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(it.windowToken, 0)
                    }

                    // Only the clicked item's id is passed to the detail destination.
                    findNavController().navigateIfActionExists(
                        GoToDetailCategoryDirections(itemCategory.id),
                        null
                    )
                }.apply {
                    // Update the adapter with the collected data
                    items.clear()
                    items.addAll(dataCategories)
                    notifyDataSetChanged()

                }
                // After initializing categoryAdapter
                binding!!.recyclerView.adapter = categoryAdapter
            }

        })

        // The loading dialog follows loadingLiveData, not isLoadingLiveData, which the click
        // handler resets.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ChangeObserver { isLoading ->
            toggleLoadingDialog(isLoading)
        })
    }

    override fun initData() {
        // When subcategoryItem is null, no title is set, nothing is loaded, and search opens with
        // a null categoryId.
        val category = navArgs.subcategoryItem
        category?.let {
            binding!!.toolbar.setTitleToolbar(category.label.toString())

        }
        category?.let {
            viewModel.getCategoriesLiveData(FaqSearchRequest(category.id.toString()))
        }
        val searchBinding = binding!!
        // This name must match the one paired with layoutSearch in the extras below for the
        // shared-element transition to run.
        searchBinding.layoutSearch.transitionName = "faq_search_trans"
        searchBinding.etSearch.setSafeOnClickListener {
            findNavController().navigateIfActionExistsWithExtras(
                HelpToFaqSearchDirections(category?.id?.toString()),
                FragmentNavigatorExtras(searchBinding.layoutSearch to "faq_search_trans")
            )
        }
    }

    override fun createViewModel(): HelpCategoryViewModel {
        // Returns the instance from viewModels(), so the base class and this fragment use the same
        // view model.
        return viewModel
    }

    override fun onDestroyView() {
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.help_account_search_category_fragment
    }

    // Data binding variable id
    override fun getVariableId(): Int {
        return 13
    }

}

/*
 * Shows the device's contacts as a searchable list, with a loading shimmer and an empty layout,
 * driven by ContactListViewModel. On first setup the fragment builds the adapter and search
 * controls, then calls loadContacts once, guarded by the view model's isBusy flag. loadContacts
 * publishes the contacts cached as JSON in shared preferences and either stops there or checks
 * READ_CONTACTS and reloads from the phone. setupViews collects the view model's flows and
 * LiveData and turns each ContactListState event into visibility changes and adapter updates. The
 * fragment and view model share contacts, isBusy, showAllContacts, showErrorState and isLoading.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import contacts.adapter.ContactsAdapter
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseFragment
import com.talsaria.money.customer.base.common.ContactCallbacks
import com.talsaria.money.customer.base.databinding.BaseFragmentContactListBinding
import com.talsaria.money.customer.constant.model.ContactItemViewState
import com.talsaria.money.customer.constant.model.ContactRequestDTO
import com.talsaria.money.customer.constant.model.request.SearchContactRequest
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import contact.search.state.ContactListState
import app.common.ToastHelper
import app.pref.AppSharePreferences

@AndroidEntryPoint
class ContactListFragment : HiltFragmentBase<ContactListViewModel, BaseFragmentContactListBinding>() {

    /**
     * Created in registerBackPressHandler; the safe calls below leave the list untouched if it was
     * never created.
     */
    private var contactsAdapter: ContactsAdapter? = null

    /**
     * Scoped to this fragment by viewModels() and handed to the base class through
     * createViewModel.
     */
    private val contactListViewModel: ContactListViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.base_fragment_contact_list

    }

    override fun getVariableId(): Int {
        return 13
    }

    override fun createViewModel(): ContactListViewModel {
        return contactListViewModel
    }


    /**
     * Besides calling the base handler, this sets up the list, the search controls and the first
     * contact load.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // ADJUST_PAN moves the window to keep the focused field in view instead of resizing the
        // layout for the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        contactsAdapter = ContactsAdapter(ContactSelectHandler(this))
        binding.rvItemList.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Turning off motion event splitting stops two rows from taking separate touches at
            // the same time.
            recyclerView.isMotionEventSplittingEnabled = false
        }
        binding.rvItemList.addOnRefreshListener(SearchOpenAction(this))
        binding.rvItemList.setNoHasFixedSize()

        binding.searchInput.setOnFocusChangeListener(SearchFocusListener(this))

        // Empties the query and hides the keyboard but leaves focus and the toolbar as they are,
        // unlike clearSearch.
        binding.ivClear.setSafeOnClickListener {
            binding.searchInput.setText(String())
            binding.searchInput.apply {
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)

            }

        }

        binding.layoutSearchBack.setSafeOnClickListener {
            clearSearch()
        }

        // isBusy lives in the view model, so it outlasts a recreated view; the first load runs
        // once per view model and is allowed to show the cached list.
        if (!viewModel.isBusy) {
            loadContacts(false)
            viewModel.isBusy = true
        }
    }

    override fun setupViews() {

        // Emissions are handled only while the view is RESUMED, and collection ends with the view
        // lifecycle scope.
        viewModel.contactFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach {
            // The share chooser opens only while this screen is the current navigation
            // destination.
            if (findNavController().currentDestination?.id == R.id.base_contact_list) {


                val string = getString(R.string.base_p2p_select_contact_invite_message)
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, string)
                    type = "text/plain"
                }
                val share = Intent.createChooser(shareIntent, null)
                startActivity(share)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        viewModel.searchFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                // Builds a transfer deep link that carries the selected contact's primary phone
                // number and marks that it came from contact selection.
                val deepLink = Uri.parse("truemoneycx://money-transfer").buildUpon()
                    .appendQueryParameter("mobile", it.contactItem?.primaryPhoneNumber)
                    .appendQueryParameter("fromSelectContact", "true").build()
                findNavController().navigateDeepLinkWithOptions(deepLink)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every time loading turns true, the empty state is posted first.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->

            if (isLoading) {
                viewModel.postEmptyState()
            }
        })

        // Unlike the two flows above, this one is not gated by flowWithLifecycle, so it runs
        // whenever the view lifecycle scope is active.
        viewModel.errorFlow.onEach {


            val searchContactRequest = SearchContactRequest(it)

            // With no contacts, the error state is suppressed and an empty list is saved;
            // otherwise the search runs in viewModelScope, so it continues if the view is
            // destroyed.
            if (searchContactRequest.contacts.isNullOrEmpty()) {
                viewModel.showErrorState = false
                viewModel.saveContacts(emptyList(), false)
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.searchContacts(searchContactRequest)
                }
            }


        }.launchIn(viewLifecycleOwner.lifecycleScope)




        viewModel.viewStateData.observe(viewLifecycleOwner, Observer { event ->
            // Each state is handled only once
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is ContactListState.Loading -> {
                        // Loading shows the shimmer and hides both the list and the empty layout.
                        binding.baseRvListShimmer.root.visibility = View.VISIBLE
                        binding.rvItemList.visibility = View.GONE
                        binding.viewNoTransactions.visibility = View.GONE // Hide the "No more transactions" layout
                    }
                    is ContactListState.Success -> {
                        binding.rvItemList.visibility = View.VISIBLE
                        binding.baseRvListShimmer.root.visibility = View.GONE
                        binding.viewNoTransactions.visibility = View.GONE
                        // A null data payload leaves the previous items in place; otherwise the
                        // adapter's items are replaced in full and the adapter is reattached.
                        it.data?.let { items ->
                            contactsAdapter?.apply {
                                this.items.run {
                                    clear()
                                    addAll(items)
                                }
                                notifyDataSetChanged()
                            }
                            binding.rvItemList.setAdapter(contactsAdapter)
                        }
                        // The cached path in loadContacts passes true to postViewState, so only a
                        // fresh sync shows the success toast.
                        if (!it.isCachedList) {
                            ToastHelper.showToastWithoutAction(binding.thirdLayout, getString(R.string.base_p2p_contact_sync_success))
                        }
                    }
                    is ContactListState.EmptyList -> {
                        // EmptyList keeps the list visible but empties the adapter and shows the
                        // empty layout over it.
                        binding.rvItemList.visibility = View.VISIBLE
                        binding.baseRvListShimmer.root.visibility = View.GONE
                        binding.viewNoTransactions.visibility = View.VISIBLE // Show the "No more transactions" layout
                        contactsAdapter?.apply {
                            this.items.run {
                                clear()
                                addAll(emptyList())
                            }
                            notifyDataSetChanged()
                        }
                        contactsAdapter?.notifyDataSetChanged()
                    }
                    is ContactListState.Fail -> {
                        // On failure, the shimmer is swapped for the list only if contacts are
                        // already held; otherwise the shimmer stays.
                        if (!viewModel.contacts.value.isNullOrEmpty()) {
                            binding.baseRvListShimmer.root.visibility = View.GONE
                            binding.rvItemList.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

    }


    /**
     * Passing true for showLocalList forces a reload from the phone even when a cached list
     * exists.
     */
    fun loadContacts(showLocalList: Boolean) {

        // A null contacts value does not post the empty state here; only a list of size zero does.
        if (viewModel.contacts.value?.size == 0) {
            viewModel.postEmptyState()
        }

        // If the preferences instance is not AppSharePreferences, the cast fails and an empty
        // string is used; Gson returns null for empty input, which becomes an empty list.
        val json = try {
            (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_contact_list", "")
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        } ?: ""
        val localContacts = Gson().fromJson<List<ContactItemViewState>>(
            json,
            object : TypeToken<List<ContactItemViewState>>() {}.type
        ) ?: emptyList()
        // Display contacts which has current contact items
        viewModel.contacts.value = localContacts.filter { it.contactItem != null }
            .onEach {
                // Any cached entry with showBackwardCompatible sets showAllContacts to true, and
                // it is never set back here. For example, with three cached entries, one of which
                // has a null contactItem, contacts receives two items.
                if (!viewModel.showAllContacts && it.showBackwardCompatible) {
                    viewModel.showAllContacts = true
                }
            }
            .mapNotNull { it.contactItem }

        // Display last list in local if it is not empty and no sync of local contacts is asked for
        if (localContacts.isNotEmpty() && !showLocalList) {
            // Returning here skips the permission check and the phone reload entirely.
            viewModel.postViewState(localContacts, true)
            return
        } else {
            viewModel.postEmptyState()
        }
        // The second callback ignores its list argument. It shows loading and reads contacts on
        // the IO dispatcher.
        pickerCallbacks = ContactCallbacks(
            {
                findNavController().navigateIfDeepLinkExists(
                    "truemoneycx://invalid-phonenumber-dialog".toUri(),
                    null
                )
            },
            { _: List<ContactRequestDTO> ->
                viewModel.run {
                    // The content resolver is taken on the calling thread, before the IO coroutine
                    // starts, because requireContext throws once the fragment is detached.
                    val contentResolver = requireContext().contentResolver
                    showErrorState = true
                    showLoading()
                    viewModelScope.launch(Dispatchers.IO) {
                        loadLocalContacts(contentResolver)
                    }
                }
            }
        )


        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission, the request goes through the fragment and its answer arrives in
            // the fragment's permission result callback; with permission, loading runs in the
            // fragment's own lifecycleScope, not the view's.
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                102
            )
        } else {
            lifecycleScope.launch {
                loadPhoneContacts()
            }
        }
    }

    /**
     * Leaves the screen when the phone picker is cancelled and there are no contacts to show.
     */
    override fun onPhoneCancelled(number: String?) {
        if (viewModel.contacts.value.isNullOrEmpty())
            findNavController().popBackStack();
    }

    /**
     * Also restores the toolbar, hides the search back layout and clears focus, returning the
     * screen to its non-search layout.
     */
    fun clearSearch() {

        binding.searchInput.setText(String())
        binding.searchInput.apply {

            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        binding.searchInput.clearFocus()
        binding.toolbar.visibility = View.VISIBLE
        binding.layoutSearchBack.visibility = View.GONE
        // Writes false when isLoading is null or true and skips the write when it is already
        // false, so observers see no repeated false.
        if (viewModel.isLoading.value != false) {
            viewModel.isLoading.value = false
        }

    }


}

/*
 * Binds a contact-list screen to a ContactListViewModel. Variable updates and LiveData changes
 * only set bits in dirtyFlags, and executeBindings later turns those bits into view state. Each
 * pass takes and clears the flags under the lock, re-reads only the flagged LiveData and
 * re-registers their observers. It then writes visibilities, a top margin, the search field's
 * enabled state and its text watcher. The included shimmer binding is invalidated, given the same
 * lifecycle owner and executed together with this one. Typing in the search field goes through
 * SearchTextWatcher, which starts a new search in the view model's scope.
 */
package com.talsaria.money.customer.base.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.ViewBindingAdapters
import com.talsaria.money.customer.base.presentation.contactsList.ContactListViewModel
import com.talsaria.money.customer.base.presentation.contactsList.ContactSearchContinuation
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView
import com.talsaria.money.customer.base.widget.ToolbarView
import kotlinx.coroutines.launch

class BaseFragmentContactListBindingImpl : BaseFragmentContactListBinding {

    // Dirty bits: 0x1 shimmer, 0x2 isLoading, 0x4 searchQuery, 0x8 contacts,
    // 0x10 loadingLiveData, 0x20 viewModel, 0x40 invalidate all.
    var dirtyFlags: Long = -1

    companion object {

        /**
         * Twelve slots matches the count passed to mapBindings; the root at index 0 includes the
         * shimmer layout, whose binding is stored in slot 7.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(12)
        private val sViewsWithIds = SparseIntArray()

        init {
            includedLayouts.setIncludes(
                0, arrayOf("base_fragment_contact_shimmer"),
                intArrayOf(7),
                intArrayOf(R.layout.base_fragment_contact_shimmer)
            )
            // Views located by id rather than by tag fill slots 8 to 11; of these only slot 9 is
            // handed to the superclass.
            sViewsWithIds.put(R.id.ic_navi, 8)
            sViewsWithIds.put(R.id.view_no_transactions, 9)
            sViewsWithIds.put(R.id.iv_no_transaction, 10)
            sViewsWithIds.put(R.id.tv_no_trans, 11)
        }
    }

    /**
     * Created lazily in executeBindings and then reused, with only its viewModel swapped when the
     * bound view model changes.
     */
    var searchWatcher: SearchTextWatcher? = null

    /**
     * mapBindings fills a 12-slot array from the view tree, and the private constructor then picks
     * entries out of it by slot index.
     */
    constructor(v: View, bindingComponent: DataBindingComponent?): this(bindingComponent, v,
        ViewDataBinding.mapBindings(bindingComponent, v, 12, includedLayouts, sViewsWithIds))

    /**
     * Slot indices do not follow parameter order, so each cast must keep its index paired with the
     * matching superclass parameter.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, objs: Array<Any?>): super(bindingComponent, root,
        objs[7] as BaseFragmentContactShimmerBinding?//baseRvListShimmer
        ,objs[4] as EditText?//searchInput
        ,objs[5] as ImageView?//imageView
        ,objs[2] as ConstraintLayout?//firstLayout
        ,objs[3] as ConstraintLayout?//secondLayout
        ,objs[0] as ConstraintLayout?//thirdLayout
        ,objs[6] as RecyclerSwipeRefreshView?//swipeRefreshRecycler
        ,objs[1] as ToolbarView?//toolbar
        ,objs[9] as LinearLayoutCompat?//viewNoTransactions
    ) {
        // Registers the shimmer as a child binding of this one.
        setContainedBinding(baseRvListShimmer)

        // Clears the tags these views carried for binding lookup once the views have been mapped.
        searchInput.setTag(null)
        ivClear.setTag(null)
        firstLayout.setTag(null)
        layoutSearchBack.setTag(null)
        thirdLayout.setTag(null)
        rvItemList.setTag(null)
        toolbar.setTag(null)

        setRootTag(root)
        // Schedules a first full pass so every view is set before any LiveData change arrives.
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in; every gate mask in executeBindings
     * includes 0x40, so the next pass recomputes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        baseRvListShimmer.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work while this binding has unapplied bits or the shimmer still has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (baseRvListShimmer.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Forwards the owner so the shimmer's LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        baseRvListShimmer.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 13, the view model, is accepted, and false tells the caller that any other
     * id was ignored. Marking 0x20 makes the next pass re-read isLoading, contacts and
     * loadingLiveData and reinstall the watcher, because all of those gates include 0x20.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            13 -> {
                this.mViewModel = variable as ContactListViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                notifyPropertyChanged(13)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Local field ids match those passed to updateLiveDataRegistration: 1 isLoading, 2
     * searchQuery, 3 contacts, 4 loadingLiveData, and 0 for the shimmer. Each handler marks its
     * bit only for fieldId 0. A true result reports this binding as changed, and unknown ids
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFragmentContactShimmer((`object`) as BaseFragmentContactShimmerBinding?, fieldId)
            }
            1 -> {
                return onChangeVmIsLoading((`object`) as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeVmSearchQuery((`object`) as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeVmContacts((`object`) as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeVmLoadingLiveData((`object`) as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeFragmentContactShimmer(baseRvListShimmer: BaseFragmentContactShimmerBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmIsLoading(vmIsLoading: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmSearchQuery(vmSearchQuery: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmContacts(vmContacts: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmLoadingLiveData(vmLoadingLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Applies the collected dirty bits to the views. Extra bits above 0x40 are derived inside this
     * method from the values it reads and select which later branches run.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var hasContacts = false
        var contactsSize = 0
        var vmIsLoadingGetValue = false
        var vmSearchQueryGetValue: String? = null
        var hasSearchQuery = false
        var vmContactsGet: LiveData<*>? = null
        var vmContactsGetValue: List<*>? = null
        var viewModelLoadingLiveDataGetValue = false
        var searchWatcherViewModel: SearchTextWatcher? = null
        var swipeRefreshRecyclerVisibility: Int = 0
        var imageViewVisibility: Int = 0
        var firstLayoutGetDimensionValueToPx = 0f
        var secondLayoutVisibility: Int = 0
        var toolbarVisibility: Int = 0
        var contactsVisibility: Int = 0

        // Copying and zeroing in one locked step means a bit that onFieldChange sets after this
        // point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mViewModel

        // 0x7e covers every input bit except shimmer's 0x1, so a shimmer-only change leaves this
        // binding's views alone and just executes the shimmer.
        if ((dirtyFlags and 0x7eL) != 0L) {

            // 0x66 also includes the searchQuery bit, because whether the query is read at all
            // depends on the current isLoading value.
            if ((dirtyFlags and 0x66L) != 0L) {
                // read viewModel.isLoading
                val vmIsLoadingGet = viewModel?.isLoading
                // Registering under id 1 routes later changes back through onFieldChange case 1;
                // safeUnbox turns a null value into false.
                updateLiveDataRegistration(1, vmIsLoadingGet)
                // read viewModel.isLoading.value
                vmIsLoadingGetValue = ViewDataBinding.safeUnbox(vmIsLoadingGet?.value)

                if ((dirtyFlags and 0x62L) != 0L) {
                    if (vmIsLoadingGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L or 0x400L or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L or 0x200L or 0x80000L
                    }
                }
                // 0x400000 is set only when isLoading is true, and it alone triggers reading
                // searchQuery further down; with isLoading false the query is neither read nor
                // re-registered in this pass.
                if ((dirtyFlags and 0x66L) != 0L) {
                    if (vmIsLoadingGetValue) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                    // With isLoading true the toolbar is GONE (8), layoutSearchBack VISIBLE (0)
                    // and the top margin comes from _10sdp. With false, those two visibilities are
                    // swapped and base_common_margin_start_end is used.
                    toolbarVisibility = if (vmIsLoadingGetValue) 8 else 0
                    secondLayoutVisibility = if (vmIsLoadingGetValue) 0 else 8
                    firstLayoutGetDimensionValueToPx = firstLayout.resources.getDimension(
                        if (vmIsLoadingGetValue) R.dimen._10sdp else R.dimen.base_common_margin_start_end
                    )
                }
            }
            // With a null viewModel, searchWatcherViewModel stays null, so the watcher installed
            // on searchInput below is null.
            if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                var watcher = searchWatcher
                if (watcher == null) {
                    watcher = SearchTextWatcher()
                    searchWatcher = watcher
                }
                watcher.viewModel = viewModel
                searchWatcherViewModel = watcher
            }

            if ((dirtyFlags and 0x68L) != 0L) {
                // read viewModel.contacts
                vmContactsGet = viewModel?.contacts
                // A null list counts as size 0, so a missing or empty list makes hasContacts
                // false.
                updateLiveDataRegistration(3, vmContactsGet)
                // read viewModel.contacts.getValue()
                vmContactsGetValue = vmContactsGet?.value as List<*>?
                contactsSize = vmContactsGetValue?.size ?: 0
                hasContacts = contactsSize > 0

                if ((dirtyFlags and 0x800L) != 0L) {
                    if (hasContacts) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
            }

            // The mask includes the contacts bit 0x8 because firstLayout's visibility is computed
            // from both loadingLiveData and contacts.
            if ((dirtyFlags and 0x78L) != 0L) {
                // read viewModel.loadingLiveData
                val vmLoadingLiveDataGet = viewModel?.loadingLiveData
                updateLiveDataRegistration(4, vmLoadingLiveDataGet)
                // read viewModel.loadingLiveData.value
                viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveDataGet?.value)

                // Bit 0x800, set when loadingLiveData is false, is what triggers the contacts
                // re-read and contactsVisibility computation below.
                if ((dirtyFlags and 0x78L) != 0L) {
                    if (viewModelLoadingLiveDataGetValue) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                if ((dirtyFlags and 0x70L) != 0L) {
                    if (viewModelLoadingLiveDataGetValue) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                if ((dirtyFlags and 0x70L) != 0L) {
                    // The list is GONE while loadingLiveData is true and VISIBLE otherwise.
                    swipeRefreshRecyclerVisibility = if (viewModelLoadingLiveDataGetValue) 8 else 0
                }
            }
        }

        if ((dirtyFlags and 0x400000L) != 0L) {
            // read viewModel.searchQuery
            val vmSearchQueryGet = viewModel?.searchQuery
            updateLiveDataRegistration(2, vmSearchQueryGet)
            // read viewModel.searchQuery.value
            vmSearchQueryGetValue = vmSearchQueryGet?.value
            // A null or empty query gives false; any non-empty query gives true.
            hasSearchQuery = (vmSearchQueryGetValue?.length ?: 0) > 0
        }

        // Reads contacts again and falls back to contactsSize when no list can be read; three
        // contacts give visibility 0, and an empty list gives 8.
        if ((dirtyFlags and 0x800L) != 0L) {
            if (viewModel != null) {
                // read viewModel.contacts
                vmContactsGet = viewModel.contacts
            }
            updateLiveDataRegistration(3, vmContactsGet)
            if (vmContactsGet != null) {
                // read viewModel.contacts.getValue()
                vmContactsGetValue = vmContactsGet.value as List<*>?
            }
            hasContacts = (vmContactsGetValue?.size ?: contactsSize) > 0

            if (hasContacts) {
                dirtyFlags = dirtyFlags or 0x4000L
            } else {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            contactsVisibility = if (hasContacts) 0 else 8
        }

        // Example: with loadingLiveData true, firstLayout is GONE whatever the contacts. With
        // false and three contacts it is 0, and with an empty list it is 8. The 0 in the else
        // branch is never written, because the write below uses the same mask.
        val firstLayoutVisibility = if ((dirtyFlags and 0x78L) != 0L) {
            if (viewModelLoadingLiveDataGetValue) 8 else contactsVisibility
        } else {
            0
        }

        // ivClear is shown (0) only when isLoading is true and the query is non-empty; otherwise
        // it is INVISIBLE (4), so it keeps its space. Example: isLoading true with query "ab"
        // gives 0, and isLoading false gives 4 whatever the query.
        if ((dirtyFlags and 0x66L) != 0L) {
            // the search query only counts while isLoading is set
            if (!vmIsLoadingGetValue) {
                hasSearchQuery = false
            }
            if (hasSearchQuery) {
                dirtyFlags = dirtyFlags or 0x40000L
            } else {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            imageViewVisibility = if (hasSearchQuery) 0 else 4
        }

        if ((dirtyFlags and 0x68L) != 0L) {
            // The search field is enabled only while the contacts list has at least one entry.
            searchInput.isEnabled = hasContacts
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            // Reinstalls the watcher whenever the view model is set or everything is invalidated.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, searchWatcherViewModel, null, null)
        }
        if ((dirtyFlags and 0x66L) != 0L) {
            ivClear.visibility = imageViewVisibility
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            ViewBindingAdapters.setTopMargin(firstLayout, firstLayoutGetDimensionValueToPx)
            layoutSearchBack.visibility = secondLayoutVisibility
            toolbar.visibility = toolbarVisibility
        }
        if ((dirtyFlags and 0x78L) != 0L) {
            firstLayout.visibility = firstLayoutVisibility
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            rvItemList.visibility = swipeRefreshRecyclerVisibility
        }

        // Runs the shimmer binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        ViewDataBinding.executeBindingsOn(baseRvListShimmer)
    }

    /**
     * Restarts the view model's contact search whenever the search text changes.
     */
    class SearchTextWatcher: TextViewBindingAdapter.OnTextChanged {

        /**
         * Assigned by executeBindings before the watcher is attached; onTextChanged throws a
         * NullPointerException if it is still null.
         */
        var viewModel: ContactListViewModel? = null

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val model = viewModel!!
            // Cancelling the previous loadJob first means each text change replaces the earlier
            // search job instead of running beside it; ?. skips the cancel when no job exists yet.
            model.loadJob?.cancel(null)
            // The new job is stored back on the model so the next text change can cancel it; the
            // search runs in the view model's scope with the current text.
            model.loadJob = model.scope.launch { ContactSearchContinuation(model, s).run() }
        }

    }
}

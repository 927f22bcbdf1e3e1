/*
 * Shows the user's saved favorites in a list, or a configured HTML page inside a web view when the
 * list is empty. Adapter callbacks send an edit to navigation, a delete to a confirm dialog and
 * then the view model, and a tap to a master-service lookup. Flows collected in observeViewModel
 * redraw the list, report deletions and turn upgrade-status events into KYC dialogs or deep-link
 * navigation. The tapped favorite is kept in selectedFavorite until a NORMAL event reads it, and
 * the edit screen's fragment result writes an updated item back into the list state.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.net.Uri
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.ToastHelper
import app.config.ConfigPreferences
import app.model.result.ResultState
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.util.ShareBridge
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.favorite.R
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentFavoriteListBinding
import com.talsaria.money.customer.favorite.ui.FavoriteViewModel
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteListFragment : FavoriteListBaseFragment<FavoriteListViewModel, FavoriteFragmentFavoriteListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /* 1. Views */
    private var selectedFavorite: FavoriteUiModel? = null
    /**
     * Refilled from customer configuration each time an empty list is shown; it stays empty when
     * the configuration has no URL, and then no page is loaded.
     */
    private var emptyHtmlUrl: String = ""

    /**
     * Built on first access, which happens when setupViews attaches it to the recycler view. The
     * three lambdas handle, in order, editing, deleting and selecting a favorite.
     */
    internal val adapterLazy = lazy {
        FavoriteListAdapter(
            {
                // The edit screen receives a copy rather than the item the adapter holds.
                val favoriteEdit = it.copy()
                findNavController().navigateIfActionExists(GoToFavoriteEditDirections(favoriteEdit), null)
            },
            {
                val dialogs = DeepLinkDialogs(
                    title = getString(R.string.favorite_label_delete),
                    body = getString(R.string.favorite_delete_confirm_label),
                    positiveButtonText = getString(R.string.base_yes),
                    negativeButtonText = getString(R.string.base_no)
                )
                // Only the positive button acts: it deletes by id and raises the shared
                // isFavoriteListChanged flag. Declining leaves the list and the flag untouched.
                dialogs.showConfirmDialog(this, null,
                    onClickPositive = {
                        viewModel.deleteFavorite(it.id)
                        AppDataHolder.getInstance().isFavoriteListChanged = true
                    })
            },
            {
                // Stored before the lookup because the NORMAL branch of eventsState reads it to
                // build the deep link. A favorite without a serviceId is still stored but triggers
                // no lookup.
                selectedFavorite = it

                it.serviceId?.let { serviceId ->
                    viewModel.getMasterService(serviceId.toInt())
                }
            }
        )
    }

    private val adapter by adapterLazy

    private val navArguments by navArgs<FavoriteListFragmentArgs>()

    /* 2. ViewModels */
    private val favoriteViewModel: FavoriteViewModel by hiltNavGraphViewModels(R.id.favorite_navigation_graph)
    /**
     * Scoped to this fragment. favoriteViewModel instead lives with the favorite navigation graph,
     * so its isLoading and isError flags outlast this fragment's view.
     */
    private val listViewModel: FavoriteListViewModel by viewModels()

    /* 3. Lifecycle functions */
    override fun setupViews() {
        with(binding) {
            recyclerView.adapter = adapter
            // Tapping the toolbar itself always leaves selection mode, while the toolbar action
            // button set in observeViewModel toggles it.
            toolbar.setOnClickListener {
                viewModel.setSelectionMode(false)
            }
        }

        // The edit screen returns the changed favorite here. It replaces the item with the same
        // id, for example ids [4, 7, 9] with a returned id 7 replace index 1. When no id matches
        // or the list state is null, nothing changes.
        setFragmentResultListener("KEY_EDIT_FAV_LISTENER") { requestKey, bundle ->
            if (requestKey == "KEY_EDIT_FAV_LISTENER") {
                // A missing value or one of another type becomes null through the safe cast and is
                // ignored.
                val favorite = bundle.getParcelable<Parcelable>("KEY_UPDATE_FAV_OBJ") as? FavoriteUiModel
                if (favorite != null) {
                    //Assume locating favorite has same position and id
                    val currentFavorites = viewModel.favoritesState.value
                    if (currentFavorites != null) {
                        val index = currentFavorites.indexOfFirst { it.id == favorite.id }
                        if (index != -1) {
                            val updatedFavorites = currentFavorites.toMutableList()
                            updatedFavorites[index] = favorite

                            // The copied list is written back into the list state, and
                            // favoritesState's collector then redraws the adapter.
                            viewModel.favoritesLazy.value.value =
                                updatedFavorites
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            // Only an empty list opens the web view. A null value takes the list branch and leaves
            // the adapter cleared, and a non-empty one fills it.
            viewModel.favoritesState.collectLatest {
                with(binding) {
                    // Show webview if list is empty
                    if (it == null || it.isNotEmpty()) {
                        webView.hide()

                        // Reads the current state instead of the emitted value, so when it is null
                        // the right label keeps whatever it showed before.
                        viewModel.favoritesState.value?.let {
                            if (viewModel.selectionModeState.value) {
                                toolbar.setRightLabel(getString(R.string.core_done))
                            } else {
                                toolbar.setRightLabel(getString(R.string.base_label_manage))
                            }
                        }
                        // Runs on every emission with the current mode, so a redrawn list follows
                        // the selection state.
                        viewModel.applySelectionMode(viewModel.selectionModeState.value)

                        toolbar.setTitleToolbar(getString(R.string.base_label_favorites))
                        // Registered again on every list emission; each click flips selection
                        // mode.
                        toolbar.setOnClickActionListener {
                            //Toggle edit mode state when click edit button
                            with(viewModel) {
                                val currentState = selectionModeState.value
                                setSelectionMode(currentState.not())
                            }
                        }

                        // Submit new list
                        adapter.items.clear()
                        if (it != null) {
                            adapter.items.addAll(it)
                        }
                        // Items are replaced in place, so the whole list is redrawn.
                        adapter.notifyDataSetChanged()
                    } else {
                        webView.show()

                        // In the empty state the right label is cleared so that Manage or Done no
                        // longer appears.
                        toolbar.setShowImageTrueMoney(false)
                        toolbar.setShowHideAction(true)
                        toolbar.setRightLabel("")

                        // Get emptyHtmlUrl from config
                        val favoriteConfigurations =
                            ConfigPreferences.getCustomerConfiguration().favoriteConfigurations
                        // A missing configuration or URL becomes an empty string here, and an
                        // empty string is not loaded below.
                        emptyHtmlUrl = favoriteConfigurations?.emptyFavoriteHtmlUrl?.toString() ?: ""

                        // This setup runs again each time an empty list is emitted, and each
                        // handler gets this fragment.
                        with(webView) {
                            // Setup URL handler
                            setOnUrlLoading(DeepLinkHandler(this@FavoriteListFragment))

                            // Setup page load
                            setOnPageLoaded(ToolbarTitleUpdater(this@FavoriteListFragment))

                            // Setup error received
                            setOnErrorReceived(ErrorReceivedAdapter(this@FavoriteListFragment))

                            //Show progress loading dialog only for an http URL
                            var isExcludeDialog = false
                            // With an http URL that lacks an "external" query parameter the
                            // loading dialog opens. If the parameter is present, or the URL is not
                            // http, no dialog is shown.
                            val webViewUri = Uri.parse(emptyHtmlUrl)
                            if (emptyHtmlUrl.startsWithHttp()) {
                                //If URL has external must not show the progress dialog
                                if (webViewUri.queryParameterNames?.contains("external") != true) {
                                    isExcludeDialog = true
                                }
                            }

                            if (isExcludeDialog) {
                                toggleLoadingDialog(true)
                            }

                            // Exposes ShareBridge to the page's JavaScript as
                            // "AndroidShareHandler". Data the page shares opens the share chooser.
                            addJavascriptInterface(
                                ShareBridge(ShareDataHandler(this@FavoriteListFragment)),
                                "AndroidShareHandler"
                            )

                            // Load empty favorite Html
                            if (emptyHtmlUrl.isNotEmpty()) {
                                loadUrl(emptyHtmlUrl)
                            }
                        }
                    }
                }
            }
        }

        // Every Idle result shows the delete-success toast and switches selection mode on. It also
        // raises the changed flag when the screen was opened from the favorite widget, which
        // initData records in isLoading.
        viewModel.loadingState.onEach { result ->
            if (result is ResultState.Idle) {
                if (favoriteViewModel.isLoading) {
                    AppDataHolder.getInstance().isFavoriteListChanged = true
                }

                ToastHelper.showToast(
                    container = requireActivity().findViewById<ViewGroup>(android.R.id.content),
                    message = getString(R.string.favorite_delete_favorite_success),
                    action = {}
                )

                viewModel.setSelectionMode(true)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        // Each upgrade status leads to exactly one outcome: a KYC dialog, or navigation for
        // NORMAL.
        viewModel.eventsState.onEach { result ->
            when (result) {
                UpgradeStatus.VERIFIED -> {
                    // From this dialog, the upgrade action leads on to the maximum-level dialog.
                    showKycUpgradeDialogWithDefaults(this,
                        onUpgradeClick = {
                            showMaxKycLevelDialog(this, null)
                        }
                    )
                }

                //If user KYCs is pending for upgrading, then must show dialog
                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog(this, null)
                }

                //If user KYCs is not allow to do Transaction, then show upgrade dialog
                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(this)
                }

                //If user KYCs is accepted to do Transaction, then do action
                UpgradeStatus.NORMAL -> {
                    // Navigates only when a favorite was tapped and it has a non-empty targetUri.
                    // A favorite with id 42 gets favorite_id=42 appended; appendQueryParameter
                    // adds it even if the URI already has that parameter.
                    if (selectedFavorite != null) {
                        selectedFavorite?.let {
                            if (it.targetUri.isNullOrEmpty().not()) {
                                val targetUrl = Uri.parse(it.targetUri).buildUpon()
                                    .appendQueryParameter("favorite_id", it.id.toString())
                                    .build()

                                findNavController().navigateDeepLink(targetUrl)
                            }
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initData() {
        // Read again from the navigation arguments each time initData runs.
        favoriteViewModel.isLoading = navArguments.isFromFavoriteWidget
        val currentFavorites = viewModel.favoritesState.value
        //Make sure that origin request only happened one time except list is empty or having error
        if (currentFavorites.isNullOrEmpty() || favoriteViewModel.isError) {
            viewModel.setSelectionMode(false)
            favoriteViewModel.isError = false
        }
    }

    /* 4. Base */
    override fun getLayoutId() = R.layout.favorite_fragment_favorite_list

    /**
     * The base class receives the fragment-scoped list view model, not the graph-scoped
     * favoriteViewModel.
     */
    override fun createViewModel() = listViewModel

    /* 5. Utilities */
    fun getAnalyticsScreenId(): Int {
        return 13
    }

}

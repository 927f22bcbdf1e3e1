/*
 * Loads the lending configuration when the fragment starts and then routes the user based on what
 * the view model emits. Configuration values are copied into a view model scoped to the lending
 * navigation graph, so later screens in that graph can read them. A failed status shows an error
 * dialog that pops back, and a connection-error event hides the loader and dismisses. Any account
 * mapping that is not active leads to the consent screen.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.b2b.R
import com.talsaria.money.customer.b2b.presentation.B2BGraphViewModel
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class B2BDeeplinkHandlerFragment : B2BDeeplinkBaseFragment<B2BDeeplinkViewModel>() {

    /**
     * Scoped to b2blending_nav_graph, so every destination in that graph shares this instance and
     * sees the lending config stored below.
     */
    private val graphViewModelDelegate by hiltNavGraphViewModels<B2BGraphViewModel>(R.id.b2blending_nav_graph)
    private val viewModelDelegate by viewModels<B2BDeeplinkViewModel>()

    override fun createViewModel() = viewModelDelegate

    override fun initData() {
        val viewModel = viewModel!!
        // Launched in the view model's scope rather than the view's, so the fetch is not cancelled
        // when the fragment's view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.fetchLendingConfiguration()
        }
    }

    override fun setupViews() {
        viewModel!!.statusLiveData.observe(
            viewLifecycleOwner,
            EventObserver { isApiError ->
                if (!isApiError.isSuccessful) {
                    // Only unsuccessful statuses react, and closing the dialog pops the back
                    // stack.
                    showDefaultErrorDialog {
                        findNavController().popBackStack()
                    }
                }
            },
        )
        MainEventDispatcher.listener.onEach {
            when (it) {
                is MainEvent.ShowConnectionError -> {
                    toggleLoader(false)
                    dismiss()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel!!.lendingConfigFlow.onEach {
            // Null emissions are skipped, so a config already stored in the graph view model is
            // never cleared by a later null.
            if (it != null) graphViewModelDelegate.lendingConfig = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel!!.accountMappingFlow.onEach {
            // Anything but an active mapping continues to the consent screen
            if (it?.isActive != true) {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.b2b_action_b2blending_entry_to_b2blending_consent),
                    null
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel!!.sharedEvents.onEach {

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAlertDismissed(tag: String?) {
        // The inclusive flag also removes b2blending_entry itself, not just the screens above it.
        findNavController().popBackStack(R.id.b2blending_entry, true)
    }
}

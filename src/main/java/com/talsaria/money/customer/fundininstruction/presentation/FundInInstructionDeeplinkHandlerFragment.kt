/*
 * Deeplink handler for the instruction graph that shares the graph-scoped FundInGraphViewModel and
 * starts InstructionsLoader when the dismiss listener is set up. Each code emitted by the view
 * model becomes a DeeplinkToInstructionAction navigation. A global connection-error event
 * dismisses the handler, and dismissing the alert pops the whole instruction graph off the back
 * stack.
 */
package com.talsaria.money.customer.fundininstruction.presentation

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.fundininstruction.R
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FundInInstructionDeeplinkHandlerFragment : DeeplinkHandlerFragmentBase<FundInGraphViewModel>() {

    /**
     * Scoped to the nav graph, so other destinations in fundin_instruction_nav_graph share the
     * same instance and it outlives this fragment.
     */
    private val graphViewModel: FundInGraphViewModel by hiltNavGraphViewModels(
        R.id.fundin_instruction_nav_graph
    )


    override fun setupDismissListener() {
        super.setupDismissListener()

        // Launched in the view model's scope, so loading continues even if this fragment's view is
        // destroyed first.
        graphViewModel.viewModelScope.launch {

            InstructionsLoader(graphViewModel)()

        }
    }

    override fun setupViews() {
        // Collected only while the view lifecycle is active, so codes emitted after the view is
        // destroyed are not turned into navigation.
        graphViewModel.events.onEach { code ->
            findNavController().navigateIfActionExists(DeeplinkToInstructionAction(code), null)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only ShowConnectionError is handled here, and any other global event is ignored.
        MainEventDispatcher.listener.onEach { event ->
            when (event) {
                is MainEvent.ShowConnectionError -> {
                    dismiss()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAlertDismissed(action: String?) {
        // Remove the whole instruction graph from the back stack
        findNavController().popBackStack(R.id.fundin_instruction_nav_graph, true)
    }

    override fun createViewModel(): FundInGraphViewModel = graphViewModel

}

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
internal class FundInInstructionDeeplinkHandlerFragment : DeeplinkHandlerFragmentBase() {

    /**
     * Scoped to the instruction nav graph, so every destination in that graph shares this instance
     * and its events.
     */
    private val viewModel: FundInGraphViewModel by hiltNavGraphViewModels(
        R.id.fundin_instruction_nav_graph
    )


    override fun setupDismissListener() {
        super.setupDismissListener()

        // Runs in the view model's scope, so loading outlives this fragment's view and stops only
        // when the graph's view model is cleared.
        viewModel.viewModelScope.launch {

            InstructionsLoader(viewModel)

        }
    }

    override fun setupViews() {
        // Collected only while the view exists. Codes emitted before this point are lost because
        // the flow does not replay.
        viewModel.events.onEach { code ->
            navigateIfActionExists(findNavController(),DeeplinkToInstructionAction(code), null)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        MainEventDispatcher.listener.onEach { event ->
            when (event) {
                is MainEvent.ShowConnectionError -> {
                    // A connection failure closes the handler instead of navigating.
                    dismiss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAlertDismissed(action: String?) {
        // Remove the whole instruction graph from the back stack
        findNavController().popBackStack(R.id.fundin_instruction_nav_graph, true)
    }

    override fun createViewModel(): ViewModel = viewModel

}

package com.talsaria.money.customer.superapp.presentation

import androidx.lifecycle.SavedStateHandle

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import domain.KycUseCase
import domain.MenuRepository
import threeds.usecase.OrderUseCase
import threeds.usecase.SettingsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val userRepository: MenuRepository,
    private val featureFlags: KycUseCase,
    private val eventBus: SettingsUseCase,
    private val dispatcher: OrderUseCase
) : BaseViewModel() {

  private val tabsFlowLazy = lazy { MutableStateFlow<List<NavConstructor.Tab>>(value = emptyList()) }

  // resolved eagerly when the view model is created
  val tabsFlow: MutableStateFlow<List<NavConstructor.Tab>> = tabsFlowLazy.value

  var hasLoaded: Boolean = false

  /**
   * Restores the selected tab from saved state, defaulting to the first tab (0).
   */
  var selectedTabPos: Int = state.get<Int>("selected_tab_pos") ?: 0

  var pendingDeeplink: String = ""

  var payload: JSONObject = JSONObject()

  /**
   * No replay or buffer: an event emitted with no collector is dropped, and emit suspends until
   * every collector takes it.
   */
  private val mutableEventsFlow = MutableSharedFlow<MainEvent>()
  val eventsFlow = mutableEventsFlow

  private val navigationFlow = MutableSharedFlow<MainEvent>()
  /**
   * Read-only view, so only this view model can emit navigation events.
   */
  val sharedNavigationFlow = navigationFlow.asSharedFlow()
}

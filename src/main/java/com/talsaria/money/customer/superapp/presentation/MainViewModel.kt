/*
 * Holds the main screen's shared state: the bottom-bar tabs, the selected tab, a pending deep link
 * with its properties, and flags for session load and language change. Its load and check methods
 * each launch a coroutine in viewModelScope and hand the work to helper coroutines and collectors,
 * returning the Job to the caller. The UI reads results through eventsFlow, announcementsState and
 * kycResult. The selected tab starts from SavedStateHandle, and defaults to the first tab.
 */
package com.talsaria.money.customer.superapp.presentation

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.superapp.data.MainDataRepository
import com.talsaria.money.customer.superapp.presentation.models.TrueMoneyMenuItem
import threeds.usecase.OrderUseCase
import threeds.usecase.SettingsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uistate.AnnouncementsState

import org.json.JSONObject

@HiltViewModel
class MainViewModel @Inject internal constructor(
    val savedStateHandle: SavedStateHandle,
    internal val userRepository: MainDataRepository,
    internal val featureFlags: GetKycUpdateStatusUseCase,
    internal val eventBus: SettingsUseCase,
    internal val dispatcher: OrderUseCase
) : BaseViewModel() {

  internal val tabsFlowLazy = lazy { BottomBarItemsProvider(this)() }

  // resolved eagerly when the view model is created
  val bottomBarItems: MutableStateFlow<List<TrueMoneyMenuItem>> = tabsFlowLazy.value

  var hasLoaded: Boolean = false

  /**
   * Example: on a fresh start with no selected_tab_pos entry, this is 0.
   */
  var selectedTabPos: Int = savedStateHandle.get<Int>("selected_tab_pos") ?: 0

  var pendingDeepLink: String = ""

  /**
   * deepLinkNavigateJob sends this object with every deep-link event, so it must be set before
   * that job runs.
   */
  var deepLinkProperties: JSONObject = JSONObject()

  var isChangeLanguage: Boolean = false

  val loading = loadingLiveData

  private val mutableEventsFlow = MutableSharedFlow<MainEvent>()
  /**
   * This exposes the mutable flow itself, unlike announcementsState and kycResult, which are
   * read-only views.
   */
  val eventsFlow = mutableEventsFlow

  /**
   * These shared flows have no replay, so any value emitted while nothing is collecting is lost.
   */
  internal val navigationEvents = MutableSharedFlow<AnnouncementsState>()
  val announcementsState = navigationEvents.asSharedFlow()

  internal val _event = MutableSharedFlow<String>()
  val kycResult = _event.asSharedFlow()

  /**
   * Only sets the flag; no loading work happens here.
   */
  fun initSession() {
    hasLoaded = true
  }

  /**
   * Each call launches a new coroutine; repeated calls are not merged.
   */
  fun loadBottomBarItems() = viewModelScope.launch { menuItemsLoadCoroutine(this@MainViewModel) }

  fun loadAnnouncements() = viewModelScope.launch {
    // When the repository returns null, the safe call skips collection, so nothing is collected
    // and this launch emits nothing.
    dispatcher.repository.searchUserAnnouncements(SearchUserAnnouncementRequest(displayInBox = true))
      ?.collect(AnnouncementsCollector<Any?>(this@MainViewModel))
  }

  fun updateAnnouncementActivity(request: AnnouncementsActivityRequest) =
    viewModelScope.launch { announcementsLoadCoroutine(this@MainViewModel, request) }

  fun checkKycUpgrade(kycDeeplink: String) = viewModelScope.launch { KycStatusCollector(kycDeeplink) }
}

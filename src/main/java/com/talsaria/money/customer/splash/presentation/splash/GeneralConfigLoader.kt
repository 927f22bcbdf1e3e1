/*
 * Streams the general configuration for the current third-party code from the splash repository
 * and handles each response in GeneralConfigCollector. A successful response is serialized into
 * shared preferences, a currency override text is stored, and the installed version code is
 * compared with the supported and available versions. If an update is needed, the result is handed
 * to the view model through getData. Otherwise LocalizeConfigLoader is launched in the view
 * model's scope. State is shared through SplashViewModel and the AppDataHolder singleton.
 */
package com.talsaria.money.customer.splash.presentation.splash

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.models.GeneralConfigurationResponse
import app.pref.AppSharePreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.ScreenEvents
import app.config.ConfigPreferences
import update.AppUpdateType
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GeneralConfigLoader(private val viewModel: SplashViewModel) {

    /**
     * Does nothing when the repository returns no flow. The catch handles only upstream failures
     * by recording them and ending the stream, so an exception thrown inside the collector still
     * reaches the caller.
     */
    suspend fun load() {
        viewModel.splashConfigUseCase.splashRepository.observeByKey(
            AppDataHolder.getInstance().thirdPartyCode
        )?.catch { GeneralConfigErrorRecorder.record(it) }?.collect(GeneralConfigCollector(viewModel))
    }

    object GeneralConfigErrorRecorder {

        fun record(error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    class GeneralConfigCollector(private val viewModel: SplashViewModel) :
        FlowCollector<BaseResponseModel<GeneralConfigurationResponse>> {

        /**
         * The boolean from updateLiveDataAndCheckStatus chooses the path. On true, the
         * configuration is processed. On false, only the failure's status code and message are
         * tracked.
         */
        override suspend fun emit(value: BaseResponseModel<GeneralConfigurationResponse>) {
            if (updateLiveDataAndCheckStatus(
                    viewModel.statusLiveData,
                    Resource(value.status),
                    value
                )
            ) {
                viewModel.analyticsProvider.track(ScreenEvents.PairOptional(null, null))
                // A success without data stops here, after the empty analytics event has already
                // been tracked.
                val data = value.data ?: return
                // When a third-party code is set, the template id is replaced by the one from
                // thirdPartyConfiguration, or 0 when that is absent. This happens before
                // serialization, so the stored JSON carries the replaced id.
                if (!AppDataHolder.getInstance().thirdPartyCode.isNullOrBlank()) {
                    data.registrationTemplateId =
                        data.thirdPartyConfiguration?.registrationTemplateId ?: 0
                }
                ConfigPreferences.gson.toJson(data).also {
                    AppSharePreferences.getInstance().putString("customer_configuration", it)
                    // The stored text is "Points" only when the alias equals exactly that. Any
                    // other alias, including null, stores an empty string.
                    AppSharePreferences.getInstance().putString(
                        "currency_override_text",
                        if (data.balanceAlias == "Points") data.balanceAlias!! else ""
                    )
                    val supportedVersionApp = data.supportedVersionApp ?: ""
                    val baseContext = BaseApplication.getInstance().baseContext
                    // If the package is not found, the version code falls back to 0. With that
                    // value, any supportedVersionApp that parses to a positive number forces an
                    // update.
                    val versionCode = try {
                        PackageInfoCompat.getLongVersionCode(
                            baseContext.packageManager.getPackageInfoCompat(baseContext.packageName, 0)
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.stackTraceToString()
                        0L
                    }
                    var availableVersionApp = ""
                    data.availableVersionApp?.let {
                        availableVersionApp = it
                    }
                    // Unparsable version numbers mean no update prompt
                    var updateType = AppUpdateType.NONE
                    try {
                        // Example with supported "40" and available "45": installed 38 gives
                        // FORCE, 42 gives RECOMMENCED, and 45 gives NONE. A blank available
                        // version never recommends. If the available version fails to parse, the
                        // type stays NONE.
                        if (!(supportedVersionApp.isBlank()) && versionCode < (supportedVersionApp.toLong())) {
                            updateType = AppUpdateType.FORCE
                        } else if (!supportedVersionApp.isBlank() && !availableVersionApp.isBlank() &&
                            versionCode >= supportedVersionApp.toLong() &&
                            versionCode < availableVersionApp.toLong()
                        ) {
                            updateType = AppUpdateType.RECOMMENCED
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                    // The download URL is stored whatever the update type.
                    AppDataHolder.getInstance().appUpdateUrl = data.mobileDownloadUrl

                    // An update type other than NONE skips localization loading.
                    // hasNavigatedFromSplash becomes true only for a forced update.
                    if (updateType != AppUpdateType.NONE) {
                        viewModel.hasNavigatedFromSplash = updateType == AppUpdateType.FORCE
                        viewModel.getData.value = Resource(Unit)
                    } else {
                        // The load runs as a separate job, and ConfigJobErrorLogger receives its
                        // completion cause.
                        viewModel.viewModelScope.launch {
                            LocalizeConfigLoader(viewModel).load()
                        }.invokeOnCompletion(ConfigJobErrorLogger)
                    }
                }
            } else {
                viewModel.analyticsProvider.track(
                    ScreenEvents.PairOptional(
                        value.status.code,
                        value.status.message
                    )
                )
            }
        }
    }
}

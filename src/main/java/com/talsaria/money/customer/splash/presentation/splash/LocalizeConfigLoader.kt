/*
 * Loads the localization file descriptor for each splash repository response and fetches its JSON
 * through devicePairsUseCase. The strings are cached only when the served revision is newer than
 * the one saved for the installed app's versionName. Because the saved revision is keyed by
 * versionName, a new app version starts again from -1 and downloads once. Each response ends by
 * setting the view model's loading flag to true.
 */
package com.talsaria.money.customer.splash.presentation.splash

import android.content.Context
import android.content.pm.PackageManager
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.splash.domain.entities.LocalizeFileConfigModel
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import app.pref.AppSharePreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import resource.Resource

class LocalizeConfigLoader(private val viewModel: SplashViewModel) {

    suspend fun load() {
        viewModel.splashSessionUseCase.splashRepository.observeAll()
            ?.catch { LocalizeErrorRecorder.record(it) }
            ?.collect(LocalizeConfigCollector(viewModel))
    }

    object LocalizeErrorRecorder {

        fun record(error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    class LocalizeConfigCollector(private val viewModel: SplashViewModel) :
        FlowCollector<BaseResponseModel<LocalizeFileConfigModel>> {

        override suspend fun emit(value: BaseResponseModel<LocalizeFileConfigModel>) {
            handleLocalizeResponse(value)
        }

        /**
         * The status is posted first, and fetchConfig runs for every response, even a failed one
         * or one with a null url. In the condition, the non-blank url check comes before the
         * forced revision read, and a non-blank url implies data is present.
         */
        suspend fun handleLocalizeResponse(baseResponseModel: BaseResponseModel<LocalizeFileConfigModel>) {
            viewModel.statusLiveData.value = Resource(baseResponseModel.status)
            val url = baseResponseModel.data?.url
            val packageName = packageVersionName(viewModel.appContext) ?: ""
            // For versionName "2.3.0" the key is "localize_language_version_2.3.0". The default of
            // -1 lets any non-negative revision pass on first run.
            val savedVersion = AppSharePreferences.getInstance()
                .getInt("localize_language_version_$packageName", -1)
            val jsonObject = viewModel.devicePairsUseCase.fetchConfig(url)
            if (baseResponseModel.status.isSuccessful && !url.isNullOrBlank() &&
                savedVersion < baseResponseModel.data?.revision!! &&
                jsonObject?.has("data") == true
            ) {
                try {
                    // The revision is saved only after caching succeeds. A failure leaves the old
                    // revision saved, so the next response with the same revision tries again.
                    SplashViewModel.cacheLocalizedStrings(viewModel, jsonObject["data"].asJsonObject)
                    AppSharePreferences.getInstance().putInt(
                        "localize_language_version_${packageVersionName(viewModel.appContext) ?: ""}",
                        baseResponseModel.data!!.revision
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // This is set on every path, including failed, skipped or unchanged updates.
            viewModel._loading.value = true
        }

        /**
         * A null context returns null, and a missing package returns an empty string. Callers turn
         * both into an empty key suffix.
         */
        private fun packageVersionName(context: Context?): String? {
            if (context == null) return null
            return try {
                context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
                ""
            }
        }
    }
}

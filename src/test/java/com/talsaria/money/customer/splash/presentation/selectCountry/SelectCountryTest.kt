/*
 * Builds the country-selection view model from a real remote-config use case and crypto helper,
 * then checks what saving the chosen country writes. Results go to shared preferences and to the
 * static caches in BaseUrlProvider. A second test gives the package a different signing signature
 * and expects the fragment to refuse to start.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.domain.usecases.FetchRemoteConfigUseCase
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.utility.exception.IntegrityException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain
import stubs.navigation.hostActivity
import stubs.navigation.hostScreen

/** First-run country selection: the remote-config country list, and the signature check refusing a rebuilt app. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * BaseUrlProvider keeps its caches in static fields, so they are cleared here to stop a chosen
     * host from reaching later tests.
     */
    @After
    fun tearDown() {
        BaseUrlProvider.cachedBaseUrl = null
        BaseUrlProvider.cachedHostOverride = null
    }

    @Test
    fun theRemoteConfigCountryBecomesTheHostTheAppCalls() {
        // The preferences singleton may already exist from another test in the same process, so it
        // is created only when it is missing.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val model = SelectCountryViewModel(FetchRemoteConfigUseCase(ConfigRepository(FirebaseRemoteConfig.getInstance(),
            FirebaseRemoteConfigSettings.Builder().build(), Gson())), CryptoUtil(app))
        model.loadCountries()
        // loadCountries finishes asynchronously, so the main looper is run until the flow holds a
        // list.
        idleMain { model.countryFlow.value != null }

        val country = model.countryFlow.value!!.single()
        // The chosen configuration must be set before saveSelectedCountry, which saves whatever is
        // held here.
        model.configuration = country
        model.saveSelectedCountry()
        assertEquals("MM", AppSharePreferences.getInstance().getStringWithDefault("country_code", ""))
        assertEquals(country.host, BaseUrlProvider.cachedBaseUrl)
        assertEquals("stub-client-id", AppSharePreferences.getInstance().getStringWithDefault("key_client_id", ""))
    }

    @Test
    fun anAppSignedWithAnotherKeyIsRefusedBeforeTheCountryList() {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The package's signing info is swapped for one holding a single unrelated signature
        // before any screen is created, so the check sees it from the start.
        info.signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122300d06092a864886"))) }
        val activity = hostActivity()

        val thrown = assertThrows(Throwable::class.java) { hostScreen(SelectCountryFragment(), activity) }
        // The refusal can arrive wrapped by the fragment host, so the cause chain is walked until
        // the IntegrityException is found.
        val refusal = generateSequence(thrown) { it.cause }.first { it is IntegrityException }
        assertEquals("INTEGRITY_CODE_02", refusal.message)
    }
}

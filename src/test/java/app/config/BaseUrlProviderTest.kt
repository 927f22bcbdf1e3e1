/*
 * Checks that BaseUrlProvider falls back to the build's base URL when no host is stored. Otherwise
 * it caches the first stored host until cachedBaseUrl is cleared.
 */
package app.config

import app.pref.AppSharePreferences
import com.truemoney.tmnphagentnegoapp.customer.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseUrlProviderTest {

    @After
    fun tearDown() {
        // Clears the static cache so that later tests in the same process read their own stored
        // host.
        BaseUrlProvider.cachedBaseUrl = null
    }

    @Test
    fun storedHostIsReadOnceAndKeptWithoutOneTheBuildConfigUrl() {
        val prefs = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.instance = prefs
        BaseUrlProvider.cachedBaseUrl = null
        assertEquals(BuildConfig.BASE_URL, BaseUrlProvider.getBaseUrl())

        BaseUrlProvider.cachedBaseUrl = null
        prefs.putString("key_client_host", "http://127.0.0.1:18081/")
        assertEquals("http://127.0.0.1:18081/", BaseUrlProvider.getBaseUrl())
        prefs.putString("key_client_host", "http://127.0.0.1:18082/")
        // The previous call filled the cache, so the changed preference is not seen.
        assertEquals("http://127.0.0.1:18081/", BaseUrlProvider.getBaseUrl())
    }
}

/*
 * Loads the townships of province 1, then checks that searching narrows filteredTownships and that
 * resetting restores it. The filtered list starts as the full loaded list of three, which is why
 * both the first and last checks expect 3.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import android.app.Application
import app.profile.update.UpdateYourProfileController
import app.profile2.MMUpdateYourProfileTownshipRequest
import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class MMUpdateYourProfileTownshipViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345230")

    @Test
    fun townshipSearchFiltersTheLoadedList() {
        val model = MMUpdateYourProfileTownshipViewModel(UpdateYourProfileController(MMUpdateYourProfileRepositoryImpl(app)))
        model.loadTownship(MMUpdateYourProfileTownshipRequest(provinceId = 1))
        idleMain { model.townships.value != null }
        // Before any search, the filtered list holds all three loaded townships.
        assertEquals(3, model.filteredTownships.value!!.size)

        // Searching Kyauk leaves one of the three: Kyauktada.
        model.searchTownships("Kyauk")
        // No condition here; this only lets the update posted by the search run before the list is
        // read.
        idleMain()
        assertEquals(listOf("Kyauktada"), model.filteredTownships.value!!.map { it.name })

        // After the reset, all three townships are back.
        model.resetFilter()
        idleMain()
        assertEquals(3, model.filteredTownships.value!!.size)
    }
}

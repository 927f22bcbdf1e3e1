/*
 * Checks that the account menu entry update_profile, for a customer signed in with this mobile,
 * leads to the update-profile form destination.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import com.talsaria.money.customer.mmupdateyourprofile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import stubs.navigation.accountMenuDestination

@RunWith(RobolectricTestRunner::class)
class UpdateProfileLinkTest {

    /**
     * A new server for each test instance, which tearDown stops.
     */
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun accountMenuUpdateProfileOpensTheProfileForm() {
        assertEquals(R.id.mmupdateyourprofile_update, accountMenuDestination(server, "0911000732", "update_profile"))
    }
}

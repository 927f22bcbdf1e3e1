/*
 * Drives the change-picture flow in a signed-in app from the account detail screen, through the
 * photo sheet and the document picker, to the crop screen. A destination listener records every
 * destination id with its arguments, so the crop screen's arguments can still be checked after
 * navigation moves on. Each step is followed by a fixed span of main-looper time, so clicks,
 * navigation and the picker's answer are handled before the next assertion.
 */
package com.talsaria.money.customer.account.ui.detail

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.pref.AppSharePreferences
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import com.talsaria.money.customer.account.databinding.AccountBottomsheetBinding
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.answerDocumentPicker

/** Change profile picture: avatar -> photo sheet -> upload photo -> the system picker; the picked image opens the crop screen. */
@RunWith(RobolectricTestRunner::class)
class PhotoFromGalleryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000986"
    @get:Rule val signedIn = SignedInAppRule(mobile, "device-$mobile")

    @Before
    fun setUp() = AppSharePreferences.getInstance().putString("KEY_USER_NAME", mobile)

    @Test
    fun aPickedGalleryImageOpensTheCropScreen() {
        val navHost = hostGraph(R.xml.account_navigation_graph, R.id.fragment_account_detail)
        // Every destination change appends here in order, so earlier visits stay available.
        val visited = mutableListOf<NavBackStackEntryArgs>()
        navHost.navController.addOnDestinationChangedListener { _, destination, args -> visited += NavBackStackEntryArgs(destination.id, args) }
        val detail = { navHost.screen as? AccountDetailFragment }
        // Waits until the view model reports loading as true, then runs two more seconds of
        // main-looper time before the avatar is clicked.
        idleUntil { detail()?.viewModel?.loading?.value == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        detail()!!.binding.ivAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.account_photo_capture_method_sheet, navHost.navController.currentDestination?.id)
        // Granted before the upload row is clicked, so the permission is already held when that
        // click is handled.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // single throws unless exactly one photo sheet is attached under the nav host.
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<PhotoCaptureMethodSheet>().single()
        (sheet.binding as AccountBottomsheetBinding).lnUploadPhoto.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val picked = Uri.parse("content://media/external/images/media/7")
        navHost.requireActivity().answerDocumentPicker(picked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // last takes the most recent visit to the crop screen. The picked content Uri must arrive
        // unchanged under the imageCapturedUri argument.
        val crop = visited.last { it.id == R.id.fragment_crop_profile_image }
        assertEquals(picked, crop.args!!.getParcelable<Uri>("imageCapturedUri"))
    }

    /**
     * Pairs a destination id with the arguments that destination was opened with.
     */
    private class NavBackStackEntryArgs(val id: Int, val args: Bundle?)
}

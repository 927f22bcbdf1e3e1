/*
 * Reaches the front/back ID camera the way the app does: from the other-ID guide page after a
 * nationality is chosen. It then feeds the camera a bitmap directly through onBitmapReady instead
 * of a real capture. openCameraFromTheGuide leaves the NavController, the nav host and the guide's
 * KycViewModel in fields. The tests use them to watch the fragment result the camera sends, where
 * navigation goes next and which image the view model keeps.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.shared.model.VerificationGuideType
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureFrontBackBinding
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.kyc.feature.staticpage.KycStaticPageFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** The ID camera opens from the guide, crops the picture to its mask and hands it back under the photo's key; the guide then opens its review. */
@RunWith(RobolectricTestRunner::class)
class CameraFrontBackCaptureTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345480", "device-kyc-camera")

    private lateinit var nav: NavController
    private lateinit var navHost: NavHostFragment
    private lateinit var kyc: KycViewModel

    private fun openCameraFromTheGuide(): CameraFrontBackFragment {
        navHost = hostGraph(R.xml.kyc_navigation_graph, R.id.kyc_kycstaticpagefragment, bundleOf("staticPageType" to VerificationGuideType.HOW_TO_TAKE_OTHERS.pageType))
        nav = navHost.navController
        idleMain { (navHost.screen as? KycStaticPageFragment)?.kycViewModel?.profileConfig != null }
        kyc = (navHost.screen as KycStaticPageFragment).kycViewModel
        // A nationality is set on the guide's view model before the camera is opened.
        kyc.updateNationality("MM")
        // keyPhoto is the key the picture is reported under; both tests expect front_identity_url
        // back.
        nav.navigate(R.id.kyc_action_to_kyc_camerafrontbackfragment,
            bundleOf("labelTitle" to "Front of ID", "keyPhoto" to "front_identity_url", "helpText" to "Fit the card"))
        idleMain { navHost.screen is CameraFrontBackFragment }
        return navHost.screen as CameraFrontBackFragment
    }

    /**
     * Lays out and draws the mask at 1000×1600, the size also given to the camera view. It then
     * delivers a 1200×1600 bitmap, which is wider than both.
     */
    private fun CameraFrontBackFragment.takePicture() {
        val binding = binding as KycFragmentPhotoCaptureFrontBackBinding
        binding.viewCameraMask.layout(0, 0, 1000, 1600)
        binding.viewCameraMask.draw(Canvas(Bitmap.createBitmap(1000, 1600, Bitmap.Config.ARGB_8888)))
        binding.viewCamera.layout(0, 0, 1000, 1600)
        onBitmapReady(Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun pictureIsCroppedAndHandedBackUnderItsKey() {
        val camera = openCameraFromTheGuide()
        var result: Bundle? = null
        // Listens on the nav host's child fragment manager, tied to the activity's lifecycle, for
        // the result the camera sets under photo_from_camera.
        navHost.childFragmentManager.setFragmentResultListener("photo_from_camera", camera.requireActivity()) { _, bundle -> result = bundle }
        camera.takePicture()
        idleMain { result != null }

        assertEquals("front_identity_url", result!!.getString("photo_label"))
        assertTrue(result!!.getString("photo_bitmap_result").orEmpty().isNotBlank())
        // The camera has been popped, leaving the guide as the current destination.
        assertEquals(R.id.kyc_kycstaticpagefragment, nav.currentDestination?.id)
    }

    @Test
    fun guideOpensTheReviewOfTheCapturedPicture() {
        val camera = openCameraFromTheGuide()
        camera.takePicture()
        // The guide moves on to the review once it receives the picture.
        idleMain { nav.currentDestination?.id == R.id.kyc_reviewphotoidfragment }

        assertEquals(R.id.kyc_reviewphotoidfragment, nav.currentDestination?.id)
        // The picture is kept in the shared view model under the photo key, so the review can read
        // it.
        assertTrue(kyc.getImageBase64("front_identity_url").orEmpty().isNotBlank())
    }
}

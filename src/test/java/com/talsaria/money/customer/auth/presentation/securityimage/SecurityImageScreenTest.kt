package com.talsaria.money.customer.auth.presentation.securityimage

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityImageBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.auth.presentation.securityimage.adapter.SecurityImageAdapter
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Third-party sign-up, security image: Continue waits for a chosen image, then (no location permission yet) opens the location step. */
@RunWith(RobolectricTestRunner::class)
class SecurityImageScreenTest {

    @After
    fun tearDown() = AppSharePreferences.getInstance().putString("customer_configuration", "{}")

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun continueWaitsForAChosenImage() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.getInstance().putString("customer_configuration",
            """{"mobile.customer.security_image_urls":["http://127.0.0.1/stub/image-1.png","http://127.0.0.1/stub/image-2.png"]}""")
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.auth_navigation_graph)
        graph.setStartDestination(R.id.auth_securityimagefragment)
        navHost.navController.setGraph(graph, null)
        idle()
        val graphModel = ViewModelProvider(navHost.navController.getBackStackEntry(R.id.auth_navigation_graph))[AuthGraphViewModel::class.java]
        graphModel.otpExtra.mobileNumber = "0911000742"
        val binding = (navHost.childFragmentManager.primaryNavigationFragment as SecurityImageFragment).binding as AuthFragmentSecurityImageBinding

        binding.btnContinue.performClick(); idle()
        assertEquals(R.id.auth_securityimagefragment, navHost.navController.currentDestination?.id)

        val grid = binding.rcvSecurityImage
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        (grid.findViewHolderForAdapterPosition(1) as SecurityImageAdapter.SecurityImageViewHolder).binding.securityImage.performClick()
        idle()
        binding.btnContinue.performClick(); idle()

        assertEquals(R.id.auth_locationfragment, navHost.navController.currentDestination?.id)
        assertEquals(listOf(false, true), graphModel.securityImages!!.map { it.isSelected })
    }
}

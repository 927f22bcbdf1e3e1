/*
 * Sets the first KYC level's provider in the stored configuration to drabelio, then opens the KYC
 * graph at its default start with an update status. The test checks that the handler lands on the
 * nationality screen and that it lists two document types. Picking the first entry is checked
 * against both the fragment's view model and the shared AppDataHolder. tearDown resets the holder
 * together with the stored configuration.
 */
package com.talsaria.money.customer.kyc.feature.nationality

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import app.pref.AppSharePreferences
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.kyc.databinding.KycFragmentNationalityBinding
import com.talsaria.money.customer.kyc.databinding.KycItemNationalityBinding
import com.talsaria.money.customer.utility.models.DocTypeMap
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph

/** With the eKYC SDK as the level's KYC provider, the KYC link opens the document-type choice, which offers the ID types of the form that the eKYC document-type map names. */
@RunWith(RobolectricTestRunner::class)
class KycDocumentTypeChoiceTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345471", "device-kyc-doc-type")

    @Before
    fun setUp() {
        // Starts from the bundled configurations.json and changes only the provider of the first
        // kyc entry before storing the result.
        val config = JsonParser.parseString(javaClass.getResource("/stubs/gateway/configurations.json")!!.readText()).asJsonObject
        config.getAsJsonObject("mobile.customer.kyc.configurations").getAsJsonArray("kyc")[0].asJsonObject
            .addProperty("provider", "drabelio")
        AppSharePreferences.getInstance().putString("customer_configuration", config.toString())
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.kycUpdateStatus = null
        // A fresh DocTypeMap so the next test starts with no document type chosen.
        AppDataHolder.instance.selectedDocType = DocTypeMap()
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    @Test
    fun theKycLinkOpensTheDocumentTypeChoiceAndAPickedTypeIsKept() {
        AppDataHolder.instance.kycUpdateStatus = KycUpdateStatus("update", null)
        val navHost = hostGraph(R.xml.kyc_navigation_graph)
        idleMain { navHost.navController.currentDestination?.id == R.id.kyc_kycnationalityfragment }
        assertEquals(R.id.kyc_kycnationalityfragment, navHost.navController.currentDestination?.id)

        val fragment = navHost.childFragmentManager.fragments.filterIsInstance<KycNationalityFragment>().single()
        val list = (fragment.binding as KycFragmentNationalityBinding).rvNationality
        idleMain { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // at 1080×1920 by hand before any view holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // A missing view holder falls back to the list height, which fails the check; the second
        // entry therefore has to be bound and start above the bottom edge.
        assertTrue("the second type is off the first screen", (list.findViewHolderForAdapterPosition(1)?.itemView?.top ?: list.height) < list.height)
        val passport = (list.findViewHolderForAdapterPosition(0) as KycNationalityViewHolder).binding as KycItemNationalityBinding
        assertEquals("Passport", passport.tvValue.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        passport.rootLayout.performClick()
        // Returns once a document type has been recorded in the shared holder.
        idleMain { AppDataHolder.instance.selectedDocType.docType.isNotEmpty() }

        assertEquals("passport", fragment.kycViewModel.currentNationality)
        // The view model keeps the lower-case id type, while the holder gets the upper-case doc
        // type.
        assertEquals("PASSPORT", AppDataHolder.instance.selectedDocType.docType)
    }
}

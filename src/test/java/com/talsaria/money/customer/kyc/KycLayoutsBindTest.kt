/*
 * Checks that the KYC screen layouts inflate and that this module's generated DataBinderMapperImpl
 * gives a binding for each of them. It also checks that the signature screen's binding fields are
 * the views with the expected ids. Finally, it checks that a static page layout from the zolozsdk
 * module binds through that module's own mapper.
 */
package com.talsaria.money.customer.kyc

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.talsaria.money.customer.kyc.databinding.KycFragmentSignatureDrawBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KycLayoutsBindTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyKycScreenLayoutBindsToItsBindingClass() {
        // This is the data-binding mapper generated for this module, and getDataBinder returns
        // null for a layout it has no binding for.
        val mapper = DataBinderMapperImpl()
        val layouts = listOf(
            R.layout.kyc_dialog_rejection, R.layout.kyc_fragment_identity_list, R.layout.kyc_fragment_nationality,
            R.layout.kyc_fragment_photo_capture, R.layout.kyc_fragment_photo_capture_front_back,
            R.layout.kyc_fragment_photo_capture_selfie, R.layout.kyc_fragment_photo_capture_work_permit,
            R.layout.kyc_fragment_review_photo_id, R.layout.kyc_fragment_signature_draw, R.layout.kyc_fragment_static_page,
            R.layout.kyc_introduction_one_line_tem, R.layout.kyc_introduction_view_less_all_item, R.layout.kyc_item_nationality,
        )
        for (layout in layouts) {
            val root = LayoutInflater.from(context).inflate(layout, null, false)
            val binding: ViewDataBinding? = mapper.getDataBinder(null, root, layout)
            // The layout's entry name is the failure message, so a failure names the layout.
            assertNotNull(context.resources.getResourceEntryName(layout), binding)
        }
    }

    @Test
    fun signatureScreenFindsItsPadAndButtonsUnderTheirIds() {
        val root = LayoutInflater.from(context).inflate(R.layout.kyc_fragment_signature_draw, null, false)
        // The cast fails if the mapper returns a different binding class.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.kyc_fragment_signature_draw) as KycFragmentSignatureDrawBinding
        assertTrue(binding.bgSignature.id == R.id.bgSignature && binding.btnSubmit.id == R.id.btnSubmit)
        // The hintText field is bound to the view with id tvHelpText.
        assertTrue(binding.tvClearSignature.id == R.id.tvClearSignature && binding.hintText.id == R.id.tvHelpText)
    }

    @Test
    fun eKycGuidePageLayoutBindsToItsBindingClass() {
        // This layout belongs to the zolozsdk module, so that module's own mapper is asked for it.
        val layout = com.talsaria.money.customer.zolozsdk.R.layout.zolozsdk_fragment_static_page
        val root = LayoutInflater.from(context).inflate(layout, null, false)
        assertNotNull(com.talsaria.money.customer.zolozsdk.DataBinderMapperImpl().getDataBinder(null, root, layout))
    }
}

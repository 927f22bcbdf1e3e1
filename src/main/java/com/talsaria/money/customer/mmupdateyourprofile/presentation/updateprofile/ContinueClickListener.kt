/*
 * Handles the Continue click on the profile form. It reads the form fields and the fragment's
 * selections, logs them as an analytics event, and copies them onto the fragment's customer
 * object. It then hands that customer to submitProfileUpdate in the view model's coroutine scope.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsKey
import kotlinx.coroutines.launch

internal class ContinueClickListener(private val fragment: MMUpdateYourProfileUpdateFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        with(fragment.binding) {
            // The button is set to loading here, and nothing in this method clears that state
            // again.
            btnContinue.loading = true

            val nrc = etFullName.text.toString()
            val address = etAddressOptional.text.toString()

            // Some of these values can be null, such as userId or primaryMobileNumber, which is
            // why the map is typed Any?.
            val params = hashMapOf<String, Any?>(
                AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key to fragment.userId,
                AnalyticsKey.MM_UPDATE_PROFILE_NAME.key to nrc,
                AnalyticsKey.MM_UPDATE_PROFILE_PHONE_NO.key to fragment.customer.primaryMobileNumber,
                AnalyticsKey.MM_UPDATE_PROFILE_NRC.key to fragment.nrcEn,
                AnalyticsKey.MM_UPDATE_PROFILE_PROVINCE.key to fragment.selectedProvinceName,
                AnalyticsKey.MM_UPDATE_PROFILE_TOWNSHIP.key to fragment.selectedTownshipName,
                AnalyticsKey.MM_UPDATE_PROFILE_ADDRESS.key to address
            )
            fragment.mixPanel.trackEvent("Update Profile - click- continue", params as HashMap<String, Any>)

            // Each safe call skips its assignment when address or currentAddress is null. In that
            // case the typed address and the township and province names are not saved on the
            // customer.
            fragment.customer.address?.currentAddress?.address = address
            fragment.customer.address?.currentAddress?.addressLocal = address

            fragment.customer.address?.currentAddress?.city = fragment.selectedTownshipName
            fragment.customer.address?.currentAddress?.cityLocal = fragment.selectedTownshipNameLocal
            fragment.customer.address?.currentAddress?.province = fragment.selectedProvinceName
            fragment.customer.address?.currentAddress?.provinceLocal = fragment.selectedProvinceNameLocal

            // The identity fields are only set when both kyc and primaryIdentity exist.
            fragment.customer.kyc?.primaryIdentity?.apply {
                this.identityId = fragment.nrcEn
                this.identityIdLocal = fragment.nrcMm
                this.setFrontSide()
                this.setBackSide()
            }

            // Both name fields receive the same value, the text from etFullName that is held in
            // nrc.
            fragment.customer.firstName = nrc
            fragment.customer.lastName = nrc

            // The view model and customer are copied into locals before the launch. The coroutine
            // then runs in viewModelScope, which can outlive the fragment's view and binding.
            val model = fragment.updateViewModelDelegate
            val customer = fragment.customer
            model.viewModelScope.launch {
                submitProfileUpdate(model, customer)
            }
        }
    }

}

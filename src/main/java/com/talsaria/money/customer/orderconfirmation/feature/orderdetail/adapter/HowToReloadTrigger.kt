/*
 * A singleton action that launches on a new MainScope. It dispatches one single-delivery deep-link
 * navigation event to a fixed hosted page with three query parameters appended.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object HowToReloadTrigger : (() -> Unit) {

    override fun invoke() {
        MainScope().launch {
            val url =
                "https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/static%2Fhow_to_reload.html?alt=media"
            // The escaped dollar keeps the placeholder literal, so the final string ends with
            // mobile=${mobile_number}&user_id=${user_id}&lang=${lang} instead of interpolated
            // values.
            val urlAppendMobileNumber = "${url}&mobile=\${mobile_number}"
            val urlAppendLanguage = "${urlAppendMobileNumber}&user_id=\${user_id}"
            val hashedUrl = "${urlAppendLanguage}&lang=\${lang}"
            MainEventDispatcher.dispatchSingleEvent(
                MainEvent.MainDeepLinkNavigate(
                    hashedUrl
                )
            )
        }
    }
}

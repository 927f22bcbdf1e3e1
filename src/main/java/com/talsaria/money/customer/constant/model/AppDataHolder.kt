/*
 * Keeps session and screen data in one mutable, process-wide holder that callers reach through the
 * companion's instance or getInstance. Fields are read and written directly, with no locking.
 * clear replaces the whole holder, so every field goes back to its default.
 */
package com.talsaria.money.customer.constant.model

import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.File
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.utility.models.DocTypeMap

class AppDataHolder {

    var accessToken: String? = null
    /**
     * Starts as an empty string rather than null, unlike most fields here.
     */
    var appUpdateUrl: String? = ""

    var listContactUs: List<ContactUsResponse>? = null
    var listAllContactUs: List<ContactUsResponse>? = null
    var listCertificateKey: List<String>? = null
    var avatarData: File? = null
    var accountDetail: CustomerProfileResponse? = null
    /**
     * Starts as an empty list, so readers see no widgets rather than null until a list is
     * assigned.
     */
    var homeWidgets: List<WidgetResponse>? = ArrayList()
    var hmMaxItemWidget: HashMap<Int, Int>? = null
    var isShowShimmer : Boolean = false
    var authorizationModel: AuthorizationModel? = null
    var globalConfigurations: GlobalConfigurations? = null
    var renvaTraLogStatus: String? = null
    var renvaTraOrderConfirmInfoModel: OrderConfirmInfoModel? = null
    var thirdPartyCode: String? = null
    var userPriorityCurrency: String? = null
    var kycUpdateStatus: KycUpdateStatus? = null
    var isFavoriteListChanged = false
    var selectedDocType: DocTypeMap = DocTypeMap()
    /**
     * Stays -1 until a template id is assigned.
     */
    var templateIdByKyc : Int = -1

    companion object {
        /**
         * Renaming the getter avoids a JVM signature clash with the explicit getInstance function
         * below, since both would otherwise compile to getInstance().
         */
        @get:JvmName("currentInstance")
        var instance: AppDataHolder = AppDataHolder()

        @JvmStatic
        fun getInstance(): AppDataHolder = instance

        /**
         * Only the reference is swapped; code still holding the old holder keeps its old data.
         */
        fun clear() {
            instance = AppDataHolder()
        }
    }
}

/*
 * Mutable holder for a service's two ids, English and local names, image and instruction URLs,
 * account, mobile and masked account numbers, and an unlink result flag.
 */
package com.talsaria.money.customer.utility.models

/**
 * No serialization annotations here; every field defaults to null except isUnLinkSuccess, which
 * starts false but still accepts null.
 */
data class SelteRioRelatedServiceDeeplinkModel constructor(var id: Int? = null,
                                                         var walletServiceGroupItemId: Int? = null,
                                                         var serviceName: String? = null,
                                                         var serviceNameLocal: String? = null,
                                                         var imageUrl: String? = null,
                                                         var instructionUrl: String? = null,
                                                         var accountNumber: String? = null,
                                                         var mobileNumber : String? = null,
                                                         var isUnLinkSuccess : Boolean? = false,
                                                         var maskedAccNumber : String? = null)

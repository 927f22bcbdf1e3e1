/*
 * Parses a JSON string into SelteRioRelatedServiceDeeplinkModel, creating a new Gson instance on
 * every call.
 */
package app.utility.deeplink

import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import com.google.gson.Gson

fun String.toCashRelatedServiceDeeplink(): SelteRioRelatedServiceDeeplinkModel =
    Gson().fromJson(this, SelteRioRelatedServiceDeeplinkModel::class.java)

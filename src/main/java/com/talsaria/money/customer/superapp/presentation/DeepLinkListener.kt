package com.talsaria.money.customer.superapp.presentation

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.braze.support.JsonUtils
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.d
import io.branch.referral.g
import io.branch.referral.q_2
import io.branch.referral.util.ContentMetadata
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * DeepLinkListener handles incoming deep links from Branch, processes them
 * based on authentication state, and routes accordingly.
 *
 * @param activity The [MainActivity] instance that hosts the deep link listener.
 */
class DeepLinkListener(private val activity: MainActivity) : d.b_2 {

    /**
     * Callback function that handles the deep link resolution.
     *
     * @param universalObject The [BranchUniversalObject] containing deep link metadata (can be null).
     * @param error An error object if Branch SDK encountered an issue resolving the link (null if no error).
     */
    override fun a(
        universalObject: BranchUniversalObject?,
        error: g?
    ) {
        // When error is non-null the whole callback is skipped, so no payload is stored and no
        // path is routed or kept.
        if (error == null) {
            // Extract deep link metadata
            val metadata: ContentMetadata? = universalObject?.g
            // With no metadata, branchMetaData is null, the payload is left unchanged, and the
            // path can only come from the map of a null object.
            val branchMetaData = if (metadata != null) {
                // Build the metadata JSON; a failing entry stops the build but keeps what was added
                val json = JSONObject()
                try {
                    if (metadata.b != null) {
                        json.put(q_2.ContentSchema.key, metadata.b.name)
                    }
                    if (metadata.c != null) {
                        json.put(q_2.Quantity.key, metadata.c)
                    }
                    if (metadata.d_3 != null) {
                        json.put(q_2.Price.key, metadata.d_3)
                    }
                    if (metadata.e != null) {
                        json.put(q_2.PriceCurrency.key, metadata.e.toString())
                    }
                    // String fields use isEmpty, so both null and "" are skipped; the other fields
                    // are skipped only when null.
                    if (!TextUtils.isEmpty(metadata.f)) {
                        json.put(q_2.SKU.key, metadata.f)
                    }
                    if (!TextUtils.isEmpty(metadata.g)) {
                        json.put(q_2.ProductName.key, metadata.g)
                    }
                    if (!TextUtils.isEmpty(metadata.h)) {
                        json.put(q_2.ProductBrand.key, metadata.h)
                    }
                    if (metadata.i != null) {
                        json.put(q_2.ProductCategory.key, metadata.i.getName())
                    }
                    if (metadata.j != null) {
                        json.put(q_2.Condition.key, metadata.j.name)
                    }
                    if (!TextUtils.isEmpty(metadata.k)) {
                        json.put(q_2.ProductVariant.key, metadata.k)
                    }
                    if (metadata.l != null) {
                        json.put(q_2.Rating.key, metadata.l)
                    }
                    if (metadata.m != null) {
                        json.put(q_2.RatingAverage.key, metadata.m)
                    }
                    if (metadata.n != null) {
                        json.put(q_2.RatingCount.key, metadata.n)
                    }
                    if (metadata.o != null) {
                        json.put(q_2.RatingMax.key, metadata.o)
                    }
                    if (!TextUtils.isEmpty(metadata.p)) {
                        json.put(q_2.AddressStreet.key, metadata.p)
                    }
                    if (!TextUtils.isEmpty(metadata.q)) {
                        json.put(q_2.AddressCity.key, metadata.q)
                    }
                    if (!TextUtils.isEmpty(metadata.r)) {
                        json.put(q_2.AddressRegion.key, metadata.r)
                    }
                    if (!TextUtils.isEmpty(metadata.s)) {
                        json.put(q_2.AddressCountry.key, metadata.s)
                    }
                    if (!TextUtils.isEmpty(metadata.t)) {
                        json.put(q_2.AddressPostalCode.key, metadata.t)
                    }
                    if (metadata.u != null) {
                        json.put(q_2.Latitude.key, metadata.u)
                    }
                    if (metadata.v != null) {
                        json.put(q_2.Longitude.key, metadata.v)
                    }
                    // The array is put into json before it is filled; org.json keeps the same
                    // reference, so the captions added afterwards still appear in the output.
                    val imageCaptions = metadata.w
                    if (imageCaptions.size > 0) {
                        val array = JSONArray()
                        json.put(q_2.ImageCaptions.key, array)
                        for (caption in imageCaptions) {
                            array.put(caption)
                        }
                    }
                    val customMetadata = metadata.x
                    if (customMetadata.size > 0) {
                        // Custom entries are written last, so a custom key equal to one of the
                        // standard keys overwrites that standard value.
                        for (key in customMetadata.keys) {
                            json.put(key, customMetadata[key])
                        }
                    }
                } catch (e: JSONException) {
                    // The exception is only printed; routing still runs on the partial JSON.
                    e.printStackTrace()
                }
                json
            } else {
                null
            }

            // Convert metadata JSON object into a map for easier handling
            val jsonMap = JsonUtils.convertJSONObjectToMap(branchMetaData)

            // Extract path
            val pathAndroid = jsonMap["\$android_deeplink_path"]
            // The Android-specific path takes priority over the generic one; if both are missing,
            // the path is "" and nothing is routed or stored.
            val path = pathAndroid ?: jsonMap["\$deeplink_path"] ?: ""

            // The payload is stored whenever metadata exists, even if the path is blank, and
            // before routing starts.
            branchMetaData?.let { activity.viewModel.payload = it }

            // Routing runs immediately only when a non-blank access token exists; it runs in the
            // activity's lifecycleScope, so destroying the activity cancels it.
            if (path.isNotBlank() &&
                !AppDataHolder.getInstance().accessToken.isNullOrBlank()
            ) {
                activity.lifecycleScope.launch {
                    deepLinkRedirection(path, activity)
                }
            } else if (path.isNotBlank()) {
                // Without a token, the path is stored in pendingDeeplink instead of being routed;
                // a later link overwrites an earlier stored one.
                activity.viewModel.pendingDeeplink = path
            }
        }
    }
}

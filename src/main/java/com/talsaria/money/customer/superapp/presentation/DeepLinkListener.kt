package com.talsaria.money.customer.superapp.presentation

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.braze.support.convertJSONObjectToMap
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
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
class DeepLinkListener(private val activity: MainActivity) : Branch.BranchUniversalReferralInitListener {

    /**
     * Callback function that handles the deep link resolution.
     *
     * @param universalObject The [BranchUniversalObject] containing deep link metadata (can be null).
     * @param error An error object if Branch SDK encountered an issue resolving the link (null if no error).
     */
    override fun onInitFinished(
        universalObject: BranchUniversalObject?,
        linkProperties: LinkProperties?,
        error: BranchError?
    ) {
        // When error is non-null the whole callback is skipped, so no payload is stored and no
        // path is routed or kept.
        if (error == null) {
            // Extract deep link metadata
            val metadata: ContentMetadata? = universalObject?.contentMetadata
            // With no metadata, branchMetaData is null, the payload is left unchanged, and the
            // path can only come from the map of a null object.
            val branchMetaData = metadata?.convertToJson()

            // Convert metadata JSON object into a map for easier handling
            val jsonMap = branchMetaData.convertJSONObjectToMap()

            // Extract path
            val pathAndroid = jsonMap["\$android_deeplink_path"]
            // The Android-specific path takes priority over the generic one; if both are missing,
            // the path is "" and nothing is routed or stored.
            val path = pathAndroid ?: jsonMap["\$deeplink_path"] ?: ""

            // The payload is stored whenever metadata exists, even if the path is blank, and
            // before routing starts.
            branchMetaData?.let { activity.viewModel.deepLinkProperties = it }

            // Routing runs immediately only when a non-blank access token exists; it runs in the
            // activity's lifecycleScope, so destroying the activity cancels it.
            if (path.isNotBlank() &&
                !AppDataHolder.getInstance().accessToken.isNullOrBlank()
            ) {
                activity.lifecycleScope.launch {
                    activity.deepLinkNavigateJob(path)
                }
            } else if (path.isNotBlank()) {
                // Without a token, the path is stored in pendingDeepLink instead of being routed;
                // a later link overwrites an earlier stored one.
                activity.viewModel.pendingDeepLink = path
            }
        }
    }
}

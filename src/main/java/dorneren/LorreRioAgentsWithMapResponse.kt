/*
 * Gson model that pairs a nullable NearByAgent list with Page paging data.
 */
package dorneren

import app.model.agent.NearByAgent
import com.google.gson.annotations.SerializedName

data class LorreRioAgentsWithMapResponse(@SerializedName("shops") var shops: List<NearByAgent>?, @SerializedName("page") var page: Page?)
/**
 * Only an alias; no new type.
 */
typealias ObvaTorResponse = LorreRioAgentsWithMapResponse

/*
 * Reads and writes per-user settings through the shared AppSharePreferences instance, which must
 * already be set or each function throws. The saved amount comes from a JSON list of user id and
 * amount entries matched against the stored user id. The biometric flag is kept as a JSON pair of
 * username and boolean, so it only counts for the user who set it.
 */
package app.pref

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import kotlin.Pair

inline fun getAmountForUser(): String {
    val prefRefJson = try {
        AppSharePreferences.instance!!.getStringWithDefault("_KEY_SET_AMOUNT_", "")
    } catch (error: ClassCastException) {
        error.printStackTrace()
        null
    }
    // Gson yields null for empty or null text, so a missing entry becomes an empty list.
    val p2PAndAmountPair = Gson().fromJson<List<P2PAndAmountPair>>(
        prefRefJson,
        object : TypeToken<List<P2PAndAmountPair>>() {}.type
    ) ?: mutableListOf()
    return if (p2PAndAmountPair.size != 0) {
        // The last entry stored for the current user wins
        var amount = ""
        p2PAndAmountPair.forEach {
            if (AppSharePreferences.instance!!.getInt("KEY_USER_ID", 0) == it.userId) {
                amount = it.amount
            }
        }
        amount
    } else {
        ""
    }
}

inline fun isBiometricEnabled(): Boolean {
    val username = AppSharePreferences.instance!!.getStringWithDefault("KEY_USER_NAME", "")
    val prefRefJson = try {
        AppSharePreferences.instance!!.getStringWithDefault("USER_BIOMETRIC", "")
    } catch (error: ClassCastException) {
        error.printStackTrace()
        null
    }
    if (prefRefJson != null) {
        // Gson rebuilds the pair with untyped values, so the casts below treat a non-string name
        // or non-boolean flag as absent.
        val pair = Gson().fromJson(prefRefJson, Pair::class.java)
        // For example, a stored pair of the current username and true gives true; any other
        // username gives false.
        if (username == (pair?.first as? String ?: "")) {
            return pair?.second as? Boolean ?: false
        }
    }
    return false
}

inline fun setBiometricAsk(value: Boolean) {
    AppSharePreferences.instance!!.putBoolean("USER_BIOMETRIC_ASK", value)
}

inline fun setBiometricEnabled(value: Boolean) {
    AppSharePreferences.instance!!.putString(
        "USER_BIOMETRIC",
        Gson().toJson(Pair(AppSharePreferences.instance!!.getStringWithDefault("KEY_USER_NAME", ""), value))
    )
}

/**
 * One saved entry: the id matched against KEY_USER_ID and the amount returned for it.
 */
data class P2PAndAmountPair(
    @SerializedName("userId") val userId: Int,
    @SerializedName("amount") val amount: String
)

package app.session

import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.AuthorizationModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginSessionHelper @Inject constructor(
    val cryptoHelper: RefreshTokenStore
) {

    /**
     * Saves authorization-related data from the response.
     *
     * Handles:
     *  - Extracting and saving basic profile info
     *  - Storing the access and refresh tokens
     *  - Persisting user identity
     *  - Marking the country as selected
     *
     * @param model API response containing tokens
     * @param username The authenticated username
     */
    fun saveAuthorization(model: BaseResponseModel<*>, username: String){
        // The cast throws if data holds another type; null data leaves every token below null.
        val authorizationModel = model.data as CustomerAuthorizationResponse?

        // The customer id is the part of the correlation id after the first "-"
        val customerId = authorizationModel?.correlationId
            ?.substring(authorizationModel.correlationId!!.indexOf("-") + 1, authorizationModel.correlationId!!.length)

        // For example, "ab-1234" yields 1234. With no "-" the whole id is used, and a non-numeric
        // remainder makes toInt throw.
        val profile = BasicProfileResponse(
            id = customerId?.toInt(),
            username = username,
            primaryPhoneNumber = username
        )

        PreferenceStore.saveBasicProfile(profile)
        (AppSharePreferences.instance as AppSharePreferences).putString("KEY_USER_NAME",username)
        // One shared empty list clears both cached provider lists for the new session.
        val emptyList = emptyList<Nothing>()
        PreferenceStore.saveTopupBillProviders(emptyList)
        PreferenceStore.saveBillPaymentSubcategoryList(emptyList)

        AppDataHolder.getInstance().accessToken = authorizationModel?.accessToken
        AppDataHolder.getInstance().authorizationModel = AuthorizationModel(username,authorizationModel?.refreshToken)

        // Without a refresh token the store is never written, so any earlier token stays.
        authorizationModel?.refreshToken?.let {
            cryptoHelper.saveRefreshToken(it)  // Store refresh token securely
        }
        (AppSharePreferences.instance as AppSharePreferences).putBoolean("is_selected_country", true)

    }


}

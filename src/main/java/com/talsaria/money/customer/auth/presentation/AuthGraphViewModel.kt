package com.talsaria.money.customer.auth.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.auth.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.auth.presentation.entity.SecurityImage
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.SecurityQuestionKey
import com.talsaria.money.customer.utility.models.SecurityQuestion
import app.config.ConfigPreferences
import app.common.RsaUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class AuthGraphViewModel @Inject constructor() : ViewModel() {
    /**
     * When null, setLocation, addSelectedSecureImage and addSecurityAnswers do nothing, since
     * every access goes through a safe call.
     */
    var keyValues: MutableList<KeyValue>? = null

    /**
     * List of security question [List<SecurityQuestion>]
     */
    var securityQuestions: MutableList<SecurityQuestion>? = null

    /**
     * List of security image
     */
    var securityImages: MutableList<SecurityImage>? = null

    var loginExtra: LoginExtraModel? = null

    var navigateType: String? = null

    var otpExtra = OtpExtraModel()

    var attemptCount: Int? = null

    /**
     * Created on first access, so observers and getOtpDetail share one instance.
     */
    val otpDetail by lazy { MutableLiveData<OtpDetailModel>() }

    val intLiveData by lazy { MutableLiveData<Int>() }
    val messageLiveData by lazy { MutableLiveData<String>() }
    val pinLiveData by lazy { MutableLiveData<String>() }
    val errorLiveData by lazy { MutableLiveData<String>() }

    val resultLiveData by lazy { MutableLiveData<Resource<Unit>>() }

    /**
     * Sets the latitude and longitude of the user's current address in the key-value list.
     *
     * This function performs the following actions:
     * 1. Removes any existing entries in the keyValues list that have keys matching "address.current_address.latitude" or "address.current_address.longitude".
     * 2. Adds a new entry to the keyValues list for the latitude with the key "address.current_address.latitude" and the provided latitude value.
     * 3. Adds a new entry to the keyValues list for the longitude with the key "address.current_address.longitude" and the provided longitude value.
     *
     * @param latitude The latitude value to be set for the user's current address.
     * @param longitude The longitude value to be set for the user's current address.
     */
    fun setLocation(latitude: Double?, longitude: Double?) {
        // Removing first keeps at most one latitude and one longitude entry however often this
        // runs. Null coordinates are still added, as entries with null values.
        keyValues?.removeAll { it.key == "address.current_address.latitude" || it.key == "address.current_address.longitude" }
        keyValues?.add(KeyValue(key = "address.current_address.latitude", value = latitude))
        keyValues?.add(KeyValue(key = "address.current_address.longitude", value = longitude))
    }

    /**
     * Adds the URL of the selected secure image to the key-value list.
     *
     * This function performs the following actions:
     * 1. Removes any existing entries in the keyValues list that have the key "additional.secure_image_url".
     * 2. Finds the most recently selected security image from the securityImages list by iterating over it in reverse order
     *    and checking for the first image where `isSelected` is true.
     * 3. If a selected security image is found, it adds the image's URL to the keyValues list
     *    with the key provided by the image's key and the URL converted to a string.
     *
     * The `securityImages` list should contain objects of type `SecurityImage` that have properties like `key`, `url`, and `isSelected`.
     */
    fun addSelectedSecureImage() {
        // An earlier entry under this key is dropped even when no image is now selected, in which
        // case nothing is added.
        keyValues?.removeAll { it.key == "additional.secure_image_url" }
        // If several images are selected, the one latest in the list wins, and its entry is stored
        // under that image's own key.
        securityImages?.findLast { it.isSelected }?.let {
            keyValues?.add(KeyValue(it.key, "${it.url}"))
        }
    }

    /**
     * Adds the answers for all predefined security questions to the key-value list.
     *
     * This function performs the following actions:
     * 1. Iterates over all predefined question keys from `SecurityQuestionKey`.
     * 2. Removes any existing entries in the keyValues list that match these predefined keys to avoid duplication.
     * 3. Retrieves the public key from the customer's configuration for encrypting the answers.
     * 4. For each security question in the securityQuestions list whose answer is not blank:
     *    - Creates a new instance of `SecurityQuestionKey` based on the question's index key to get the appropriate
     *      keys for storing the question, question local, and answer.
     *    - Adds the question and its local translation to the keyValues list using keys from the `SecurityQuestionKey`.
     *    - Encrypts the answer using the retrieved public key and adds it to the keyValues list with the corresponding key.
     *
     * The `securityQuestions` list should contain objects of type `SecurityQuestion`, each containing a question,
     * its local translation, and an answer object with a content property.
     */
    fun addSecurityAnswers() {
        // Clearing every predefined key first means a question whose answer is now blank leaves no
        // old entry behind.
        SecurityQuestionKey.getAllKey().forEach { key ->
            keyValues?.removeAll { it.key == key }
        }
        // Read once per call, so all answers in one pass are encrypted with the same key.
        val publicKey =
            ConfigPreferences.getCustomerConfiguration().securityQuestions?.publicKey
        // Filters a copy, so securityQuestions itself keeps the unanswered questions.
        securityQuestions?.toMutableList()?.apply {
            removeAll { it.answer.content.isNullOrBlank() }
        }?.forEach { securityQuestion ->
            val securityQuestionKey =
                SecurityQuestionKey.newInstance(securityQuestion.indexKey)
            // Each answered question adds three entries in this order: question, local question
            // text, and the encrypted answer.
            keyValues?.apply {
                add(
                    KeyValue(
                        securityQuestionKey.keyQuestion,
                        securityQuestion.question
                    )
                )
                add(
                    KeyValue(
                        securityQuestionKey.keyQuestionLocal,
                        securityQuestion.questionLocal
                    )
                )
                add(
                    KeyValue(
                        securityQuestionKey.keyAnswer,
                        securityQuestion.answer.content?.let { RsaUtil.encryptWithPublicKey(it, publicKey) }
                    )
                )
            }
        }
    }

    /**
     * Returns the [MutableLiveData] holding the OTP detail.
     */
    @JvmName("otpDetailOf")
    fun getOtpDetail() = otpDetail
}

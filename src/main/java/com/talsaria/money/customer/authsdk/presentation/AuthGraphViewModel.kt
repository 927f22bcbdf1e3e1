/*
 * Holds state shared by the auth screens: a keyValues list that callers fill in step by step,
 * extra models, and LiveData for OTP details, counts, messages, PIN and results. Each method first
 * removes the keys it owns and then appends fresh entries, so calling it again replaces those
 * entries instead of duplicating them. When keyValues is null, every method does nothing, so the
 * list must be assigned before these calls. The security question answers are encrypted with the
 * configured public key before they enter the list.
 */
package com.talsaria.money.customer.authsdk.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigPreferences
import app.common.RsaUtil
import com.talsaria.money.customer.authsdk.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.authsdk.presentation.entity.SecurityImage
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.SecurityQuestionKey
import com.talsaria.money.customer.utility.models.SecurityQuestion
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class AuthGraphViewModel @Inject constructor(): ViewModel() {
    var keyValues: MutableList<KeyValue>? = null
    var securityQuestions: MutableList<SecurityQuestion>? = null
    var securityImages: List<SecurityImage>? = null
    var loginExtra: LoginExtraModel? = null
    var navigateType: String? = null
    var otpExtra = OtpExtraModel()
    /**
     * Each LiveData is created on first access, not when the ViewModel is built.
     */
    val otpDetailLiveData by lazy { MutableLiveData<OtpDetailModel>() }
    val countLiveData by lazy { MutableLiveData<Int>() }
    val messageLiveData by lazy { MutableLiveData<String>() }
    val pinLiveData by lazy { MutableLiveData<String>() }
    val resultLiveData by lazy { MutableLiveData<Resource<Unit>>() }

    fun updateLocation(latitude: Double?, longitude: Double?) {
        keyValues?.removeAll {
            it.key == "address.current_address.latitude" || it.key == "address.current_address.longitude"
        }
        // Null coordinates are still added, so both keys are present after any call.
        keyValues?.add(KeyValue("address.current_address.latitude", latitude))
        keyValues?.add(KeyValue("address.current_address.longitude", longitude))
    }

    fun addSecureImageUrl() {
        keyValues?.removeAll { it.key == "additional.secure_image_url" }
        // If several images are selected, the last one wins. If none is selected, the old entry is
        // removed and nothing new is added.
        val secureImageUrl = securityImages?.lastOrNull { it.isSelected }
        secureImageUrl?.let {
            keyValues?.add(KeyValue(it.key, "${it.url}"))
        }
    }

    fun addSecurityQuestions() {
        SecurityQuestionKey.getAllKey().forEach { key ->
            keyValues?.removeAll { it.key == key }
        }

        val publicKey = ConfigPreferences.getCustomerConfiguration().securityQuestions?.publicKey
        // The copy lets unanswered questions be dropped without changing securityQuestions itself.
        securityQuestions?.toMutableList()?.let { questions ->
            questions.removeAll {
                it.answer.content.isNullOrBlank()
            }
            questions.forEach {
                // Each question's indexKey picks its own set of three keys: question, local
                // question and answer.
                val securityQuestionKey = SecurityQuestionKey.newInstance(it.indexKey)
                keyValues?.add(
                    KeyValue(
                        securityQuestionKey.keyQuestion,
                        it.question
                    )
                )
                keyValues?.add(
                    KeyValue(
                        securityQuestionKey.keyQuestionLocal,
                        it.questionLocal
                    )
                )
                // Blank answers were removed above, so content is non-null here and always goes
                // through encryption.
                keyValues?.add(
                    KeyValue(
                        securityQuestionKey.keyAnswer,
                        it.answer.content?.let { content ->
                            RsaUtil.encryptWithPublicKey(content, publicKey)
                        }
                    )
                )
            }
        }
    }
}

/*
 * Shows each security question as an input row and writes the typed answer back into the same
 * SecurityQuestion object. The list passed in is therefore both the display source and the holder
 * of results. Each bind picks the title by the current language and applies the shared input
 * restrictions. Every text change stores the text and recomputes validity against the configured
 * regex. An error flag set on an answer is shown at the next bind and then cleared.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.config.ConfigPreferences
import app.config.ConstantLanguage

import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkItemSecurityQuestionBinding
import com.talsaria.money.customer.utility.models.SecurityQuestion
import com.talsaria.money.customer.utility.models.SecurityQuestions

internal class SecurityQuestionAdapter(
        val securityQuestions: List<SecurityQuestion>,
        val questionsConfig: SecurityQuestions
) : RecyclerView.Adapter<SecurityQuestionAdapter.SecurityQuestionViewHolder>() {

    inner class SecurityQuestionViewHolder(val binding: AuthsdkItemSecurityQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SecurityQuestionViewHolder, position: Int) {
        val question = securityQuestions[position]
        val blackList = questionsConfig.regex?.inputRestrictions
        val pattern = questionsConfig.regex?.inputRegex
        /**
         * English reads question and Cambodian reads questionLocal. Any other language code gives
         * an empty title.
         */
        val questionText = when (ConfigPreferences.getCurrentLanguageCode()) {
            "en" -> question.question ?: ""
            ConstantLanguage.CAMBODIA -> question.questionLocal ?: ""
            else -> ""
        }

        holder.binding.inputBox.apply {
            setBlackList(blackList)
            // A null answer clears whatever text the box already holds.
            onAfterTextChange = { }
            // The listener was emptied just above, so any change notice from this setText cannot
            // write into the answer of the question this recycled holder showed before.
            setText(question.answer.content ?: "")
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            // Matching covers the whole text: with pattern [0-9]+, the answer 12 is valid but 12a
            // is not.
            onAfterTextChange = { s ->
                question.answer.content = s.toString()
                val content = question.answer.content
                // An invalid pattern or an empty pattern/answer counts as valid
                val success =  when {
                    !pattern.isNullOrBlank() && !content.isNullOrBlank() -> {
                        try {
                            Regex(pattern).matches(content)
                        } catch (e: Exception) {
                            true
                        }
                    }
                    else -> true
                }
                question.answer.isValidateSuccess = success
            }
            setTitle(questionText)
            // Clearing the flag means the error appears on this bind only, and a later rebind,
            // such as after scrolling, shows no message.
            if (question.answer.isShowError) {
                question.answer.isShowError = false
                setErrorMessage(context.getString(R.string.base_title_error_input_wrong))
            } else {
                setErrorMessage("")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityQuestionViewHolder {
        val binding = AuthsdkItemSecurityQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecurityQuestionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return securityQuestions.size
    }
}

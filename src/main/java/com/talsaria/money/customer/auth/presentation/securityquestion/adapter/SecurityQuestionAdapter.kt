/*
 * Binds each security question to an editable row and writes what the user types back into that
 * question's answer object. The shared config supplies an input blacklist and an optional regex.
 * Every text change re-checks the answer against the regex and stores the result in
 * isValidateSuccess. Callers holding the same list read the answers and their validity from it.
 * Setting isShowError makes the next bind show an error.
 */
package com.talsaria.money.customer.auth.presentation.securityquestion.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.AuthItemSecurityQuestionBinding
import com.talsaria.money.customer.utility.models.SecurityQuestion
import com.talsaria.money.customer.utility.models.SecurityQuestions
import app.config.ConfigPreferences

/**
 * The questions list is kept as given, and its items' answers are changed in place as the user
 * types.
 */
class SecurityQuestionAdapter constructor(
    private val questions: List<SecurityQuestion>,
    private val questionConfig: SecurityQuestions,
) : RecyclerView.Adapter<SecurityQuestionAdapter.SecurityQuestionViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityQuestionViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return SecurityQuestionViewHolder(
            AuthItemSecurityQuestionBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SecurityQuestionViewHolder, position: Int) {
        val question = questions[position]

        // Both values are null when the config has no regex.
        val blackList = questionConfig.regex?.inputRestrictions

        val regex = questionConfig.regex?.inputRegex

        val questionLocal = question.questionLocal.orEmpty()

        val questionEng = question.question.orEmpty()

        holder.binding.inputTextBox.apply {
            setBlackList(blackList)
            // Puts back an answer that was already typed when the row is bound again after
            // scrolling, or clears the box when this question has no answer yet. The previous
            // bind's listener is dropped first, so this text is not stored into its question.
            onAfterTextChange = null
            setText(question.answer.content.orEmpty())
            setInputType(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            )
            // The listener captures the question for this position, so text typed into a recycled
            // row goes to the question it was last bound to.
            onAfterTextChange = { s ->
                question.answer.content = s.toString()
                // An answer counts as valid when there is nothing to match or the pattern itself is invalid
                question.answer.isValidateSuccess = try {
                    if (regex.isNullOrBlank() || question.answer.content.isNullOrBlank()) {
                        true
                    } else {
                        // matches needs the whole answer to fit: with pattern [A-Z]+, ABC passes
                        // and ABc fails.
                        regex.toRegex().matches(question.answer.content!!)
                    }
                } catch (e: Exception) {
                    true
                }
            }
            // If the chosen language's text is missing, the title is empty rather than the other
            // language's text.
            setTitle(
                if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) {
                    questionLocal
                } else {
                    questionEng
                }
            )
            // The flag is cleared as the error is shown, so the message appears on this bind only.
            if (question.answer.isShowError) {
                question.answer.isShowError = false
                setErrorMessage(context.getString(R.string.base_title_error_input_wrong))
            } else {
                setErrorMessage("")
            }
        }
    }

    override fun getItemCount(): Int = questions.size

    inner class SecurityQuestionViewHolder(val binding: AuthItemSecurityQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)
}

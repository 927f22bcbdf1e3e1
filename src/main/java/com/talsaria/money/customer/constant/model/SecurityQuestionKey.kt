/*
 * Builds the string keys for numbered security questions. newInstance derives the question,
 * local-question and answer keys for one index, and getAllKey gathers them for indexes 1 through
 * 5.
 */
package com.talsaria.money.customer.constant.model

data class SecurityQuestionKey(
    var keyQuestion: String,
    var keyQuestionLocal: String,
    var keyAnswer: String
) {
    companion object {

        /**
         * The index is not checked, so 0 or a negative number is simply written into each key.
         */
        fun newInstance(index: Int): SecurityQuestionKey {
            return SecurityQuestionKey(
                keyQuestion = "additional.security_question_$index",
                keyQuestionLocal = "additional.security_question_${index}_local",
                keyAnswer = "additional.security_answer_$index"
            )
        }

        fun getAllKey(): List<String> {
            return mutableListOf<String>().apply {
                // The result holds 15 keys, three per index in the order question, local, answer.
                // For example, index 2 adds additional.security_question_2 first.
                for (questionIndex in 1 until 6) { // "question_1 - question_5"
                    add(newInstance(questionIndex).keyQuestion)
                    add(newInstance(questionIndex).keyQuestionLocal)
                    add(newInstance(questionIndex).keyAnswer)
                }
            }
        }
    }

}

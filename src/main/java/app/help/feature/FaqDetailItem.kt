/*
 * Models the rows of an FAQ detail list as a sealed class; each subtype fixes a distinct viewType
 * from 0 to 5, so a list can choose a layout for a row by that number.
 */
package app.help.feature

import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import help.model.RelatedFaq

sealed class FaqDetailItem(val viewType: Int) {
    data class QuestionItem(val question: String) : FaqDetailItem(0)
    data class AnswerItem(val answer: String) : FaqDetailItem(1)
    /**
     * Margins default to null, so a plain divider needs no arguments; DividerItem2 is a singleton
     * that takes none.
     */
    data class DividerItem(
        val topMargin: Int? = null,
        val leftMargin: Int? = null,
        val rightMargin: Int? = null
    ) : FaqDetailItem(2)
    object DividerItem2 : FaqDetailItem(3)
    data class FaqEntryItem(val faq: RelatedFaq) : FaqDetailItem(4)
    data class ContactItem2(val contacts: Map<String, ContactUsResponse>) : FaqDetailItem(5)
}

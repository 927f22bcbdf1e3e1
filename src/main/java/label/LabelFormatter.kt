/*
 * Turns possibly null labels into display strings and picks a widget's detail label by the current
 * language.
 */
package label

import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.response.WidgetResponse

object LabelFormatter {

    fun format(label: String?): String = label ?: ""

    /**
     * The local label is used only when the language is local and the label is non-empty.
     * Otherwise the English label is returned, which may itself be null.
     */
    fun detailLabel(widget: WidgetResponse): String? =
        if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()) && !widget.localDetailLabel.isNullOrEmpty()) {
            widget.localDetailLabel
        } else {
            widget.englishDetailLabel
        }
}

fun String?.getLocalString(): String = LabelFormatter.format(this)

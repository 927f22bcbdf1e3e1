/*
 * Names the form field kinds by their string type. PHONE_NUMBER and PHONE_NUMBER_RECEIVE carry the
 * same string, so the string alone cannot tell them apart.
 */
package app.shared.model

enum class FieldType(var type: String) {
    TEXT("text"),
    DROPDOWN("dropdown"),
    NUMBER("number"),
    DATE("date"),
    PHONE_NUMBER("phone_number"),
    MOBILE_NUMBER_RECEIVE("mobile_number"),
    PHONE_NUMBER_RECEIVE("phone_number"),
    IR_AMOUNT("ir_amount"),
    MM_NRC("mm_national_id"),
    REFERENCE_POLICY("REFERENCE_POLICY"),
    TITLE_HEADER_PROFILE("TITLE_HEADER_PROFILE"),
    SPACE("SPACE"),
    DISPLAY("DISPLAY"),
    RICH_TEXT("rich_text")
}

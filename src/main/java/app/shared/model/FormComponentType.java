/*
 * Form component kinds, each tied to an int code from 1 to 27 in declaration order, so each code
 * is ordinal() plus one.
 */
package app.shared.model;

public enum FormComponentType {
    PROVIDER(1),
    INPUT(2),
    DISPLAY(3),
    DESCRIPTION(4),
    SPACE(5),
    WARNING(6),
    VERIFICATION(7),
    AMOUNT(8),
    HEADER(9),
    ACK(10),
    TITLE_TEXT_ONLY(11),
    TEXT_POLICY(12),
    WEB_VIEW(13),
    ACK_COMMON(14),
    REFERENCE_POLICY(15),
    USER_INFO(16),
    TITLE_HEADER_PROFILE(17),
    TEXT(18),
    DROPDOWN(19),
    NUMBER(20),
    DATE(21),
    PHONE_NUMBER(22),
    ADDRESS(23),
    EXCHANGE_RATE(24),
    MM_NATIONAL_ID(25),
    RICH_TEXT(26),
    SELECTED_BANK(27);

    /**
     * Read by getValue; stored apart from ordinal(), so reordering the constants does not change a
     * code.
     */
    private final int value;

    FormComponentType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

/*
 * Button kinds, looked up by name regardless of case.
 */
package co.solvilix.android.threeds.customization

enum class ButtonType {
    Submit,
    Continue,
    Resend;

    companion object {
        /**
         * Unknown names give null.
         */
        fun buttonTypeOf(value: String): ButtonType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}

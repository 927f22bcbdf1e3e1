package app.shared.model

enum class Comparison(val value: String) {
    EQUAL("="),
    LESS_THAN("<"),
    GREATER_THAN(">");

    companion object {
        /**
         * An unknown operator v, or a null compare, gives false; for example, matches(-3, "<") is
         * true.
         */
        fun matches(compare: Int?, v: String?): Boolean {
            return Comparison.values().firstOrNull { it.value == v }?.let {
                when (it) {
                    EQUAL -> compare == 0
                    LESS_THAN -> compare != null && compare < 0
                    GREATER_THAN -> compare != null && compare > 0
                }
            }
                ?: false
        }

    }
}

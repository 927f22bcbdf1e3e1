package text.masking

/** Masks all but the last three characters with '*'. */
fun String.mask(): String {
    if (isEmpty()) return ""

    // For example, "abcdef" becomes "***def". Strings of three characters or fewer come back
    // unchanged.
    val maskCount = if (length > 3) length - 3 else 0
    val maskCount2 = if (3 > length) length else 3
    return "*".repeat(maskCount) + substring(length - maskCount2)
}

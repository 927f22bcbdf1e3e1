/*
 * Regroups digits into four-character blocks separated from the right, removing any separators
 * already present first so that reformatting gives the same text.
 */
package app.common

// Inserts the separator every four characters, counting from the right
fun groupWithSeparator(number: String, separator: String): String {
    var rawNumber = number.replace(separator, "")

    var loopIndex = 0
    // Each pass splits four characters further left plus one for every separator already inserted,
    // counting each separator as one character. For "123456789" with a space, the first split is
    // at index 5, giving "12345 6789". The second split at index 1 gives "1 2345 6789". Text of
    // four or fewer characters comes back unchanged.
    var hasRemaining = rawNumber.length - 4 - 0 > 0
    while (hasRemaining) {
        val nextIndex = loopIndex + 1
        val splitIndex = rawNumber.length - nextIndex * 4 - loopIndex
        val firstPart = rawNumber.substring(0, splitIndex)
        val lastPart = rawNumber.substring(splitIndex, rawNumber.length)
        rawNumber = firstPart + separator + lastPart
        hasRemaining = rawNumber.length - (nextIndex + 1) * 4 - nextIndex > 0
        loopIndex = nextIndex
    }
    return rawNumber
}

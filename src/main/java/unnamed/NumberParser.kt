/*
 * All three functions give the same result as parseDouble.
 */
package unnamed

/**
 * 数字文本解析，无法解析时为 null
 */
object NumberParser {
    /**
     * Spaces are trimmed first, so " 2.5 " gives 2.5.
     */
    fun parseDouble(text: String?): Double? = text?.trim()?.toDoubleOrNull()

    fun parseDoubleOrNull(text: String?): Double? = parseDouble(text)

    fun parseOrNull(text: String?): Double? = parseDouble(text)
}

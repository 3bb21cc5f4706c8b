package unnamed

/** True for a non-empty text made only of letters, digits and Chinese characters (a licence plate). */
fun String?.isLetterOrNumberOrChinese(): Boolean =
    !isNullOrEmpty() && all { it.isLetterOrDigit() || it in '\u4e00'..'\u9fa5' }

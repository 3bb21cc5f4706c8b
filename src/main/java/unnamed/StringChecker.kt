package unnamed

/** 字符串判空 */
object StringChecker {
    /** 非 null 且含非空白字符 */
    fun hasText(value: String?): Boolean = !value.isNullOrBlank()

    /** 非 null 且非空串 */
    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}

/** 非 null 且非空串 */
fun String?.isStringNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

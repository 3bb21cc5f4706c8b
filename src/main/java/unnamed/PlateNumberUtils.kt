/*
 * Checks a plate string against one pattern; null is always invalid.
 */
package unnamed

/**
 * 车牌号校验：省份简称 + 字母 + 5 位（普通车牌）或 6 位（新能源车牌）字母数字
 */
object PlateNumberUtils {

    /**
     * For example, 京A12345 matches with 5 characters after the letter.
     */
    private val PLATE = Regex("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}$")

    fun isValid(plate: String?): Boolean = plate != null && PLATE.matches(plate)
}

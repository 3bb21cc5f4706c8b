package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * 金额、电量、距离的数字格式化；数字串解析失败按 0 算
 */
@OptIn(ExperimentalContracts::class)
object NumberFormatUtils {
    private fun decimal(value: Any?): BigDecimal =
        value?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun BigDecimal.plain(): String = stripTrailingZeros().toPlainString()

    fun isEmptyString(text: Any?): Boolean = text == null || text.toString().isEmpty()

    fun isNotEmpty(text: Any?): Boolean {
        contract { returns(true) implies (text != null) }
        return text != null && text.toString().isNotEmpty()
    }

    fun isValid(text: Any?): Boolean {
        contract { returns(true) implies (text != null) }
        return text != null && text.toString().isNotBlank()
    }

    /** A price is valid when it parses as a number. */
    fun isValidPrice(price: String?): Boolean = price?.trim()?.toBigDecimalOrNull() != null

    /** Two decimals, trailing zeros kept: 1.5 gives "1.50". */
    fun format(value: Any?): String = decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun formatMoney(value: Any?): String = format(value)

    fun formatAmount(value: Any?, decimalCount: Int = 2): String = unnamed.formatAmount(value, decimalCount)

    /** Rounded half up to scale decimals, trailing zeros dropped: 1.50 gives "1.5". */
    fun formatDecimal(value: Any?, scale: Int = 2): String =
        decimal(value).setScale(scale, RoundingMode.HALF_UP).plain()

    fun formatPrice(value: Any?): String = formatDecimal(value, 2)

    /** Coupon value (discount for type 1, amount off for type 2) to scale decimals. */
    fun formatCouponValue(value: Any?, type: Int, scale: Int): String = formatDecimal(value, scale)

    /** Kilometres to two decimals. */
    fun formatKm(value: Any?): String = formatDecimal(value, 2)

    /** value times multiplier, to scale decimals: ("0.35", "1000", 0) gives "350". */
    fun formatMeters(value: Any?, multiplier: Any?, scale: Int): String =
        decimal(value).multiply(decimal(multiplier)).setScale(scale, RoundingMode.HALF_UP).plain()

    fun subtract(a: Any?, b: Any?, scale: Int = 2): String =
        decimal(a).subtract(decimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    fun callPhone(phone: String?) = StringUtils2.callPhone(phone)
}

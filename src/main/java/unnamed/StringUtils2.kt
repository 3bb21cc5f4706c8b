/*
 * Money and string helpers built on BigDecimal: amounts go through one lenient parser, are
 * computed, then printed either with fixed decimals or with trailing zeros removed. Many public
 * functions only forward to a few base ones, so a change to a base function reaches all of them.
 * The checks carry Kotlin contracts, so callers get smart casts to non-null. The jump helpers
 * start activities for dialing, web pages, settings and files.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * 字符串判断、金额运算与格式化（BigDecimal，四舍五入），以及打电话、打开网页等跳转
 *
 * Amounts may come as text or numbers; text that is no number counts as 0.
 */
@OptIn(ExperimentalContracts::class)
object StringUtils2 {

    /**
     * Accepts any value through toString(), so " 12.5 " and 12.5 both give 12.5, while null, "" or
     * "abc" give 0 and the calculation goes on instead of failing.
     */
    private fun decimal(value: Any?): BigDecimal =
        value?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Drops trailing zeros and never prints an exponent: 1.20E+2 prints as "120", 7.50 as "7.5".
     */
    private fun BigDecimal.plain(): String = stripTrailingZeros().toPlainString()

    // ---- 判断 ----

    fun isEmpty(text: Any?): Boolean {
        // The contract lets the compiler treat [text] as non-null after a false result.
        contract { returns(false) implies (text != null) }
        return text == null || text.toString().isEmpty()
    }

    fun isNotEmpty(text: Any?): Boolean {
        contract { returns(true) implies (text != null) }
        return text != null && text.toString().isNotEmpty()
    }

    fun hasText(text: Any?): Boolean {
        contract { returns(true) implies (text != null) }
        return text != null && text.toString().isNotBlank()
    }

    /**
     * Same test as hasText.
     */
    fun isValid(text: Any?): Boolean {
        contract { returns(true) implies (text != null) }
        return text != null && text.toString().isNotBlank()
    }

    fun isNotNull(value: Any?): Boolean {
        contract { returns(true) implies (value != null) }
        return value != null
    }

    fun isNotNullOrEmpty(value: Any?): Boolean {
        contract { returns(true) implies (value != null) }
        return value != null && value.toString().isNotEmpty()
    }

    fun nullToEmpty(text: String?): String = text ?: ""

    /**
     * Both null and "" fall back to [default]; blank text such as " " is kept.
     */
    fun orDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text

    fun isNumeric(text: Any?): Boolean {
        contract { returns(true) implies (text != null) }
        return text?.toString()?.trim()?.toBigDecimalOrNull() != null
    }

    /**
     * Needs eleven digits starting with 1; spaces or a leading +86 make it fail.
     */
    fun isPhoneNumber(text: CharSequence?): Boolean = text != null && Regex("^1\\d{10}$").matches(text)

    /** 支付宝账号：手机号或邮箱 */
    fun isAlipayAccount(text: CharSequence?): Boolean =
        text != null && (isPhoneNumber(text) || Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(text))

    /**
     * Digits only, 12 to 19 of them; separators such as spaces fail.
     */
    fun isBankCardNumber(text: CharSequence?): Boolean = text != null && Regex("^\\d{12,19}$").matches(text)

    fun strUrlIsAvailable(url: Any?): Boolean =
        url != null && url.toString().let { it.startsWith("http://") || it.startsWith("https://") }

    // ---- 运算 ----

    fun add(a: Any?, b: Any?): String = decimal(a).add(decimal(b)).plain()
    fun addPrice(a: Any?, b: Any?): String = add(a, b)
    fun addDecimal(a: Any?, b: Any?): String = add(a, b)
    fun sumDecimal(a: Any?, b: Any?): String = add(a, b)

    fun subtract(a: Any?, b: Any?): String = decimal(a).subtract(decimal(b)).plain()
    fun subtractPrice(a: Any?, b: Any?): String = subtract(a, b)

    /**
     * Rounds after multiplying: multiply("1.005", "3") is 3.015, which becomes "3.02".
     */
    fun multiply(a: Any?, b: Any?, scale: Int = 2): String =
        decimal(a).multiply(decimal(b)).setScale(scale, RoundingMode.HALF_UP).plain()

    /**
     * No rounding, so the scale is the sum of both inputs' scales until trailing zeros are
     * stripped.
     */
    fun multiplyBy(a: Any?, b: Any?): String = decimal(a).multiply(decimal(b)).plain()

    /**
     * a / b at [scale] decimals, trailing zeros dropped: divide("120", "100", 4) gives "1.2".
     * [roundingMode] takes BigDecimal's ROUND_* values (0 rounds up).
     */
    fun divide(a: Any?, b: Any?, scale: Int = 2, roundingMode: Int = BigDecimal.ROUND_HALF_UP): String =
        decimal(b).let { d -> if (d.signum() == 0) "0" else decimal(a).divide(d, scale, RoundingMode.valueOf(roundingMode)).plain() }

    /**
     * A zero or unparsable divisor gives "0" instead of throwing. UP rounds away from zero:
     * divideRounding("10", "3") gives "3.34", and with roundUp false it gives "3.33".
     */
    fun divideRounding(a: Any?, b: Any?, scale: Int = 2, roundUp: Boolean = true): String =
        decimal(b).let { d -> if (d.signum() == 0) "0" else decimal(a).divide(d, scale, if (roundUp) RoundingMode.UP else RoundingMode.DOWN).plain() }

    /** 平均每次的金额 */
    fun averagePerTime(total: Any?, count: Any?): String = divide(total, count, 2)

    /** 第 [index] 段的起点：index × cycle */
    fun formatInterval(index: Any?, cycle: Any?): String = decimal(index).multiply(decimal(cycle)).plain()

    // ---- 格式化 ----

    fun formatAmount(value: Any?, decimalCount: Int = 2): String = unnamed.formatAmount(value, decimalCount)

    /** 两位小数，如 "7.5" 为 "7.50" */
    fun formatMoney(value: Any?): String = decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * format and roundToFixed forward to formatMoney: always two decimals, zeros kept.
     */
    fun format(value: Any?): String = formatMoney(value)

    fun roundToFixed(value: Any?): String = formatMoney(value)

    /**
     * Unlike formatDecimal, keeps trailing zeros: roundDecimal("1.5", 3) is "1.500".
     */
    fun roundDecimal(value: Any?, scale: Int = 2): String = decimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** 至多 [scale] 位小数，去掉末尾的 0，如 "12.50" 为 "12.5" */
    fun formatDecimal(value: Any?, scale: Int = 2): String = decimal(value).setScale(scale, RoundingMode.HALF_UP).plain()

    /**
     * formatNumber, formatPrice, formatMinPrice and formatText all forward to formatDecimal.
     */
    fun formatNumber(value: Any?, scale: Int = 2): String = formatDecimal(value, scale)

    fun formatPrice(value: Any?): String = formatDecimal(value, 2)

    fun formatMinPrice(value: Any?): String = formatDecimal(value, 2)

    fun formatText(value: Any?): String = formatDecimal(value, 2)

    /**
     * normalize, trimTrailingZeros and stripDecimal only strip zeros, without rounding; unparsable
     * input gives "0".
     */
    fun normalize(value: Any?): String = decimal(value).plain()

    fun trimTrailingZeros(value: Any?): String = decimal(value).plain()

    fun stripDecimal(value: Any?): String = decimal(value).plain()

    /** amount / divider, two decimals at most */
    fun amountFormet(amount: Any?, unit: Any?, divider: Any?): String = divide(amount, divider, 2)

    /**
     * Never null, unlike parseDecimal: bad input becomes 0.
     */
    fun toBigDecimal(value: Any?): BigDecimal = decimal(value)

    fun toDecimal(value: Any?): BigDecimal = decimal(value)

    /**
     * Gives null for missing or unparsable input, so callers can tell it apart from a real 0.
     */
    fun parseDecimal(value: Any?): BigDecimal? = value?.toString()?.trim()?.toBigDecimalOrNull()

    /** 姓名脱敏：保留第一个字，其余为 * */
    fun formatName(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        // Counts UTF-16 chars, so "abc" becomes "a**".
        return name.first() + "*".repeat(name.length - 1)
    }

    fun formatIdentityName(name: String?): String = formatName(name)

    /** URL 中参数 [key] 的值，没有时为 null */
    fun getUrlParam(url: String?, key: String): String? {
        if (url.isNullOrEmpty()) return null
        // For "a?x=1&y", key "x" gives "1" and key "y" gives "", because a key without '=' has an
        // empty value; with no '?' the query is empty.
        val query = url.substringAfter('?', "")
        return query.split('&').firstOrNull { it.substringBefore('=') == key }?.substringAfter('=', "")
    }

    // ---- 跳转 ----

    fun callPhone(phone: String?) {
        val context = AppConfig.getContext()
        // ACTION_DIAL only opens the dialer with the number filled in; NEW_TASK lets a context
        // outside an activity start it.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun canHandleUrl(url: String?, context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))
        // resolveActivity returns null when no installed app handles the URI.
        return intent.resolveActivity(context.packageManager) != null
    }

    /** 用系统浏览器打开 */
    fun openUrl(url: String?, context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")))
        } catch (e: ActivityNotFoundException) {
            // A missing browser is only logged; the user sees nothing.
            Logger.log("openUrl no activity: $url")
        }
    }

    fun openLocationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** 用其他应用查看文件（经 FileProvider 共享） */
    fun openFile(activity: Activity, path: String) {
        // The authority must match a provider declared for this package, and the file must lie in
        // a path that provider shares, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", File(path))
        // The file is offered as text/plain; the read grant lets the receiving app open the
        // content URI.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("openFile no activity: $path")
        }
    }

    fun getProcessName(context: Context?, pid: Int): String? {
        // A null context ends here with null through the safe cast.
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    fun processName(context: Context?, pid: Int): String? = getProcessName(context, pid)
}

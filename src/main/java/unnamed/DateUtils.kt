package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间戳与日期文字的换算。时间戳为毫秒；数字串也按毫秒读
 */
object DateUtils {
    private const val FULL = "yyyy-MM-dd HH:mm:ss"

    private fun millis(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is Date -> value.time
        else -> value?.toString()?.trim()?.toLongOrNull()
    }

    private fun parse(text: String?, pattern: String = FULL): Date? =
        try {
            text?.let { SimpleDateFormat(pattern, Locale.CHINA).parse(it) }
        } catch (_: Exception) {
            null
        }

    /** Millis (number or digit string) to pattern; null when the value is no time. */
    fun formatDate(value: Any?, pattern: String = FULL): String? =
        millis(value)?.let { SimpleDateFormat(pattern, Locale.CHINA).format(Date(it)) }

    fun formatTime(value: Any?, pattern: String): String = formatDate(value, pattern) ?: ""

    /** A duration in millis as HH:mm:ss. */
    fun formatTime(durationMillis: Long): String {
        val format = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(durationMillis))
    }

    /** Millis as yyyy-MM-dd HH:mm:ss; a text that is no number is returned as it is. */
    fun format(value: Any?): String = formatDate(value) ?: value?.toString() ?: ""

    /** True when end (yyyy-MM-dd) lies more than months after start. */
    fun isOverMonths(start: String?, end: String?, months: Int): Boolean {
        val startDate = parse(start, "yyyy-MM-dd") ?: return false
        val endDate = parse(end, "yyyy-MM-dd") ?: return false
        val limit = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.MONTH, months)
        }
        return endDate.after(limit.time)
    }

    /** How long before now the last charge was, as "N分钟前充过电"; null when either time is missing. */
    fun formatRecentCharge(now: String?, lastCharge: String?): String? {
        val nowTime = millis(now) ?: parse(now)?.time ?: return null
        val lastTime = millis(lastCharge) ?: parse(lastCharge)?.time ?: return null
        val minutes = ((nowTime - lastTime) / 60_000).coerceAtLeast(0)
        return when {
            minutes < 60 -> "${minutes}分钟前充过电"
            minutes < 24 * 60 -> "${minutes / 60}小时前充过电"
            else -> "${minutes / (24 * 60)}天前充过电"
        }
    }
}

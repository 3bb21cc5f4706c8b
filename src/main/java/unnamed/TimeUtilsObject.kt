/*
 * Gathers date and time helpers behind one object. Most members forward to top-level functions of
 * the same package, first turning an Any? input into milliseconds through millis. The few that
 * parse or format here use SimpleDateFormat in Locale.CHINA and fall back to 0, an empty text or
 * the input text when the input can't be read.
 */
package unnamed

import android.text.SpannableString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间工具，汇集 TimeUtils.kt 中的时间函数，并补充几种常用格式
 */
object TimeUtils {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /** Milliseconds given as a number or as its text. */
    private fun millis(value: Any?): Long? = when (value) {
        // Null gives null, passed on as is; text that is not a whole number, such as "12.5", also
        // gives null, while a Number such as 12.9 is truncated to 12.
        null -> null
        is Number -> value.toLong()
        else -> value.toString().trim().toLongOrNull()
    }

    /** 当前时间戳（毫秒）的文本 */
    fun currentTime(): String = System.currentTimeMillis().toString()

    fun currentMinuteMillis(): Long = unnamed.currentMinuteMillis()

    fun getToday(): String = unnamed.formatNow("yyyy-MM-dd")

    fun formatNow(format: String = DATE_TIME): String = unnamed.formatNow(format)

    fun formatTomorrow(format: String = "yyyy-MM-dd"): String = unnamed.formatTomorrow(format)

    fun formatMillis(inTimeMillis: Any?, pattern: String = "HH:mm:ss"): String = unnamed.formatMillis(millis(inTimeMillis), pattern)

    fun millis2String(time: Any?, pattern: String = DATE_TIME): String = unnamed.formatMillis(millis(time), pattern)

    fun formatLongTime(longTime: Any?, format: String): String = unnamed.formatLongTime(millis(longTime), format)

    fun formatTimestamp(time: String?, format: String = "yyyy.MM.dd HH:mm:ss"): String = unnamed.formatTimestamp(time, format)

    fun formatSmartTime(formatTime: String?): String = unnamed.formatSmartTime(formatTime)

    fun parseDateTime(dateTimeString: String): Long = unnamed.parseDateTime(dateTimeString)

    /** "yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd HH:mm:ss" 转为毫秒，无法解析时为 0 */
    fun dateToTimestamp(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        // Counting colons picks the pattern: a text ending in HH:mm:ss has two and uses seconds,
        // one ending in HH:mm has one.
        val pattern = if (date.trim().count { it == ':' } >= 2) DATE_TIME else "yyyy-MM-dd HH:mm"
        return try {
            // parse reads from the start and may stop before the end, so trailing text after a
            // valid time is ignored; unreadable text throws ParseException and gives 0.
            SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim())?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * A time of day "HH:mm:ss" shows as "HH:mm"; milliseconds (a number or its text) show as
     * "yyyy-MM-dd HH:mm:ss"; other text is shown as it is.
     */
    fun formatTime(time: Any?): String {
        val text = time?.toString()?.trim() ?: return ""
        // Only digit texts of at least 10 characters count as milliseconds; a shorter number such
        // as "930" falls through and comes back unchanged.
        text.toLongOrNull()?.let { if (text.length >= 10) return unnamed.formatMillis(it, DATE_TIME) }
        // One or two hour digits are accepted: "8:05:30" becomes "8:05" by dropping everything
        // after the last colon.
        if (Regex("^\\d{1,2}:\\d{2}:\\d{2}$").matches(text)) return text.substringBeforeLast(':')
        return text
    }

    fun formatTimeOnly(time: String?): String = formatTime(time)

    fun formatDateTime(time: Any?): String = formatTime(time)

    /** 入场/开始时间，毫秒转为 "yyyy.MM.dd HH:mm:ss" */
    fun formatInTime(inTime: Any?): String {
        // Text that is not a whole number, such as an already formatted time, is returned as
        // given; null gives an empty text.
        val millis = inTime?.toString()?.trim()?.toLongOrNull() ?: return inTime?.toString() ?: ""
        return SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA).format(Date(millis))
    }

    fun hoursBetween(startTime: String, endTime: String): Long = diffHours(startTime, endTime)

    /**
     * A null or unreadable time is passed on as 0 ms.
     */
    fun timeDifference(startTime: Any?, endTime: Any?): Long = unnamed.timeDifference(millis(startTime) ?: 0L, millis(endTime) ?: 0L)

    fun isToday(dateString: String): Boolean = unnamed.isToday(dateString)

    fun formatDays(diff: Long): String = unnamed.formatDays(diff)

    fun formatDuration(diff: Long): String = unnamed.formatDuration(diff)

    fun formatHoursMinutes(minute: Int): String = unnamed.formatHoursMinutes(minute)

    fun formatMinutesSpan(diff: Long): SpannableString = unnamed.formatMinutesSpan(diff)

    fun formatSecondsChinese(totalSeconds: Int): String = unnamed.formatSecondsChinese(totalSeconds)

    fun formatSecondsOptional(totalSeconds: Int): String = unnamed.formatSecondsOptional(totalSeconds)

    fun chargingStatusText(serverTimeStr: String?, orderTimeStr: String?): String? =
        unnamed.chargingStatusText(serverTimeStr, orderTimeStr)
}

package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates of the wash order filter. */
object TimeUtil {

    fun formatLongToDateString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(time)

    /**
     * Whether [end] is no more than [months] months after [start] (both "yyyy-MM-dd"); an end before the
     * start or a date that does not parse gives false.
     */
    fun isWithinMonths(start: String, end: String, months: Int): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val from = runCatching { format.parse(start) }.getOrNull() ?: return false
        val to = runCatching { format.parse(end) }.getOrNull() ?: return false
        if (to.before(from)) return false
        val limit = Calendar.getInstance().apply { time = from; add(Calendar.MONTH, months) }
        return !to.after(limit.time)
    }
}

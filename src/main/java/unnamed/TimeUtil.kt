package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/** Dates of the wash order filter. */
object TimeUtil {

    fun formatLongToDateString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(time)

    /** Whether [end] is more than [months] months after [start] (both "yyyy-MM-dd"): the filter then refuses the range. */
    fun isWithinMonths(start: String, end: String, months: Int): Boolean = unnamed.isWithinMonths(start, end, months.toLong())
}

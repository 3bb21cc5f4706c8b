/*
 * Converts between millisecond timestamps, second or minute counts, and date strings, and produces
 * text with the units 天, 小时, 分钟 and 秒. Each call creates its own SimpleDateFormat or Calendar in
 * the default time zone, so the functions share no state. Several functions build on others:
 * formatMinutes uses formatHoursMinutes, formatMinutesSpan ends in highlightHourMinute,
 * formatTimestamp uses formatMillis, findCurrentRange uses findCurrentRangeIndex, and
 * formatSmartTime takes its day boundaries from startOfHour.
 */
package unnamed

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.annotation.RequiresApi
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 格式化分钟为「1小时23分钟」
 */
fun formatMinutes(minute: Int): String {
    // formatHoursMinutes returns an empty string for zero and for negative input, and in those
    // cases this function falls back to "0分钟".
    val result = formatHoursMinutes(minute)
    return if (!result.hasText()) "0分钟" else result
}

/**
 * 将输入的毫秒时间戳 [timeMillis] 转换为该时间点所在当天的开始时间（00时00分00秒000毫秒）。
 */
fun startOfHour(timeMillis: Long): Long {
    // Clears the hour, minute, second and millisecond in the default time zone, which gives local
    // midnight of that day: 14:35:10 becomes 00:00:00 of the same date.
    return Calendar.getInstance().apply {
        this.timeInMillis = timeMillis
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }.timeInMillis
}

/**
 * 解析日期时间字符串[dateTimeString]，并返回对应的毫秒数。
 *
 * @param dateTimeString 日期时间字符串，格式为"yyyy-MM-dd HH:mm"。
 * @return 如果解析成功，返回日期时间的毫秒数；如果解析失败，返回0。
 */
fun parseDateTime(dateTimeString: String): Long {
    // 定义日期时间格式
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    // Unparseable text raises ParseException, which is caught below, so every parse failure
    // returns 0.
    try {
        // 解析字符串并返回时间戳
        return formatter.parse(dateTimeString)!!.time
    } catch (_: IllegalArgumentException) {
        // 解析失败返回0
        return 0
    } catch (_: ParseException) {
        // 解析失败返回0
        return 0
    }
}


/**
 * 将毫秒数[diff]转换为天数格式字符串。
 *
 * @param diff 毫秒数差值，就是结束毫秒数-开始毫秒数得出的值
 * @return 天数格式字符串，如果没有天数则返回空字符串。
 */
fun formatDays(diff: Long): String {
    // Splits diff into whole days, then the leftover hours, minutes and seconds. For example,
    // 90,000,000 ms gives 1 day, 1 hour, 0 minutes and 0 seconds.
    val days = diff / (1000 * 60 * 60 * 24)
    val hours = diff / (1000 * 60 * 60) - days * 24
    val minutes1 = diff / (1000 * 60) - days * 24 * 60 - hours * 60
    val seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes1 * 60
    // A partial day counts as a full day: 90,000,000 ms gives "2天" and 30,000 ms gives "1天", while
    // zero or negative input gives an empty string. When days is positive, leftover seconds alone
    // do not round up.
    return if (days > 0) {
        if (hours > 0 || minutes1 > 0) {
            days.plus(1).toString() + "天"
        } else {
            days.toString() + "天"
        }
    } else if (hours > 0 || minutes1 > 0 || seconds > 0) {
        "1" + "天"
    } else {
        ""
    }
}

/**
 * 将输入的秒数转换为时间格式的SpannableString。
 * @param seconds 输入的秒数。
 * 输出示例：1时50分30秒
 * @return  返回高亮文本
 * SpannableString对象，其中时、分、秒单位部分应用了文本样式。
 */
fun formatSecondsSpan(seconds: Long): SpannableString {
    // Zero and negative input both render "0秒", with the range starting at index 1, the unit
    // character.
    if (seconds <= 0) return SpanUtils.applyTextSpan("0秒", IntRange(1, 2))

    val buffer = StringBuilder()
    // Below one minute the text is only the seconds and 秒, and only the unit character is marked.
    if (seconds < 60) {
        val text = "${seconds}秒"
        // 找到"秒"的起始和结束位置
        val hourIndex = text.indexOf("秒")
        val hourEnd = hourIndex + 1
        // 设置高亮范围
        val hourSpan = IntRange(hourIndex, hourEnd)
        return SpanUtils.applyTextSpan(text, hourSpan)
    }

    // From 60 seconds up, the hour and minute parts always appear, even when zero: 90 gives
    // "0时1分30秒".
    val hours = (seconds / 3600).toInt()
    val minutesVal = ((seconds % 3600) / 60).toInt()
    val remainingSeconds = (seconds % 3600) % 60

    // 构建时间字符串
    buffer.append(hours)
    buffer.append("时")
    buffer.append(minutesVal)
    buffer.append("分")
    buffer.append(remainingSeconds)
    buffer.append("秒")

    // 找到"时"、"分"和"秒"的起始位置
    val hourIndex = buffer.indexOf("时")
    val minuteIndex = buffer.indexOf("分")
    val secondIndex = buffer.indexOf("秒")

    // 高亮"时"
    val hourEnd = hourIndex + 1
    val hourSpan = IntRange(hourIndex, hourEnd)
    // Each call receives the previous call's result, not the plain buffer, so the hour, minute and
    // second ranges are chained in that order.
    val objHour = SpanUtils.applyTextSpan(buffer, hourSpan)

    val minuteEnd = minuteIndex + 1
    val minuteSpan = IntRange(minuteIndex, minuteEnd)
    val objMinute = SpanUtils.applyTextSpan(objHour, minuteSpan)

    // 秒 is the last character, so buffer.length equals secondIndex + 1.
    val secondEnd = buffer.length
    val secondSpan = IntRange(secondIndex, secondEnd)
    val objSecond = SpanUtils.applyTextSpan(objMinute, secondSpan)

    return objSecond
}


/**
 * 将给定的毫秒数转换为"X小时X分钟"格式的字符串。
 * @param diff 需要转换的毫秒数
 * 输出示例：1小时50分钟
 * @return "X小时X分钟"格式的字符串，不足1分钟时返回"0分钟"
 */
fun formatDuration(diff: Long): String {
    // Truncates to whole minutes: 59,999 ms gives "0分钟", 3,600,000 gives "1小时", and 3,660,000
    // gives "1小时1分钟".
    if (diff <= 0) {
        return "0分钟"
    }

    val seconds = diff / 1000
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val buffer = StringBuilder()

    if (hours > 0) {
        buffer.append("${hours}小时")
    }
    if (minutes > 0) {
        buffer.append("${minutes}分钟")
    }
    if (hours == 0L && minutes == 0L) {
        buffer.append("0分钟")
    }
    return "$buffer"
}

/**
 * 将给定的毫秒数转换为"X小时X分钟"格式的字符串。
 * @param diff 需要转换的毫秒数
 * 输出示例：1小时50分钟
 * @return 如果时间差大于等于1小时，则返回"X小时X分钟"格式的字符串
 */
fun formatMinutesSpan(diff: Long): SpannableString {
    // Non-positive diff renders "0分钟", with the range starting at index 1 to cover the unit
    // characters.
    if (diff <= 0) return SpanUtils.applyTextSpan("0分钟", IntRange(1, 3))

    // 将毫秒转换为分钟数
    val minutes1 = diff / 1000 / 60
    // 将毫秒转换为小时数
    val hoursDiff = diff / 1000 / 60 / 60

    // 计算剩余分钟数
    val minutesRemaining = minutes1 % 60
    // Under one hour, only the minutes show and the range starts after the digits: 2,700,000 ms
    // gives "45分钟" with range 2..4. A positive diff under 60,000 ms also lands here as "0分钟". When
    // both parts are non-zero, the text goes to highlightHourMinute.
    return if (hoursDiff <= 0) {
        // 时长小于一小时，返回分钟数据，并高亮分钟
        val min = "${minutesRemaining}分钟"
        val start = minutesRemaining.toString().length
        val end = min.length
        SpanUtils.applyTextSpan(min, IntRange(start, end))
    } else if (minutesRemaining <= 0) {
        // 只显示整小时数
        val hour = "${hoursDiff}小时"
        // Whole hours show without minutes: 7,200,000 ms gives "2小时", with the range starting at
        // index 1.
        val start = hoursDiff.toString().length
        val end = hour.length
        SpanUtils.applyTextSpan(hour, IntRange(start, end))
    } else {
        // 显示"X小时X分钟"
        highlightHourMinute("${hoursDiff}小时${minutesRemaining}分钟")
    }

}

/**
 * 将给定的月份数添加到给定的时间上。
 *
 * @param time 要添加月份的基准时间戳（在毫秒单位中）。
 * @param month 要添加到基准时间上的月份数。
 * @return 在原始时间基础上添加了指定月份后的时间戳。
 */
@RequiresApi(Build.VERSION_CODES.O)
fun addMonths(time: Long, month: Int): Long {
    // Calendar.add clamps the day to the length of the target month, so the 31st plus one month
    // into a 30-day month gives the 30th. A negative month subtracts.
    val calendar = Calendar.getInstance().apply {
        this.time = Date(time)
        this.add(Calendar.MONTH, month)
    }
    return calendar.time.time
}

/**
 * 判断给定的日期是否是今天。
 *
 * @param dateString 要判断的日期字符串。
 * @return 如果给定的日期是今天，返回 true；否则返回 false。
 */
fun isToday(dateString: String): Boolean {
    // Compares exact strings after trimming, so the input must be zero-padded yyyy-MM-dd; an
    // unpadded month or day never counts as today.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    return try {
        val today = dateFormat.format(Date())
        dateString.trim() == today
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * 计算两个时间之间的时间差。
 *
 * @param startTime 起始时间。
 * @param endTime 结束时间。
 * @return 起始时间和结束时间之间的时间差（以毫秒为单位）。
 */
fun timeDifference(startTime: Long, endTime: Long): Long {
    // The Date objects are used only for the log line. The result is plain subtraction and is
    // negative when endTime comes before startTime.
    val startDate: Date = Date(startTime)
    val endDate = Date(endTime)
    Logger.log("$endDate--------$startDate")
    return endDate.time - startDate.time

}

/**
 * 计算两个时间之间的时间差（以小时为单位）。
 *
 * @param startTime 开始时间，格式为指定的时间格式。
 * @param endTime 结束时间，格式为指定的时间格式。
 * @param format 日期时间格式，默认为"HH:mm"。
 * @return 两个时间之间的时间差（以小时为单位）。
 */
fun diffHours(startTime: String, endTime: String, format: String = "HH:mm"): Long {
    // 定义时间格式
    val simpleDateFormat = SimpleDateFormat(format)
    // 解析开始时间和结束时间
    val date1 = simpleDateFormat.parse(startTime)
    // With the default HH:mm pattern, both times fall on the same base day, so "22:00" to "02:00"
    // gives -20. Integer division truncates, so "08:00" to "10:59" gives 2. A ParseException is
    // not caught here.
    val date2 = simpleDateFormat.parse(endTime)
    // 计算两个时间之间的毫秒差
    val differenceInMilliseconds = date2!!.time - date1!!.time
    // 将毫秒差转换为小时数
    val differenceInHours = differenceInMilliseconds / 1000 / 60 / 60

    return differenceInHours
}

/**
 * 查找当前时间在时间范围列表中的索引。
 * 时间范围列表中的每个元素都是一个字符串，表示一天中的一段时间，格式为"HH:mm-HH:mm"。
 * 例如，"00:00-01:00"、"07:30-11:00"、"11:00-14:00"等。
 * 该方法会遍历时间范围列表，检查当前时间是否在每个时间段内。
 * 如果当前时间在某个时间段内，则返回该时间段的索引。
 * 如果当前时间不在任何时间段内，则返回 -1。
 * @param timeRanges 时间范围列表。
 * @return 当前时间在时间范围列表中的索引。
 */
fun findCurrentRangeIndex(timeRanges: List<String>): Int {
    // Reads the current time once, so every range is checked against the same moment.
    val calendar = Calendar.getInstance()
    val currentHour = calendar[Calendar.HOUR_OF_DAY]
    val currentMinute = calendar[Calendar.MINUTE]

    timeRanges.forEachIndexed { index, range ->
        try {
            val parts = range.split("-")
            if (parts.size == 2) {
                val startTime = parts[0].split(":")
                val endTime = parts[1].split(":")

                // An entry without a colon makes the [1] access throw, and a non-numeric part
                // throws NumberFormatException; the catch below skips both. An entry that does not
                // split into exactly two parts is skipped without error.
                val startHour = startTime[0].toInt()
                val startMinute = startTime[1].toInt()
                val endHour = endTime[0].toInt()
                val endMinute = endTime[1].toInt()

                val currentTotalMinutes = currentHour * 60 + currentMinute
                val startTotalMinutes = startHour * 60 + startMinute
                val endTotalMinutes = endHour * 60 + endMinute

                // Both ends are inclusive, so at 11:00 both "07:30-11:00" and "11:00-14:00" match,
                // and the earlier entry wins.
                if (startTotalMinutes <= endTotalMinutes) {
                    if (currentTotalMinutes in startTotalMinutes..endTotalMinutes) {
                        return index
                    }
                } else {
                    // 跨天的情况（如 22:00-02:00）
                    if (currentTotalMinutes >= startTotalMinutes || currentTotalMinutes <= endTotalMinutes) {
                        // For 22:00-02:00, the start is 1320 and the end is 120, so 23:30 (1410)
                        // and 01:00 (60) match, while 12:00 (720) does not.
                        return index
                    }
                }
            }
        } catch (e: Exception) {
            // 如果解析出错，跳过该项
            e.printStackTrace()
        }
    }

    // 如果没有匹配的时间段，返回 -1
    return -1
}

/**
 * 返回当前时间所在的时间范围。
 *
 * @param timeRanges 时间范围列表，格式同 [findCurrentRangeIndex]。
 * @return 当前时间所在的时间范围，没有匹配时返回 null。
 */
fun findCurrentRange(timeRanges: List<String>): String? {
    val index = findCurrentRangeIndex(timeRanges)
    return if (index != -1) timeRanges[index] else null
}

/**
 * 计算并返回当前时间与给定时间之间的差异文本描述。
 *
 * @param serverTimeStr 服务器当前时间的字符串表示（毫秒）。
 * @param orderTimeStr 订单时间的字符串表示（毫秒）。
 * @return 返回一个表示当前时间与订单时间差异的文本描述。
 */
fun chargingStatusText(serverTimeStr: String?, orderTimeStr: String?): String? {
    // 如果任一时间字符串为空，则返回 null
    if (serverTimeStr.isNullOrEmpty() || orderTimeStr.isNullOrEmpty()) return null

    // Non-numeric text yields null. If the order time is later than the server time, the
    // difference is negative and falls into the first branch.
    return try {
        // 将时间字符串解析为长整型并计算时间差（毫秒）
        val diffMillis = serverTimeStr.toLong() - orderTimeStr.toLong()

        // 将毫秒转换为分钟、小时和天
        val diffMinutes = diffMillis / 1000 / 60
        // Each unit is truncated from the one before: 5,400,000 ms is 90 minutes, 1 hour, giving
        // "1小时内有人充电". Seven days or more gives null.
        val diffHours = diffMinutes / 60
        val diffDays = diffHours / 24

        // 根据时间差返回相应的文本描述
        when {
            diffMinutes < 10 -> "刚刚有人充电"
            diffMinutes < 60 -> "${diffMinutes}分钟内有人充电"
            diffHours < 24 -> "${diffHours}小时内有人充电"
            diffDays < 7 -> "${diffDays}天内有人充电"
            else -> null
        }
    } catch (_: NumberFormatException) {
        // 解析失败返回 null
        null
    }
}

/**
 * Seconds always appear, and minutes appear whenever hours do, even when zero: 3605 gives
 * "1小时0分钟5秒", and 0 gives "0秒".
 */
fun formatSecondsChinese(totalSeconds: Int): String {
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    val parts = mutableListOf<String>()

    if (hours > 0) {
        parts.add("${hours}小时")
    }

    if (minutes > 0 || hours > 0) {
        parts.add("${minutes}分钟")
    }

    // Always show seconds
    parts.add("${seconds}秒")

    return parts.joinToString("")
}

/**
 * 格式化秒数为中文时间格式。
 *
 * 将秒数([totalSeconds])转换成如下格式：
 *
 * - 0:0:0 时返回 0分钟
 * - 0:0:30 时返回 30秒
 * - 0:1:0 时返回 1分钟
 * - 1:0:0 时返回 1小时0分钟
 * - 1:1:0 时返回 1小时1分钟
 * - 1:1:1 时返回 1小时1分钟1秒
 *
 */
fun formatSecondsOptional(totalSeconds: Int): String {
    // For negative input every part is zero or negative, so nothing is added and the result is
    // "0分钟", the same as for zero.
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    val parts = mutableListOf<String>()

    if (hours > 0) {
        parts.add("${hours}小时")
    }

    if (minutes > 0 || hours > 0) {
        parts.add("${minutes}分钟")
    }

    if (seconds > 0) {
        parts.add("${seconds}秒")
    }

    val str = parts.joinToString("")

    return if (str.hasText()) {
        str
    } else {
        "0分钟"
    }
}

/**
 * 将长整型表示的时间转换为指定格式的字符串。
 * @param format 时间格式
 * @param longTime 长整型时间。
 * @return 如果长整型时间为null、小于或等于0，则返回空字符串；
 *         否则返回格式化后的时间字符串。
 */
fun formatLongTime(longTime: Long?, format: String): String {
    // Null or non-positive input gives an empty string. An invalid pattern throws
    // IllegalArgumentException, which is not caught.
    if (longTime == null) return ""
    if (longTime <= 0) {
        return ""
    }
    return SimpleDateFormat(format, Locale.CHINA).format(longTime)
}

/**
 * 格式化时间戳，将时间戳转换为更易读的格式。
 * 如果时间戳是今天，则返回 "今天HH:mm"；
 * 如果时间戳是明天，则返回 "明天HH:mm"；
 * 如果时间戳是后天，则返回 "后天HH:mm"；
 * 其他情况返回 "yyyy-MM-dd HH:mm"。
 *
 * @param formatTime 字符串格式的时间戳，单位为毫秒。
 * @return 格式化后的时间字符串。
 */
fun formatSmartTime(formatTime: String?): String {
    // BigDecimal accepts decimal and exponent forms such as "1.7E12", and toLong drops any
    // fraction. Non-numeric text throws NumberFormatException, which is not caught.
    if (formatTime == null) return ""
    // 将时间戳转为Long类型
    val time = BigDecimal(formatTime).toLong()

    // 获取当前时间
    val now = System.currentTimeMillis()

    // 获取今日零点、明日零点、后日零点的时间戳
    val todayZero = startOfHour(now)
    // Adds 24 or 48 hours and snaps back to midnight to find the next two day boundaries.
    val tomorrowZero = startOfHour(now + 24 * 3600000)
    val dayAfterTomorrowZero = startOfHour(now + 48 * 3600000)

    val date = Date(time)
    // Times before today, and times three or more days ahead, use the full date and time form.
    return when {
        // 判断是否是今天
        time >= todayZero && time < tomorrowZero -> {
            "今天" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
        // 判断是否是明天
        time >= tomorrowZero && time < startOfHour(now + 48 * 3600000) -> {
            "明天" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
        // 判断是否是后天
        time >= dayAfterTomorrowZero && time < startOfHour(now + 72 * 3600000) -> {
            "后天" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
        // 其他情况，按照完整日期时间格式输出
        else -> {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        }
    }
}

/**
 * 将给定的时间字符串转换为"HH:mm"格式。
 *
 * @param time 需要转换的时间字符串。如果为空或null，则返回空字符串。
 * @param currentFormat 需要转的时间格式。
 * @param replaceFormat 替换的时间格式。
 * @return 转换后的时间字符串。如果输入的时间无法转换为Date对象，则返回原始的输入字符串。
 */
fun reformatDate(
    time: String?,
    currentFormat: String = "HH:mm:ss",
    replaceFormat: String = "HH:mm"
): String {
    // With the defaults, "08:30:15" becomes "08:30". Any failure returns the input unchanged.
    if (time.isNullOrEmpty()) return ""
    return try {
        val inputFormat = SimpleDateFormat(currentFormat, Locale.CHINA)
        val date = inputFormat.parse(time)
        val outputFormat = SimpleDateFormat(replaceFormat, Locale.CHINA)
        outputFormat.format(date)
    } catch (_: Exception) {
        // 转换失败就原字符串输出
        time
    }
}

/**
 * 将时间戳转换为默认时间格式的字符串。
 *
 * @param time 要转换的时间戳。
 * @param format 可选参数，指定输出时间格式。
 * @return 返回转换后的时间字符串；时间戳为空时返回空字符串，转换失败时返回原字符串。
 */
fun formatTimestamp(time: String?, format: String = "yyyy.MM.dd HH:mm:ss"): String {
    // Text that hasText rejects gives an empty string. Any exception returns the text unchanged.
    val text = time.takeIf { it.hasText() } ?: return ""
    return try {
        formatMillis(BigDecimal(text).toLong(), format)
    } catch (_: Exception) {
        text
    }
}

/**
 * 高亮显示时间字符串中的小时和分钟部分。
 *
 * @param timeString 输入的时间字符串，格式如 "1小时2分钟"。
 * @return 高亮显示后的 SpannableString。
 */
fun highlightHourMinute(timeString: String): SpannableString {
    // 正则表达式，匹配 "小时" 和 "分钟"
    val regex = Regex("(\\d+)小时(\\d+)分钟")
    // The span offsets come from the group lengths, not from the match position, so they assume
    // the match starts at index 0, as it does for text from formatMinutesSpan. For "2小时15分钟" the
    // spans are 1..3 and 5..7, both drawn at 80% size.
    val matchResult = regex.find(timeString)

    return matchResult?.let {
        val hour = it.groupValues[1] // 小时
        val minute = it.groupValues[2] // 分钟

        val spannableString = SpannableString(timeString)

        // 设置小时的大小
        spannableString.setSpan(
            RelativeSizeSpan(0.8f),
            hour.length,
            hour.length + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置分钟的大小
        spannableString.setSpan(
            RelativeSizeSpan(0.8f),
            hour.length + 2 + minute.length,
            timeString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString
    } ?: SpannableString(timeString)  // 如果没有匹配到，返回原始字符串
}

/**
 * 将毫秒时间戳格式化为指定格式的日期字符串
 * @param longTime 输入的毫秒时间戳
 * @param format 日期时间格式，默认为 "HH:mm:ss"
 * @return 格式化后的日期字符串
 */
fun formatMillis(longTime: Long?, format: String = "HH:mm:ss"): String {
    // Unlike formatLongTime, this function also formats zero and negative values.
    if (longTime == null) return ""
    val sdf = SimpleDateFormat(format, Locale.CHINA)
    return sdf.format(longTime)
}

/**
 * 格式化当前日期为指定格式的字符串
 * @param format 日期时间格式，默认为 "yyyy-MM-dd HH:mm:ss"
 * @return 格式化后的日期字符串
 */
fun formatNow(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.CHINA).format(Date())

/**
 * 格式化明天的日期为指定格式的字符串。
 * @param format 日期时间格式，默认为 "yyyy-MM-dd"
 * @return 格式化后的日期字符串
 */
fun formatTomorrow(format: String = "yyyy-MM-dd"): String {
    val sdf = SimpleDateFormat(format, Locale.CHINA)
    val calendar = Calendar.getInstance()
    // Calendar rolls the month and year over as needed, so the last day of a month gives the first
    // day of the next.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return sdf.format(calendar.time)
}

/**
 * 注释：
 * 返回当前分钟的毫秒数
 */
fun currentMinuteMillis() =
    Calendar.getInstance().apply {
        // Truncates to the start of the current minute: 10:15:42.123 becomes 10:15:00.000.
        time = Date()
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

/**
 * 判断结束日期减去[month]个月后是否仍晚于开始日期。
 */
@RequiresApi(Build.VERSION_CODES.O)
fun isWithinMonths(
    startTime: String,
    endTime: String,
    month: Long
): Boolean {
    // 将字符串转换为 LocalDate 对象
    val date1 = LocalDate.parse(startTime)
    // Needs ISO yyyy-MM-dd text and throws DateTimeParseException otherwise. isAfter is strict, so
    // when endTime minus month lands exactly on startTime the result is false.
    val date2 = LocalDate.parse(endTime)
    return date2.minusMonths(month).isAfter(date1)
}

/**
 * 注释：
 * 根据给定的分钟数格式化显示时间。
 * 该函数将分钟数转换为小时和分钟的格式，例如，输入123分钟将返回"2小时3分钟"。
 */
fun formatHoursMinutes(minute: Int): String {
    // 120 gives "2小时", 45 gives "45分钟", and 0 gives an empty string.
    val hour_ = minute / 60
    val minsStr_ = minute % 60
    return when {
        hour_ > 0 && minsStr_ > 0 -> "${hour_}小时${minsStr_}分钟"
        hour_ > 0 -> "${hour_}小时"
        minsStr_ > 0 -> "${minsStr_}分钟"
        else -> ""
    }
}

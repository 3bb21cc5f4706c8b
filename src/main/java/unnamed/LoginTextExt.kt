package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText

/*
 * Text, span and click helpers of the login screens. A range's last value is the exclusive end
 * (as in applySpan): text.indexOf(x)..text.indexOf(x) + x.length covers x.
 */

private const val THEME_GREEN = "#30BF62"

private fun CharSequence.spanRange(range: IntRange, what: Any): SpannableString {
    val span = SpannableString(this)
    val start = range.first.coerceIn(0, length)
    val end = range.last.coerceIn(start, length)
    span.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

/** Draws [range] at [relativeSize] of the normal size (hints). */
fun CharSequence.toSmallText(range: IntRange, relativeSize: Float): SpannableString =
    spanRange(range, RelativeSizeSpan(relativeSize))

fun CharSequence.toAlphaSpan(range: IntRange, relativeSize: Float): SpannableString =
    toSmallText(range, relativeSize)

/** Colours [range] (the whole text when no range is given), by default in the theme green. */
fun CharSequence.toHighlightText(range: IntRange = 0..length, color: Int = Color.parseColor(THEME_GREEN)): SpannableString =
    spanRange(range, ForegroundColorSpan(color))

fun CharSequence.toColorSpan(range: IntRange, color: Int = Color.parseColor(THEME_GREEN)): SpannableString =
    toHighlightText(range, color)

/** Makes [range] a theme-green link; the TextView needs LinkMovementMethod. */
fun CharSequence.toClickText(range: IntRange, onClick: () -> Unit): SpannableString =
    spanRange(range, object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor(THEME_GREEN)
            ds.isUnderlineText = false
        }
    })

fun CharSequence.toClickSpan(span: IntRange, onClick: () -> Unit): SpannableString = toClickText(span, onClick)

fun CharSequence?.isHasStr(): Boolean = !this.isNullOrEmpty()

/** Typed text is bold, the hint of an empty field is not. */
fun EditText.applyFilledState() {
    typeface = Typeface.DEFAULT_BOLD
}

fun EditText.applyEmptyState() {
    typeface = Typeface.DEFAULT
}

/** 11 digits starting with 1. */
fun CharSequence?.isPhoneNumber(): Boolean = StringUtils2.isPhoneNumber(this)

/** Opens [url] in the system browser. */
fun openUrl(url: String?, context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Logger.log("openUrl no activity: $url")
    }
}

fun Long?.formatLongTime(format: String): String = formatLongTime(this, format)

/** A colour or drawable resource as a drawable. */
fun Int.resourcesDrawable(): Drawable? = AppConfig.getContext().getDrawable(this)

/** Click listener that ignores taps within [delayMillis] of the last one it let through. */
fun <T : View> T.setOnClickWithDelay(delayMillis: Long = 500L, action: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= delayMillis) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            action(it as T)
        }
    }
}

fun <T : View> setOnClickWithDelay(view: T, action: (T) -> Unit) = view.setOnClickWithDelay(action = action)

fun <T : View> T.onSingleClick(action: (T) -> Unit) = setOnClickWithDelay(action = action)

/** 138****8000 */
object PhoneMasker {
    fun mask(phone: String?): String {
        val p = phone ?: return ""
        return if (p.length >= 11) p.substring(0, 3) + "****" + p.substring(p.length - 4) else p
    }
}

object PhoneFormatter {
    fun mask(phone: String?): String = PhoneMasker.mask(phone)

    fun formatPhone(phone: String?): String = PhoneMasker.mask(phone)
}

/** Resources of the application context. */
object ResUtils {
    fun getString(id: Int): String = AppConfig.getContext().getString(id)

    fun getColor(id: Int): Int = AppConfig.getContext().getColor(id)

    fun getDimensionPixelSize(id: Int): Int = AppConfig.getContext().resources.getDimensionPixelSize(id)
}

package unnamed

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shown when visible is true, else gone. */
fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Click that fires at most once per wait millis. */
fun View.clickWithDebounce(wait: Long = 500L, block: (View) -> Unit) = setDebouncedClick(wait, block)

/** Opens the dialer with this number filled in. */
fun String?.callPhone() = StringUtils2.callPhone(this)

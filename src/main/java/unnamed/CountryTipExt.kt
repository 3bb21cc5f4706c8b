package unnamed

import android.widget.TextView

/**
 * The national-standard price tip under a price table: shown only when [show] (the station's
 * country-tip setting), else gone.
 */
fun setCountryTipStyle(tip: TextView, show: Boolean) {
    if (show) tip.show() else tip.hide()
}

/*
 * Link movement method that, while the shared moveEnabled flag is false, consumes touch move
 * events instead of passing them to LinkMovementMethod; every other event goes through.
 * getInstance hands out one lazily created shared instance.
 */
package unnamed

import android.text.NoCopySpan
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

// Swallows move events while moveEnabled is false
class SafeLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView?,
        buffer: Spannable?,
        event: MotionEvent
    ): Boolean {
        if (event.getAction() == MotionEvent.ACTION_MOVE && !moveEnabled) {
            // Returning true marks the move as handled, so the base class never sees it.
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {

        /**
         * Shared by all instances; it starts false, so moves are swallowed until it is set.
         */
        var moveEnabled: Boolean = false
        val noCopyMarker: Any = NoCopySpan.Concrete()
        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        public fun getInstance(): MovementMethod? {
            if (instance == null) instance = SafeLinkMovementMethod()
            return instance
        }

        private var instance: SafeLinkMovementMethod? = null
    }
}

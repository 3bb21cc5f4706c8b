/*
 * Replaces its children with one single-line TextView per message and flips through them every
 * 3000 ms. Each call first stops flipping and clears the old list.
 */
package lvcc.charge.cloud.framework.weights.marquee

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewFlipper

/** 垂直轮播文字：每条一行，依次翻动。 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun startWithList(messages: List<CharSequence>) {
        stopFlipping()
        removeAllViews()
        messages.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                maxLines = 1
            })
        }
        flipInterval = 3000
        // With one message or none, flipping is not started.
        if (messages.size > 1) startFlipping()
    }
}

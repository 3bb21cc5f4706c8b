package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades the view between full and faint without end, a breathing highlight.
 */
fun View.setAlphaAnim() {
    startAnimation(AlphaAnimation(1f, 0.2f).apply {
        duration = 1000
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

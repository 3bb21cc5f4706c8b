/*
 * Starts an endless fade loop on a view.
 */
package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * 让视图一直闪烁（透明度在 1 与 0 之间往返）
 */
fun View.startBlink(durationMillis: Long = 500L) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = durationMillis
    // With REVERSE and INFINITE each cycle runs 1 to 0 and back, so one full blink takes twice
    // durationMillis.
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    startAnimation(animation)
}

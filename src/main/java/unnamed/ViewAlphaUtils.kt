package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Endless view animations: a fading pulse (loading) and a turn about the centre. */
object ViewAlphaUtils {
    /** Fades [view] out and in again every [duration] ms until its animation is cleared. */
    fun pulse(view: View, duration: Long) {
        view.startAnimation(AlphaAnimation(1f, 0.3f).apply {
            this.duration = duration
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    /** Turns [view] round once a second until its animation is cleared. */
    fun startRotation(view: View) {
        view.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
            })
    }

    fun startRotate(view: View) = startRotation(view)
}

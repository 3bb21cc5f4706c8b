package unnamed

import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Animation

/** Turns the view round its centre without end (a washing or loading indicator). */
fun View.startRotateAnimation(durationMillis: Long = 1500L) {
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = durationMillis
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}

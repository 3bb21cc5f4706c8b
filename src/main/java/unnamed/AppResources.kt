package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colours and drawables of the app's resources, read with the application context. */
object AppResources {
    fun getColor(resId: Int): Int = ContextCompat.getColor(AppConfig.getContext(), resId)

    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(AppConfig.getContext(), resId)
}

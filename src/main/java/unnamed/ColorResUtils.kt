package unnamed

import androidx.core.content.ContextCompat

/** Colours of the app's resources, read with the application context. */
object ColorResUtils {
    fun getColor(resId: Int): Int = ContextCompat.getColor(AppConfig.getContext(), resId)
}

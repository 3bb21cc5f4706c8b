package unnamed

import android.app.Activity

/** Told when the app as a whole comes to the front or goes to the back. */
interface ForegroundListener {
    fun onFront(activity: Activity?)

    fun onBack(activity: Activity?)
}

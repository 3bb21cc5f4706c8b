/*
 * Receives foreground and background transitions from ForegroundMonitor, as registered in BaseApp,
 * and only logs them.
 */
package lvcc.charge

import android.app.Activity
import unnamed.ForegroundListener
import unnamed.Logger

class FrontBackListener : ForegroundListener {

    override fun onFront(activity: Activity?) {
        Logger.log("onFront")
    }

    override fun onBack(activity: Activity?) {
        Logger.log("onBack")
    }
}

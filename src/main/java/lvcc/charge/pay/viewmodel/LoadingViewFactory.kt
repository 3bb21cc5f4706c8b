package lvcc.charge.pay.viewmodel

import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.DialogUtils

object LoadingViewFactory : () -> DialogUtils {

    override fun invoke(): DialogUtils {
        // Uses the app context when no activity is current.
        val activity = ActivityHolder.getCurrentActivity() ?: AppConfig.getContext()
        return DialogUtils(activity)
    }
}

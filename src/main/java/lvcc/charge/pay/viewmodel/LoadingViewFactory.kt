package lvcc.charge.pay.viewmodel

import unnamed.ActivityHolder
import android.app.Activity
import unnamed.DialogUtils

object LoadingViewFactory : () -> DialogUtils {

    override fun invoke(): DialogUtils {
        // Built on first use, from the activity that is current then.
        return DialogUtils(ActivityHolder.getCurrentActivity() as Activity)
    }
}

/*
 * Holds common device fields whose defaults are read from android.os.Build and ScreenUtils when
 * each instance is built.
 */
package lvcc.charge.cloud.common.model

import android.os.Build
import unnamed.ScreenUtils

data class BurialPointCommon(
    var ch:String? = "6",
    var md:String? = Build.BRAND + " " + Build.MODEL,
    var pid:String? = "",
    var os:String? = "Android",
    var osv:String? = Build.VERSION.RELEASE,
    var ip:String? = "",
    var sr:String? = ScreenUtils.width().toString() + "*" + ScreenUtils.height().toString()
)

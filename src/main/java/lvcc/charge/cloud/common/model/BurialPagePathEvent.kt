/*
 * Holds cp and lp strings, with ts defaulting to TimeUtils.currentTime() per construction.
 */
package lvcc.charge.cloud.common.model

import unnamed.TimeUtils

data class BurialPagePathEvent(
    var cp:String? = "",
    var lp:String? = "",
    var ts:String? = TimeUtils.currentTime())

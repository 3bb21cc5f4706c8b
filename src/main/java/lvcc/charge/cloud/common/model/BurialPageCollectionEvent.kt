/*
 * Holds a collection event's code and keyword; c_ts defaults to TimeUtils.currentTime(), evaluated
 * anew for each instance built without one.
 */
package lvcc.charge.cloud.common.model

import unnamed.TimeUtils

data class BurialPageCollectionEvent(var code:String = "",
                                     var keyword:String? = "",
                                     var c_ts:String = TimeUtils.currentTime())

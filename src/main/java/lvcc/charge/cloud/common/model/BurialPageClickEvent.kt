/*
 * Holds four nullable click-event strings, each defaulting to empty.
 */
package lvcc.charge.cloud.common.model

data class BurialPageClickEvent(
    var px_x:String? = "",
    var px_y:String? = "",
    var ccp:String? = "",
    var e_ts:String? = "")

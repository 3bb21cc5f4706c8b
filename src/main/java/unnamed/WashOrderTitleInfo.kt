/*
 * Order title entry: a display name plus an optional request type.
 */
package unnamed

data class WashOrderTitleInfo(
    val titleName:String,
    val requestType:Int?
)

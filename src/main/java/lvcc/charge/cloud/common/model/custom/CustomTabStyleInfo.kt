/*
 * Describes one tab as an ItemType list entry, with a fixed type ID plus mutable text, checked
 * state, distance argument and checked and unchecked image URLs.
 */
package lvcc.charge.cloud.common.model.custom

import unnamed.ItemType

data class CustomTabStyleInfo(
    override var itemType: Int,
    val tabStyleTypeID: String,
    var tabStyleText: String?,
    //是否选中
    var tabStyleChecked: Boolean = false,
    var requestDistanceArgument: String? = "",
    var checkTabImgUrl: String? = "",
    var unCheckTabImgUrl: String? = ""
) : ItemType

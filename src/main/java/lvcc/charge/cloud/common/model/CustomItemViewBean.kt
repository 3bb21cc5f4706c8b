/*
 * Data for one custom list item, exposing itemType through ItemTypeProvider; only customTitle and
 * customSubTitle are var, so only they can be reassigned after construction.
 */
package lvcc.charge.cloud.common.model

import unnamed.ItemTypeProvider

data class CustomItemViewBean(
    var customTitle: String = "",
    var customSubTitle: String = "",
    val customDisTitle: String = "",
    val permissionStatus: Boolean = false,
    val isOpenPeakFlat: Boolean = false,
    val isShowPreferentialPrice: Boolean = false,
    val preferentialPrice: String = "",
    override val itemType: Int = 0
) : ItemTypeProvider

package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.common.model.PriceStandardElectric
import unnamed.ItemTypeProvider

/**
 * @Description 电费：自定义电池车服务费 标准价格单位数据类
 */
data class CustomBatteryCarStandardPriceInfo(
    val customTitle: String = "",
    val customSubTitle: String = "",
    val standardPriceUnitList: MutableList<CustomItemViewBean> = arrayListOf(),
    val includeLoadMorePriceUnitList: MutableList<CustomItemViewBean> = arrayListOf(),
    val peakFlatValleyList: List<PriceStandardElectric>? = null,
    val isOpenPeakFlat: Boolean = false,
    val customDisTitle: String = "",
    val serviceModelType: Int? = -1,

    var isDeviceCoins: Boolean = false,
    /**是否显示当前设备在特定场景下有自定义标准单价 -> 文字变色*/
    var isStandardUnitCustomShow:Boolean? = false,
    /**是否显示 优惠价格*/
    var isShowPreferentialPrice: Boolean? = false,
    /**优惠价格*/
    val showPreferentialPriceValue:String? = "",
    override val itemType: Int = 0,
) : ItemTypeProvider

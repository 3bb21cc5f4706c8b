package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.common.model.PriceStandardElectric

/**
 * 充电金额估算数据
 */
data class CustomChargingStandardPriceInfo(
    val standardPriceUnitList: List<CustomItemViewBean> = ArrayList(),                     // 计费单位
    val peakFlatValleyList: List<PriceStandardElectric>? = null,    // 峰平谷费用
    val isOpenPeakFlat: Boolean = false,                            //是否开启峰平谷计费
    var isStandardUnitCustomShow: Boolean = false,                  //是否展示自定义计费单位
    var viewType: Int?                                              //展示类型
)

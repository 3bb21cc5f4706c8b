package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo

/**
 * @description 自定义汽车桩，初始化信息bean
 */
data class CustomCarPileInitializationInfo(
    /**支付价格*/
    val prePayPrice : String,
    /**最近使用支付方式，默认显示哪个 tab*/
    val defaultSelectTab:Int,
    /**当前支付方式，默认：选择哪种支付方式*/
    val defaultSelectPayWay:Int,
    /**默认显示的电子卡信息*/
    var defaultElectronic:ElectronicCardFaceValueInfo? = null,
    /**支付tab页列表数据*/
    val payTabList:List<CustomCarPilePaymentTabInfo>,
    /**电子卡 tag 标签 info*/
    var electronicTagInfo:CustomElectronicTagInfo? = null,
    /**站点id*/
    var estateId:String?="",
    /**是否 隐藏 异步显示微信支付方式*/
    var isHideAsyncWxPayment:Boolean = false
)

/*
 * Holds one payment option's display and selection state as a MultiItem. Its itemType defaults to
 * payWay unless given explicitly. Most fields are var, so flags such as checked, sort and
 * recommend can change after construction. The balance is kept as a String that defaults to "0".
 */
package lvcc.charge.cloud.common.model

import unnamed.MultiItem

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the mutable checked and supportBankList.
 */
data class CustomPayInfo(
    val payWay: Int,
    val payName: String,
    val iconImgName: Int,
    var checked: Boolean = false,
    var isShow: Boolean = true,//是否显示
    var isMonthlyCard: Boolean = false,//是否月卡
    val balance: String = "0",//账户余额
    var count: Double = 0.0,
    var showCount: Boolean = false,
    var sort: Int = 10000,//排序，默认10000
    var recommend: Int = 0,//推荐
    val payWayText: String? = "",
    var needTips: String? = "",
    var preferentialText: String? = "",//优惠内容
    var deductibleAmount: Double = 0.0,//可抵扣金额
    var isShowDisCount: Boolean = false,
    var monthCardInfo: MonthCardInfo?=null,
    var monthlyCardSize: Int = 0,
    var areaId: String = "",
    var recommendUrl: String? = "",
    var businessType: Int? = null, //推荐类型
    var defaultPay: Int = 0 ,
    var supportBankList: MutableList<PayExtensionInfo> = mutableListOf(),
    //条目类型，默认取支付方式
    override val itemType:Int= payWay
    ,):MultiItem

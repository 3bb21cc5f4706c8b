/*
 * Carries the personal-center data: balance, points, profile fields, display flags, a washing
 * count, two ItemStaticRes lists and an optional BindCarInfo.
 */
package lvcc.charge.cloud.common.model.wash

import lvcc.charge.cloud.common.model.ItemStaticRes

/**
 * Every property has a default, so a no-argument instance is valid; balancePrice is text
 * defaulting to "0", and bindCarInfo starts null here, unlike in CustomAllVehicleInfo.
 */
data class PersonalCenterInfo(
    var balancePrice: String = "0",  //余额
    var myScore: Int = 0,           //我的积分
    var userID: String = "",
    var userName: String = "",      //用户昵称
    var userHeadImg: String = "",   //用户头像
    val userPhone: String = "",     //用户手机号码
    var headPendant: String = "",   //头像挂件
    var sex: Int = 0,
    var isSignIn: Boolean = true,   //是否已签到
    var isShowScoreView: Boolean = false, //是否显示积分视图
    var washingCarCount: Int = 0,   // 洗车次数
    var isCompleteUserInfo: Boolean = true, // 是否已完成用户信息
    var isShowFirstLoginDialog: Boolean = false, // 是否显示首次登录弹窗
    val commonToolsList: MutableList<ItemStaticRes> = mutableListOf(),      // 常用工具
    var bindCarInfo: BindCarInfo? = null,
    val moreServiceList: MutableList<ItemStaticRes> = mutableListOf()       // 更多服务
)

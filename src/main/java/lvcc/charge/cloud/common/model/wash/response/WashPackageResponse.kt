package lvcc.charge.cloud.common.model.wash.response

/**
 * 洗车次卡列表响应
 */
data class WashPackageResponse(
    val userCardId: String? = null,           // 用户卡Id
    val packageName: String? = null,          // 次卡名称
    val packageType: Int? = null,             // 次卡类型
    val remainTimes: Int? = 0,                // 剩余次数
    val todayRemainTimes: Int? = 0,           // 今日剩余使用次数
    val remainDays: Int? = 0,                 // 次卡剩余天数
    val monthRemainTimes: Int? = 0,           // 月度剩余次数
    val limitType: Int? = 0,                  // 周期内限制类型
    val showRenewBtn: Boolean? = false,       // 是否显示续卡按钮
    val dayMaxCount: Int? = 0,                // 日最大使用次数
    val dayCount: Int? = 0,                   // 日使用次数
    val packageConfigId: Int?                 // 次卡配置ID
)

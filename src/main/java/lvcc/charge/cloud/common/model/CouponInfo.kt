package lvcc.charge.cloud.common.model

/**
 * Description  优惠券信息
 */
data class CouponInfo(
        val activityEndTime: Long,
        val activityStartTime: Long,
        val count: String,
        val name: String?,
        val couponId: Int,
        val couponMoney: Double,
        val couponRemark: String,
        val couponType: Int,
        val displayStatus: Int,
        val expireTime: Long?,
        val id: Int,
        val ruleContent: String,
        val status: Int,
        val useScope: String,
        val useScopeAreaId: Int?,
        val couponEndTime: Long,
        val isRecommend: Int?,
        val discountContent: String?, //优惠券内容
        var isSelect: Boolean, //是否选中
        var content: RuleContentInfo?,
        var canChoose: Boolean,//是否可选
        var selectPosition: Int = 0,//默认选中的位置
)

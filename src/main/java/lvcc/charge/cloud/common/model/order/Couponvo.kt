package lvcc.charge.cloud.common.model.order

/**
 * Every field defaults to null, so a partly filled coupon is valid. Codes such as areaType,
 * discountType and status are Long?, so check for null before comparing them to their numeric
 * codes.
 */
data class Couponvo(
    val areaid: Long? = null,
    val areaName: String? = null,
    val areaType: Long? = null, // 1:区域商圈,2:商户用户,3：商铺  ;
    val couponName: String? = null, // 优惠券简单描述
    val couponUserid: Long? = null, // 变更:用户优惠券领取表id;挂件使用到的用户优惠券id
    val discountType: Long? = null, // 1:代金券;2:折扣券
    val discountValue: Long? = null, // 代金额度
    val drawNum: Long? = null, // 发放优惠券的数量;packet时：必填
    val effectTime: Long? = null, // 优惠券生效日期;
    val expireTime: Long? = null, // 优惠券失效日期;
    val id: Long? = null, // 优惠券id；
    val idList: List<Long?>? = null,
    val isCount: Long? = null,
    val limit: Long? = null,
    val ownerid: Long? = null, // 优惠券办法方: 1:运营商;2:商圈;3:商户;4:商铺;5:第三方
    val owneridParam: Long? = null, // 优惠券办法方参数ID;ownerId为1 0;为2 商圈ID ;为3 商户ID;为4 商铺ID
    val page: Long? = null,
    val remark: String? = null, // 充值使用的：优惠备注。对应表中：remark
    val status: Long? = null, // 0:有效;1:无效
    val totalNum: Long? = null, // 优惠券发放的总数量;
    val usedNum: Long? = null, // 优惠券已经使用的数量;
    val validInterval: Long? = null // 优惠券使用间隔时间(天);
)

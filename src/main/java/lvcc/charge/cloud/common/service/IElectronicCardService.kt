package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo

/**
 * 电子充电卡服务：购卡/续费、我的电卡、订单与退款页面
 */
interface IElectronicCardService : IProvider {
    /** 购卡或续费页；buyType 见 ElectronicCardBuyType，pageIndex 见 ElectronicCardPage */
    fun openBuyCard(buyType: Int, estateId: String, pageIndex: Int, selectPos: Int)

    /** 个人中心我的电卡 */
    fun openMyCard(lastPage: Int)

    /** 全部电子充电卡（可使用/已失效） */
    fun openAllCard(lastPage: Int)

    /** 附近推荐购卡 */
    fun openRecommend()

    /** 电子卡消费明细 */
    fun openCardDetail(isValid: Boolean, cardInfo: MyElectronicCardInfo)

    /** 电子卡订单记录 */
    fun openOrderRecord()

    /** 电子卡订单详情 */
    fun openOrderDetail(orderNum: String?, orderInfo: MyElectronicOrderDetailInfo?)

    /** 退款须知 */
    fun openRefundNotice(orderInfo: MyElectronicOrderDetailInfo)

    /** 退款申请 */
    fun openRefundRequest(orderInfo: MyElectronicOrderDetailInfo)

    /** 退款详情（进度） */
    fun openRefundDetail(orderInfo: MyElectronicOrderDetailInfo)

    /** 填写线下退款账号 */
    fun openEditRefundAccount(orderInfo: MyElectronicOrderDetailInfo?, phone: String?)
}

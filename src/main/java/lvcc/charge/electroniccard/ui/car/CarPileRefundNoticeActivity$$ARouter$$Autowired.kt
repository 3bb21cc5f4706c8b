/*
 * Gives CarPileRefundNoticeActivity its orderDetailInfo from the order that openRefundNotice
 * passes through openWithOrder.
 */
package lvcc.charge.electroniccard.ui.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarPileRefundNoticeActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `CarPileRefundNoticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarPileRefundNoticeActivity
        // The cast is to the nullable type, so an absent extra becomes null instead of throwing; a
        // value of another Serializable class throws ClassCastException.
        substitute.orderDetailInfo = substitute.intent.getSerializableExtra("electronic_card_refund_order_detail") as MyElectronicOrderDetailInfo?
    }
}

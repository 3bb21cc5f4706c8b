/*
 * Acts as ARouter's injector for CardRefundDetailsActivity: inject copies the serializable extra
 * under the route key into orderDetailInfo.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由管理
 */
class `CardRefundDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * 注入
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of another type throws ClassCastException, and a missing extra sets the field to
    // null.
    val substitute = target as CardRefundDetailsActivity
    substitute.orderDetailInfo =
      substitute.intent.getSerializableExtra("electronic_card_refund_order_detail") as MyElectronicOrderDetailInfo?
  }
}

/*
 * Copies the launching intent's extras into the activity's two autowired fields when
 * ARouter.inject is called on it.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `EditRefundAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: EditRefundAccountActivity = target as EditRefundAccountActivity
        // A missing extra gives null. Any other serializable type would make this cast throw.
        substitute.orderDetailInfo= substitute.intent.getSerializableExtra("electronic_card_refund_order_detail") as MyElectronicOrderDetailInfo?
        val extras: Bundle? = substitute.intent.extras
        // The existing value is kept when the intent has no extras or the key is absent.
        substitute.userPhone=if ((null == extras)) substitute.userPhone else extras.getString("refund_phone",
            substitute.userPhone
        )
    }
}

/*
 * Fills a PayStatusConfirmActivity's orderNum and payUrl from its intent extras, under the keys
 * isPaySuccessTag and isPayUrlTag, when ARouter injects the activity.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入：从 Intent extras 注入订单号与支付链接。
 */
class `PayStatusConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PayStatusConfirmActivity; any other type fails this cast with a
        // ClassCastException.
        val substitute = target as PayStatusConfirmActivity
        // With no extras, or with the key absent, the field keeps its current value, because
        // getString returns the default passed to it.
        substitute.orderNum = if (substitute.intent.extras == null) substitute.orderNum
            else substitute.intent.extras!!.getString("isPaySuccessTag", substitute.orderNum)
        substitute.payUrl = if (substitute.intent.extras == null) substitute.payUrl
            else substitute.intent.extras!!.getString("isPayUrlTag", substitute.payUrl)
    }
}

/*
 * On injection, fills SaveMoneyCardPayDetailActivity's orderInfo and orderNum from the route
 * extras keyed "key_save_money_card_order_info" and "key_save_money_card_order_num".
 */
package lvcc.charge.cloud.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for SaveMoneyCardPayDetailActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `SaveMoneyCardPayDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SaveMoneyCardPayDetailActivity
        // orderInfo becomes null when its extra is absent, and a value of another Serializable
        // type fails the cast. orderNum, by contrast, keeps its current value when its key is
        // missing or null.
        substitute.orderInfo = substitute.intent.getSerializableExtra("key_save_money_card_order_info") as SaveMoneyCardOrderInfo?
        substitute.orderNum = substitute.intent.extras?.getString("key_save_money_card_order_num", substitute.orderNum) ?: substitute.orderNum
    }
}

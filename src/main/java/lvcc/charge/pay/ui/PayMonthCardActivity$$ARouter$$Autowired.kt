/*
 * Fills PayMonthCardActivity's cardId from the Int extra key_card_id and userCardId from the
 * String extra key_user_card_id. With no extras at all it returns at once. An absent key or a null
 * string keeps the existing field value.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入：从 Intent extras 注入月卡套餐 id 与用户月卡号（续费时）。
 */
class `PayMonthCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayMonthCardActivity
        val extras = substitute.intent.extras ?: return
        substitute.cardId = extras.getInt("key_card_id", substitute.cardId)
        substitute.userCardId = extras.getString("key_user_card_id", substitute.userCardId) ?: substitute.userCardId
    }
}

/*
 * Sets PriceDetailActivity.unitList from the String extra "list". When the intent has no extras,
 * or no value under "list", the field keeps its current value.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入：从 Intent extras 注入电价时段列表（JSON）。
 */
class `PriceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PriceDetailActivity
        substitute.unitList = if (substitute.intent.extras == null) substitute.unitList
            else substitute.intent.extras!!.getString("list", substitute.unitList)
    }
}

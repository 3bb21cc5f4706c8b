package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 自动注入辅助类，负责在路由跳转时将 Intent 的 Bundle 参数赋值到 Activity 的字段上
class `PayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * 将 Intent 中的 Bundle 字段自动注入到 PayActivity 的成员字段中
     * @param target PayActivity 实例，通过强转后直接赋值其字段
     */
    override fun inject(target: Any?) {
        // 获取序列化服务（本类中未使用）
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException unless the target is a PayActivity.
        val substitute = target as PayActivity
        // 读取 Intent 传递的参数
        val intent = substitute.intent
        if (intent.extras != null) {
            // A missing "payInfo" key keeps the field's current value as the default instead of
            // overwriting it.
            substitute.payInfoJson = intent.extras!!.getString("payInfo", substitute.payInfoJson)
        } else {
            substitute.payInfoJson = substitute.payInfoJson
        }
    }
}

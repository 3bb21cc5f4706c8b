package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `CarInteroperablePayWayActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val t = target as CarInteroperablePayWayActivity
        // Extra key is "payInfo"; a missing extra keeps the field's current value.
        t.payInfoJson = t.intent.getStringExtra("payInfo") ?: t.payInfoJson
    }
}

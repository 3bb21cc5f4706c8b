package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `ConfirmPayInteroperableCarActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val t = target as ConfirmPayInteroperableCarActivity
        // Extra keys are "portNum" and "type"; a missing extra keeps the field's current value.
        t.thirdConnectorId = t.intent.getIntExtra("portNum", t.thirdConnectorId)
        t.platformType = t.intent.getIntExtra("type", t.platformType)
    }
}

package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** What arouter-compiler writes for CarStationDetailActivity's @Autowired field: ARouter.inject(activity) runs it. */
class `CarStationDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CarStationDetailActivity
        substitute.estateId = substitute.intent.extras?.getString("estateId", substitute.estateId) ?: substitute.estateId
    }
}

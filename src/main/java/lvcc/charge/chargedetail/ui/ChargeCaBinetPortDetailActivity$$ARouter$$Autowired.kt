/*
 * Copies the simId and portNum extras from the activity's launching Intent into its fields; when
 * an extra is absent, or the Intent has no extras, the field keeps its current value.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** What arouter-compiler writes for ChargeCaBinetPortDetailActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `ChargeCaBinetPortDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ChargeCaBinetPortDetailActivity
        substitute.simId = substitute.intent.extras?.getString("simId", substitute.simId) ?: substitute.simId
        substitute.portNum = substitute.intent.getIntExtra("portNum", substitute.portNum)
    }
}

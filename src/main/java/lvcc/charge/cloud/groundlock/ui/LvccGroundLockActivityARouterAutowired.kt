/*
 * Copies the four routing extras from the activity's intent into its fields when ARouter injects
 * it. Each field keeps its current value when its extra is missing. The two string fields also
 * keep it when the intent has no extras bundle at all.
 */
package lvcc.charge.cloud.groundlock.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `LvccGroundLockActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as LvccGroundLockActivity

        substitute.isRecommend = substitute.intent.getBooleanExtra(
            "isRecommend", substitute.isRecommend
        )

        // Bundle.getString returns the default when the key is absent or maps to null.
        substitute.estateId = (if (substitute.intent.extras == null) substitute.estateId else substitute.intent.extras!!.getString(
            "estateId", substitute.estateId
        ))

        substitute.portNum = substitute.intent.getIntExtra(
            "portNum", substitute.portNum
        )

        substitute.simId = (if (substitute.intent.extras == null) substitute.simId else substitute.intent.extras!!.getString(
            "simId", substitute.simId
        ))
    }
}

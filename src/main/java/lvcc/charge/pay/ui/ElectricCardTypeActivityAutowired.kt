/*
 * Copies the routed extras from the activity's launching intent into its estateId, estateName and
 * isRenew fields, using each field's current value as the default when the extra is missing.
 * Passing any target other than ElectricCardTypeActivity makes the cast throw.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ElectricCardTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetFixed = target as ElectricCardTypeActivity

        targetFixed.estateId = targetFixed.intent.getIntExtra(
            "estateId", targetFixed.estateId
        );

        // The extras bundle can be null, so the string is read only when a bundle exists.
        targetFixed.estateName = if (null == targetFixed.intent.extras) targetFixed.estateName else targetFixed.intent.extras!!.getString(
            "estateName", targetFixed.estateName
        );

        targetFixed.isRenew = targetFixed.intent.getBooleanExtra(
            "isRenew", targetFixed.isRenew
        );
    }
}

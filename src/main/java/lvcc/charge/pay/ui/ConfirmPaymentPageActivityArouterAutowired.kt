/*
 * Injects the activity's routed fields from its launch intent, following ARouter's ISyringe
 * contract. Each field passes its current value as the default, so a missing extra leaves the
 * field unchanged.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmPaymentPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(target: Any) {
        val substitute = ARouter.getInstance();
        serializationService = substitute.navigation(SerializationService::class.java)
        // Throws ClassCastException if ARouter hands over any other target type.
        val kt = target as ConfirmPaymentPageActivity;
        val date1 = kt.intent;
        val date2 = kt.porNum;
        // The extra key is "portNum" while the field is porNum.
        kt.porNum = date1.getIntExtra("portNum", date2);
        // A null extras bundle keeps the existing simId.
        kt.simId = if (kt.intent.extras == null) kt.simId else kt.intent.extras!!.getString("simId", kt.simId);
        val date3 = kt.intent;
        val date4 = kt.isScan;
        kt.isScan = date3.getBooleanExtra("key_isscan", date4);
        val date5 = kt.intent;
        val date6 = kt.isDevicecoins;
        kt.isDevicecoins = date5.getBooleanExtra("key_isdevicecoins", date6);
        val date7 = kt.intent;
        val date8 = kt.isSignInsuranceBuyYearly;
        kt.isSignInsuranceBuyYearly = date7.getBooleanExtra(
            "key_insurance_buy_yearly", date8);
    }
}

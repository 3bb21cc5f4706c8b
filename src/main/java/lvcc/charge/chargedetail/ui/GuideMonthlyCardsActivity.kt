/*
 * Offers a monthly card purchase through a web page for the current area, then resumes the
 * interrupted charging or payment flow. Route arguments are injected into the fields during view
 * setup. The buy button opens the page tagged with an event key. When a string event with that key
 * arrives over EventBus on the main thread, the activity starts charging or pays for the scanned
 * device, then closes. The other button navigates to the charge service home page.
 */
package lvcc.charge.chargedetail.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.databinding.ActivityGuideMonthlyCardsBinding
import lvcc.charge.chargedetail.viewmodel.GuideMonthlyCardsViewModel
import lvcc.charge.cloud.common.R.anim
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.clickWithDebounce

@Route(path = "/detail/activity/guide_monthly_cards")
class GuideMonthlyCardsActivity : BaseMvvmActivity<ActivityGuideMonthlyCardsBinding, GuideMonthlyCardsViewModel>(ActivityGuideMonthlyCardsBinding::inflate) {

    @JvmField
    @Autowired(name = "estateId")
    var areaId = 0

    @JvmField
    @Autowired(name = "key_isdevicecoins")
    var isDevicecoins: Boolean = false

    @JvmField
    @Autowired(name = "isScan")
    var isScan: Boolean = false

    /**
     * Sent both to startCharge and to payForSim, so it must be set on either path.
     */
    @JvmField
    @Autowired(name = "simId")
    var simId = ""

    /**
     * Stays -1 unless injected; it is read only on the scan payment path.
     */
    @JvmField
    @Autowired(name = "portNum")
    var porNum = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Fills the @Autowired fields from the route extras; before this they keep their defaults,
        // so areaId would be 0.
        ARouter.getInstance().inject(this)

        overridePendingTransition(anim.fade_in, anim.fade_out)

        val mBinding = this.mBinding
        mBinding.tvConfirmBuy.clickWithDebounce {
            // The eventKey must equal the string checked in onActivityResultEvent, or the purchase
            // never continues.
            WebServiceProvider.openWebView("选择电卡类型", "/subPackageD/pages/ElectricCardMonPay/SelectCardType?areaId=${areaId}&id=null",
                eventKey = "guide_buy_monthly_cards"
            )
        }

        mBinding.tvBackHome.clickWithDebounce {

            MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
        }

    }

    /**
     * Continues to charge detail or payment once the monthly card purchase page reports back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityResultEvent(result: String?) {
        // Null and any other string are ignored.
        if (result != null && result == "guide_buy_monthly_cards") {
            // Without a scan, charging always starts with the two-wheel type.
            if (!isScan){
                ChargeDetailServiceProvider.startCharge(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, simId, isScan, isDevicecoins)
                finish()
            }else{
                // For a device type matching neither case, nothing is paid and the activity stays
                // open.
                val deviceType = ChargePileServiceProvider.getCurrentDeviceType()
                if (deviceType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, simId, porNum)
                    finish()
                } else if (deviceType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    PayServiceProvider.payForSim(ChargeDeviceType.CARS_CHARGE_TYPE.type, simId, porNum)
                    finish()
                }
            }


        }
    }

    /**
     * Returning true tells the base class this activity uses EventBus, which the subscriber above
     * needs.
     */
    override fun userEventBus(): Boolean {
        return true
    }

}

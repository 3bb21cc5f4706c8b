/*
 * Shows the result screen after a payment, for the order number passed in the route extra
 * "orderNum". initView injects that extra, starts the order query and wires the button that opens
 * the order's charging details and closes this screen. initData registers the observers: each
 * order-info result fills the start time and paid amount and then requests ad info, and each
 * non-null ad result is shown as a banner. So the ad is always requested after order info arrives.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityPaySuccessBinding
import lvcc.charge.pay.viewmodel.PayViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TimeUtils
import unnamed.setOnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pay/activity/success")
class PaySuccessActivity : BaseMvvmActivity<ActivityPaySuccessBinding, PayViewModel>({
    ActivityPaySuccessBinding.inflate(it)
}) {
    private var advCustomView: AdvCustomView? = null

    @JvmField
    @Autowired(name = "orderNum")
    var orderNum: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection has to run before orderNum is read, or queryOrderInfo would get the default
        // empty string.
        ARouter.getInstance().inject(this)
        advCustomView = AdvCustomView(this@PaySuccessActivity)
        mViewModel.queryOrderInfo(orderNum)
        mBinding.tvLookChargingStatus.setOnClick {
            // Open the charging details of this order
            ChargeDetailServiceProvider.startChargeOrder(orderNum = orderNum)
            // Finishing removes this screen from the back stack, so going back from the details
            // page skips it.
            finish()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getAdInfoLiveData().observe(this) {
            it?.let { advInfo ->
                advCustomView?.setAdInfo(advInfo)
                // The banner container is passed as a one-element list holding only flAdContent.
                advCustomView?.showBannerAd(arrayOf<ViewGroup>(mBinding.flAdContent).toList())
            }
        }
        mViewModel.getOrderInfoLiveData().observe(this) {
            mBinding.tvStartTime.text =
                TimeUtils.formatMillis(inTimeMillis = it?.inTime, pattern = "yyyy.MM.dd HH:mm:ss")
            mBinding.tvPayPrice.text = "${getString(R.string.money_tag)}${it?.payPrice}"
            // This runs on every order-info emission, so each one triggers a fresh ad load.
            mViewModel.loadAdInfo(this@PaySuccessActivity)
        }
    }

}

/*
 * Shows a failure page opened by route, with its message and error code taken from the route's
 * extras. initView injects those extras, sets a fade transition, wires the back-home and scan
 * buttons, and then fills the page according to the code.
 */
package lvcc.charge.cloud.autowash.exception

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.autowash.databinding.ActivityRequestFailedPageBinding
import lvcc.charge.cloud.autowash.viewmodel.RequestFailedViewModel
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.network.error.ERROR
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setOnClick

@Route(path = "/autowash/activity/requestfailed")
class RequestFailedPageActivity : BaseMvvmActivity<ActivityRequestFailedPageBinding,RequestFailedViewModel>(ActivityRequestFailedPageBinding::inflate) {

    @Autowired(name = "pagetitle")
    @JvmField
    var pageTitle: String = "确认支付"

    @Autowired(name = "message")
    @JvmField
    var message: String = ""

    @Autowired(name = "errorCode")
    @JvmField
    var code: Int = -1

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before the code check below, or code and message still hold their
        // defaults.
        ARouter.getInstance().inject(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        with(mBinding) {
            tvBackHome.setOnClick {
                AutoWashServiceProvider.navigateFrom()
            }
            // Both branches show message; only a code that does not match, such as the default -1,
            // also blanks the title bar's middle text.
            if (code == ERROR.WASH_SCAN_CODE_ERROR.code) {
                handleWashFailed()
            } else {
                titleBar.setMiddleText("")
                tvFailContent.text = message
            }
            tvScanCharge.setOnClick {
                ScanServiceProvider.scanWithFilter(this@RequestFailedPageActivity)
            }
        }
    }


    private fun handleWashFailed() {
        mBinding.tvFailContent.text = message
    }

}

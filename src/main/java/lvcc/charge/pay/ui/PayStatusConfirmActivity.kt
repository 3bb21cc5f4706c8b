/*
 * Screen at route /pay/activity/paystatus for confirming a payment's result. It receives an order
 * number and a pay URL through ARouter and shows two hint lines with their bracketed action names
 * highlighted. The title bar's right text reopens the pay URL, and the complete button asks the
 * view model to query the order. The loading indicator follows the view model's loadingState.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityPayStatusConfrimBinding
import lvcc.charge.pay.viewmodel.PayStatusConfirmViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ChargeTextStyler
import unnamed.debouncedClickListener
import unnamed.openUrl

/**
 * 支付结果确认
 */

@Route(path = "/pay/activity/paystatus")
class PayStatusConfirmActivity :
    BaseMvvmActivity<ActivityPayStatusConfrimBinding, PayStatusConfirmViewModel>(ActivityPayStatusConfrimBinding::inflate) {

    @JvmField
    @Autowired(name = "isPaySuccessTag")
    var orderNum: String = ""

    @JvmField
    @Autowired(name = "isPayUrlTag")
    var payUrl: String = ""

    override fun initData() {
        super.initData()
        mViewModel.loadingState.observe(this) {
            if (it) {
                hidingDialog()
            } else {
                showLoading("查询中...")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super<BaseMvvmActivity>.initView(savedInstanceState)
        // Injection runs before the click listeners are set, so orderNum and payUrl already hold
        // the extras when either button is tapped.
        ARouter.getInstance().inject(this)
        ChargeTextStyler.setHighlightText(
            mBinding.tvPayHint1,
            "1.如您未完成支付，请点击顶部【继续支付】",
            "【继续支付】",
            R.color.app_theme_text_color_30BF62
        )
        ChargeTextStyler.setHighlightText(
            mBinding.tvPayHint2,
            "2.如您已完成支付，请勿重复支付，点击页面下方【支付完成】返回。",
            "【支付完成】",
            R.color.app_theme_text_color_30BF62
        )

        // The listener is debounced, so rapid taps don't reopen the page again and again; payUrl
        // is read at click time.
        mBinding.titleBar.getRightTextView().debouncedClickListener {
            openUrl(payUrl, this)
        }

        mBinding.btnPayComplete.debouncedClickListener {
            mViewModel.queryOrder(orderNum)
        }
    }
}

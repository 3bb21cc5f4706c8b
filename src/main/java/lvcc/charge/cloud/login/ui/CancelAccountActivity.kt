/*
 * Second step of closing an account: the confirm button sends the request with the route's
 * reasonId, but only after the notice checkbox is ticked. The view model feeds the page through
 * two LiveData. freezePeriod rewrites the notice text when it is valid. cancelResult either
 * overwrites the stored token, opens the success page and closes this one, or shows a failure tip.
 * initData subscribes to both before calling getSystemCommonParam.
 */
package lvcc.charge.cloud.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.databinding.CancelAccountStepSecondBinding
import lvcc.charge.cloud.login.viewmodel.CancelAccountViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setOnClick
import unnamed.show

/**
 * 注销账号第二步：阅读须知并勾选同意后确认注销。注销成功后清除登录状态，进入注销成功页
 */
@Route(path = "/login/activity/cancel_account")
class CancelAccountActivity :
    BaseMvvmActivity<CancelAccountStepSecondBinding, CancelAccountViewModel>(CancelAccountStepSecondBinding::inflate) {

    @Autowired(name = "reasonId")
    @JvmField
    var reasonId: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills reasonId from the route extras. Without it the field stays -1, and that value is
        // then sent as the reason.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setMiddleText("注销账号")
        mBinding.titleBar.setLeftClickListener { finish() }
        mBinding.ivCheckbox.setOnClick {
            // The tick lives only in the view's isSelected flag, which the confirm click reads.
            it.isSelected = !it.isSelected
        }
        mBinding.tvConfirmCancel.setOnClick {
            if (!mBinding.ivCheckbox.isSelected) {
                TipsToast.showTips("请阅读并勾选注销须知")
                return@setOnClick
            }
            // The callback's flag toggles the page's loading dialog: true shows it, false hides
            // it.
            mViewModel.cancelAccount(reasonId) { show ->
                if (show) showLoading() else hidingDialog()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.freezePeriod.observe(this) {
            // Without a valid freeze period the notice keeps its default text.
            if (mViewModel.isFreezePeriodValid()) {
                mBinding.tvFreezePeriod.text = "注销申请提交后，账号将进入${it}天冻结期，冻结期内重新登录即可撤销注销"
                mBinding.tvFreezePeriod.show()
            }
        }
        mViewModel.cancelResult.observe(this) {
            // null is a failed request (already toasted); false is a refusal.
            if (it == true) {
                LoginServiceProvider.loginService.setToken("")
                LoginServiceProvider.loginService.openCancelAccountSuccess()
                finish()
            } else if (it == false) {
                TipsToast.showTips("注销失败，请稍后再试")
            }
        }
        mViewModel.getSystemCommonParam()
    }
}

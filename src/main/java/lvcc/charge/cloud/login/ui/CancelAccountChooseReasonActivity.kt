/*
 * First step of closing an account: the user checks one of seven reasons, and the next button maps
 * it to a number and opens the confirm step through the login service. With nothing checked, it
 * shows a tip and stays on the page.
 */
package lvcc.charge.cloud.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.R
import lvcc.charge.cloud.login.databinding.ActivityCancelAccountBinding
import lvcc.charge.cloud.login.viewmodel.CancelAccountViewModel
import unnamed.setOnClick
import unnamed.show

/**
 * 注销账号第一步：选择注销原因，下一步进入注销确认页（带 reasonId）
 */
@Route(path = "/login/activity/cancel_account_reason")
class CancelAccountChooseReasonActivity :
    BaseMvvmActivity<ActivityCancelAccountBinding, CancelAccountViewModel>(ActivityCancelAccountBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setMiddleText("注销账号")
        mBinding.titleBar.setLeftClickListener { finish() }
        mBinding.llStepFirst.show()
        mBinding.tvNext.setOnClick {
            val reason = selectedReason()
            if (reason == null) {
                TipsToast.showTips("请选择注销原因")
                return@setOnClick
            }
            // Only a number from 1 to 7 reaches this call.
            LoginServiceProvider.loginService.openCancelAccount(reason)
        }
    }

    /** The reasons are numbered 1 to 7 in the order they are listed; null when none is chosen. */
    private fun selectedReason(): Int? = when (mBinding.rgReasonRoot.checkedRadioButtonId) {
        // For example, rb_reason_3 gives 3. With nothing checked, checkedRadioButtonId is -1,
        // which matches no case and yields null, so no -1 reaches openCancelAccount.
        R.id.rb_reason_1 -> 1
        R.id.rb_reason_2 -> 2
        R.id.rb_reason_3 -> 3
        R.id.rb_reason_4 -> 4
        R.id.rb_reason_5 -> 5
        R.id.rb_reason_6 -> 6
        R.id.rb_reason_7 -> 7
        else -> null
    }
}

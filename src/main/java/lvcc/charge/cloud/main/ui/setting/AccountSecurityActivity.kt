/*
 * Shows the signed-in account's phone details and sends the change-phone and cancel-account taps
 * to the login service. tvUserId is set once in initView, while tvUserPhone is rewritten in every
 * onResume. This means tvUserPhone is refreshed when the user comes back from a screen opened
 * here.
 */
package lvcc.charge.cloud.main.ui.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.databinding.ActivityAccountSecurityBinding
import lvcc.charge.cloud.main.viewmodel.AccountSecurityViewModel
import unnamed.PhoneMasker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setOnClick

@Route(path = "/main/activity/account_security")
class AccountSecurityActivity :
        BaseMvvmActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel>(ActivityAccountSecurityBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding.apply {
            tvUserId.text = LoginServiceProvider.getUserPhone()
            rlUserPhone.setOnClick {
                LoginServiceProvider.loginService.toReplacePhone()
            }
            tvCancelAccount.setOnClick {
                LoginServiceProvider.loginService.openCancelAccountReason()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.apply {
            // This runs on each resume, so a value changed on the replace-phone screen shows on
            // return.
            tvUserPhone.text = PhoneMasker.mask(UserServiceProvider.token)
        }
    }
}

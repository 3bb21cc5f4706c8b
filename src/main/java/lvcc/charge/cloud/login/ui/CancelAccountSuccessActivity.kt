/*
 * Shows the success state after an account is cancelled and sends all three exits (the title-bar
 * back button, the back-home button and the system back key) to the charge service's home page.
 * Each exit uses the same route with the same flag.
 */
package lvcc.charge.cloud.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.login.databinding.ActivityCancelAccountBinding
import lvcc.charge.cloud.login.viewmodel.CancelAccountViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setOnClick
import unnamed.show

@Route(path = "/login/activity/cancel_account_success")
class CancelAccountSuccessActivity :
    BaseMvvmActivity<ActivityCancelAccountBinding, CancelAccountViewModel>(
        ActivityCancelAccountBinding::inflate
    ) {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setMiddleText("注销账号")
        // The layout is the cancel-account binding, so this reveals only its success section.
        mBinding.llCancelSuccess.show()
        //返回首页
        mBinding.titleBar.setLeftClickListener {
            MainServiceProvider.navigateToChargeService("/pages/home/Home",true)
        }
        mBinding.tvBackHome.setOnClick {
           MainServiceProvider.navigateToChargeService("/pages/home/Home",true)
        }
    }

    override fun onBackPressed() {
        // The home route is requested first, and the default back handling runs after it.
        MainServiceProvider.navigateToChargeService("/pages/home/Home",true)
        super.onBackPressed()
    }
}

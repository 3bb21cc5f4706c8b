/*
 * Profile screen at /user/activity/info where the user picks a sex by tapping one of two images.
 * The choice goes to UserInfoViewModel, and the screen closes once the view model's finishEvent
 * fires. The back key is ignored, so the screen can only be left through that event.
 */
package lvcc.charge.cloud.user.ui

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ktx.immersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.user.databinding.ActivityPerfectUserInfoBinding
import lvcc.charge.cloud.user.viewmodel.UserInfoViewModel
import unnamed.setOnClickWithDelay

@Route(path = "/user/activity/info")
class PerfectUserInfoActivity : BaseMvvmActivity<ActivityPerfectUserInfoBinding, UserInfoViewModel>(
    ActivityPerfectUserInfoBinding::inflate
) {

    @JvmField
    @Autowired(name = "isScan")
    var isLoginScan = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // This must run before isLoginScan is read. It fills the field from the isScan extra;
        // without the extra, the field keeps its default of false.
        ARouter.getInstance().inject(this)

        immersionBar {
            fitsSystemWindows(false)
            fullScreen(true)
            transparentBar()
        }

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        mBinding.run {
            ivMan.setOnClickWithDelay {
                // Man maps to sex 1 and woman to 0.
                mViewModel.setSex(sex = 1)
            }

            ivWoman.setOnClickWithDelay {
                mViewModel.setSex(sex = 0)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Any emission, whatever its value, closes the screen.
        mViewModel.finishEvent.observe(this) {
            this@PerfectUserInfoActivity.finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first event of a press is caught. Repeats from a held key still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            // 点击手机系统的返回键不做任何操作
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun fullScreen(): Boolean {
        return true
    }
}

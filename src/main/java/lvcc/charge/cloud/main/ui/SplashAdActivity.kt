/*
 * Runs the launch screen, which either shows the agreement dialog or loads a splash ad and then
 * routes to the main screen. initView resets several global flags and starts two view-model
 * fetches. It then branches on business availability and login state. The ad listener only records
 * flags (clicked, dismissed, loaded), apart from navigating on close or failure while the activity
 * is in front. onPause and onResume use those flags, so navigation or ad display that was missed
 * in the background happens on return.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.LoginAgreementDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImageNoTransform
import lvcc.charge.cloud.main.databinding.ActivityAdSplashBinding
import lvcc.charge.cloud.main.viewmodel.SplashViewModel
import lvcc.charge.room.manager.ApiConfigManager
import unnamed.AppConfig
import unnamed.AppStatus
import unnamed.ComponentInitTask
import unnamed.DispatcherProvider
import unnamed.IdleTaskDispatcher
import unnamed.LibraryInitTask
import unnamed.PushInitTask
import unnamed.SdkInitTask
import unnamed.ServiceInitTask
import unnamed.SplashAdListener
import unnamed.ThirdPartyInitTask

@Route(path = "/ad/activity/splash")
class SplashAdActivity : BaseMvvmActivity<ActivityAdSplashBinding, SplashViewModel>(ActivityAdSplashBinding::inflate) {

    /**
     * Set in onPause and cleared at the end of onResume. While it is true, the close and fail
     * callbacks return without navigating, and onResume then does it through isAdDismiss.
     */
    private var isLeftActivity = false
    /**
     * Held so that repeated calls reuse one builder. It is set back to null once the dialog
     * reports a result.
     */
    private var dialogFragment: LoginAgreementDialog.Builder? = null
    private var job: Job? = null
    /**
     * Set once the ad loads. onResume shows the ad only when this is true and the ad has been
     * neither clicked nor dismissed.
     */
    private var advSuccess = false

    private var isClicked = false
    private var isAdDismiss = false

    /**
     * Queues the six init tasks in this order, then calls start() and await() before returning. It
     * is only reached from the dialog's non-zero result.
     */
    private fun idleHandlerSDk() {
        IdleTaskDispatcher.getInstance().apply {
            addTask(PushInitTask())
            addTask(LibraryInitTask())
            addTask(ServiceInitTask())
            addTask(ComponentInitTask())
            addTask(ThirdPartyInitTask())
            addTask(SdkInitTask())
            start()
            await()
        }
    }

    private fun initAdService() {
        val adContainer = mBinding.splashContainer
        val flBottomLogoContainer = mBinding.flBottomLogo
        // A click only sets isClicked. Navigation for a click happens in onResume when the user
        // comes back from the ad.
        AdServiceProvider.loadSplashAd(this, adContainer, flBottomLogoContainer, object : SplashAdListener {
            override fun onAdClicked() {
                isClicked = true
            }

            override fun onAdClosed() {
                isAdDismiss = true
                if (isLeftActivity) return
                MainServiceProvider.navigateToMain(autoJump = true)
            }

            override fun onAdFailed(message: String?) {
                isAdDismiss = true
                if (isLeftActivity) return
                MainServiceProvider.navigateToMain(autoJump = true)
            }

            override fun onAdSuccess() {
                advSuccess = true
            }

        })
    }

    private fun showAppProtocolDialog() {
        if (dialogFragment == null) {
            dialogFragment = LoginAgreementDialog.Builder(this, false)
            // Result 0 goes to the main screen without running idleHandlerSDk. Any other result
            // runs it first. Both paths mark the service as running and finish this activity.
            dialogFragment?.resultCallback = {
                when (it) {
                    0 -> {
                        ChargePileServiceProvider.setRunning(true)
                        MainServiceProvider.navigateToMain()
                        finish()
                    }

                    else -> {
                        ChargePileServiceProvider.setRunning(true)
                        idleHandlerSDk()
                        MainServiceProvider.navigateToMain()
                        finish()
                    }
                }
                dialogFragment = null
            }
        }
        // The show is deferred by 50 ms on lifecycleScope, so it is dropped if the activity is
        // destroyed before then.
        lifecycleScope.launch {
            delay(50)
            dialogFragment?.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (AppConfig.isDebug()) {
            ApiConfigManager.loadConfig()
        }
        // The ad-enabled flag and the service's enabled flag are turned off at the start of each
        // splash launch.
        AppStatus.setAdEnabled(false)
        ChargePileServiceProvider.setEnabled(false)
        ChargePileServiceProvider.setVisible(true)

        mViewModel.fetchPlatformAgreementConfig()
        mViewModel.fetchTabNavigationMenu()

        // When business is available but the user is not logged in, no ad is loaded. The
        // navigationReady observer then performs the jump.
        if (ChargePileServiceProvider.isBusinessAvailable()) {
            if (MainServiceProvider.isLoggedIn()) {
                initAdService()
            }
        } else {
            showAppProtocolDialog()
        }

        // This runs on each navigationReady emission but navigates only in the available,
        // logged-out case. Logged-in users leave through the ad callbacks or onResume instead.
        mViewModel.navigationReady.observe(this) {
            if (ChargePileServiceProvider.isBusinessAvailable()) {
                if (!MainServiceProvider.isLoggedIn()) MainServiceProvider.navigateToMain(autoJump = true)
            }
        }
        val ivAppIcon = mBinding.ivAppIcon
        ivAppIcon.loadImageNoTransform("https://assets.example/bapp/capp-openscreen-logo.png")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The immersive bar setup runs 100 ms after onCreate on the main dispatcher. Until then
        // the system bars keep their default look.
        lifecycleScope.launch(DispatcherProvider.main()) {
            delay(100)
            ImmersionBar.with(this@SplashAdActivity, false).apply {
                fitsSystemWindows(false)
                statusBarColor(R.color.transparent)
                transparentStatusBar()
                fullScreen(true)
                autoDarkModeEnable(true)
                hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                init()
            }
        }
        AppStatus.setActivityTrackingEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        AdServiceProvider.splashDestroy()
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME,     // Home键
            KeyEvent.KEYCODE_BACK -> { // 返回键
                true                   // 返回true表示消费事件，不执行默认操作
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
    
    override fun onPause() {
        super.onPause()
        isLeftActivity = true
    }

    /**
     * For example, the user taps the ad and the landing page opens, so onPause sets
     * isLeftActivity. On return isClicked is true, and the app goes to the main screen. If the ad
     * only finished loading, nothing is flagged except advSuccess, and the ad is shown in the
     * container instead.
     */
    override fun onResume() {
        super.onResume()
        if (isClicked || isAdDismiss) {
            MainServiceProvider.navigateToMain(autoJump = true)
        } else {
            if (advSuccess) {
                val adContainer = mBinding.splashContainer
                AdServiceProvider.splashShowAds(this, adContainer)
            }
        }
        isLeftActivity = false
    }

    /**
     * Left empty, and together with onKeyDown swallowing Back, the user cannot leave the splash
     * with the back key.
     */
    override fun onBackPressed() {}
}

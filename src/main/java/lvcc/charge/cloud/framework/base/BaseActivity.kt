/*
 * Base activity that sets up the status and navigation bars through ImmersionBar and then runs a
 * fixed startup sequence in onCreate: optional EventBus registration, setContentLayout, initView,
 * initData. Subclasses supply the layout and view setup, and change behaviour by overriding open
 * flags such as fullScreen and userEventBus. Shared helpers send toasts to TipsToast and loading
 * dialogs to one DialogUtils that is built lazily.
 */
package lvcc.charge.cloud.framework.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.getColorValue

/**
 *
 * 类名: BaseActivity
 */
abstract class BaseActivity : FragmentActivity() {


    var TAG: String? = this.javaClass.simpleName


    open fun initData() {
    }

    open fun getBarColor(): Int {
        return R.color.color_transparent
    }


    open fun setStatusBarDarkFont(): Boolean {
        return true
    }


    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun getLayoutResId(): Int;


    /**
     * 沉浸式状态栏高度补偿
     */
    open fun heightCompensation(): Boolean {
        return false;
    }


    /**
     * Built on first use, so an activity that never shows or hides loading creates no DialogUtils.
     */
    private val dialogUtils by lazy {
        DialogUtils(this)
    }


    //隐藏loading
    fun hidingDialog() {
        dialogUtils.dismissLoading()
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The bar setup runs before super.onCreate. fullScreen only adds transparentBar; the white
        // colours, fitsSystemWindows and automatic dark-mode switching are applied in every case.
        val immersionBar = ImmersionBar.with(this, false)
        if (fullScreen()) {
            immersionBar.transparentBar()
        }

        immersionBar.fitsSystemWindows(true)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.statusBarColorInt(getColorValue(R.color.white))
        immersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        immersionBar.autoNavigationBarDarkModeEnable(true, 0.2f)

        immersionBar.init()

        super.onCreate(savedInstanceState)

        if (userEventBus()) {
            // The isRegistered check stops a second register call for the same instance.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }


        // The content view is set before initView so that the views it looks up already exist.
        setContentLayout()


        initView(savedInstanceState)
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()

        // This uses the same userEventBus flag as onCreate, so the flag's result must stay the
        // same for the activity's whole life, or registering and unregistering fall out of step.
        if (userEventBus()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 默认布局设置。子类可以重写此方法改变布局
     */
    open fun setContentLayout() {
        setContentView(getLayoutResId())
    }

    //是否使用 eventBus
    open fun userEventBus(): Boolean {
        return false
    }


    /**
     * 是否全屏
     */
    open fun fullScreen(): Boolean {
        return false
    }


    // method for activities
    fun showToast(msg: String) {
        TipsToast.showToast(msg)
    }

    /**
     * This delegates to the String overload with the default_loading text. Every showLoading
     * overload ends in the same DialogUtils call.
     */
    fun showLoading(isCancelable: Boolean? = true) {
        this.showLoading(
            getString(R.string.default_loading),
            isCancelable
        )
    }

    fun showLoading(
        msg: String?,
        isCancelable: Boolean? = true
    ) {
        dialogUtils.showLoading(msg, isCancelable)
    }

    fun showToast(@StringRes res: Int) {
        TipsToast.showToast(res)
    }

    fun showLoading(@StringRes res: Int, isCancelable: Boolean? = true) {
        this.showLoading(
            getString(res),
            isCancelable
        )
    }


}

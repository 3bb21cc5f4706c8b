/*
 * Shows the amount of an interoperable charging payment, lists the available payment ways and pays
 * with the selected one through the view model. ARouter injects the payInfo JSON, which the view
 * model parses before the amount is shown and the payment ways are loaded. A failed parse shows a
 * warning and closes the page. Payment results arrive as PayResultEvent over EventBus, and a
 * successful payType 6 result leads to an order query. onResume re-enables the pay button and asks
 * the view model to confirm the result, and onDestroy cancels its jobs.
 */
package lvcc.charge.pay.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.model.InteroperableChargePayParams
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.adapter.CarInteroperablePayWayAdapter
import lvcc.charge.pay.databinding.ActivityCarInteroperablePayWayBinding
import lvcc.charge.pay.viewmodel.CarInteroperablePayWayViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickUtils
import unnamed.Logger
import unnamed.NumberFormatUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 充电费用支付界面
 */
@Route(path = "/pay/activity/car_interconnect_pay_list")
class CarInteroperablePayWayActivity : BaseMvvmActivity<ActivityCarInteroperablePayWayBinding, CarInteroperablePayWayViewModel>(ActivityCarInteroperablePayWayBinding::inflate) {

    private val pageTag = "InteroperablePayWayActivityTag"

    private val payWayAdapter by lazy {
        CarInteroperablePayWayAdapter().apply {
            this.setOnItemClickListener { _, _ ->
            }
        }
    }

    @JvmField
    @Autowired(name = "payInfo")
    var payInfoJson: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before parsePayParams; otherwise payInfoJson would still be the empty
        // default.
        ARouter.getInstance().inject(this)
        initUI()
        mViewModel.parsePayParams(payInfoJson) {
            if (it == null) {
                TipsToast.showWarning("支付异常，请稍后再试~")
                finish()
                // Returning here stops a null result from reaching updatePageData and
                // loadPayWayConfig after finish.
                return@parsePayParams
            }
            updatePageData(it)
            loadPayWayConfig()
        }
    }

    override fun initData() {
        super.initData()
        // false while the charge order is being polled, true when polling ends
        mViewModel.loadingLiveData.observe(this) {
            if (it) {
                hidingDialog()
            } else {
                showLoading()
            }
        }
    }

    private fun initUI() {
        mBinding.rvPayWay.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@CarInteroperablePayWayActivity)
            adapter = payWayAdapter
        }
        // Every tap goes through ClickUtils with a 1000 interval, so fast repeated taps are less
        // likely to start payment twice.
        ClickUtils.setThrottleClickListener(mBinding.tvPay, 1000) { startPay() }
    }

    /**
     * 加载支付方式
     */
    private fun loadPayWayConfig() {
        // The first callback gets the list, or null on failure; the second toggles the loading
        // dialog.
        mViewModel.getPayWayConfig({ payListData ->
            if (null != payListData) {
                payWayAdapter.setData(payListData)
            } else {
                // Clearing the adapter keeps an old list from staying on screen after a failed
                // load.
                payWayAdapter.clear2()
                TipsToast.showWarning("网络异常，请稍后再试~")
            }
        }, {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        })
    }

    /**
     * 支付
     */
    private fun startPay() {
        payWayAdapter.findSelected()?.let {
            // The button stays disabled until onResume runs, which keeps a second payment from
            // starting while this one is in progress.
            mBinding.tvPay.isEnabled = false
            mViewModel.onPayWaySelected(it) {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            }
        } ?: TipsToast.showTips("请选择支付方式")
    }

    private fun updatePageData(data: InteroperableChargePayParams?) {
        data?.let {
            mBinding.tvPayMoney.text = NumberFormatUtils.format(data.payMoney.toString())
        }
    }

    override fun userEventBus(): Boolean = true

    /**
     * 支付EventBug回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun onPayResult(event: PayResultEvent?) {
        event?.let {
            // Priority 10 plus the isHandled flag means only one receiver acts on each event;
            // lower-priority subscribers see it already handled.
            if (event.isHandled == true) {
                return
            }
            it.isHandled = true
            Logger.debug("支付EventBug回调", tag = pageTag)
            // Once the view model has a result, later events are ignored.
            if (mViewModel.isPayResultHandled()) {
                return
            }
            if (it.code == 0 && it.payType == 6) {
                if (NumberFormatUtils.isNotEmpty(it.message)) {
                    it.message?.let { msg ->
                        if (msg.contains("?orderNum=")) {
                            // 10 is the length of "?orderNum=", so "pay?orderNum=A17" yields
                            // "A17"; anything after the number stays in the value.
                            mViewModel.queryPayResult(msg.substring(msg.indexOf("?orderNum=") + 10))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps view model work such as order polling from running after the page
        // is gone.
        mViewModel.cancelJobs()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.info("执行onNewIntent方法")
    }

    override fun onPause() {
        super.onPause()
        // Hiding the dialog here stops it from staying on screen while the user is in another app.
        hidingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, including coming back from a payment app, so the
        // result is checked again.
        mViewModel.confirmSmallWxPayResult(this)
        mBinding.tvPay.isEnabled = true
    }
}

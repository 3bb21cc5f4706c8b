/*
 * Lists payment options for a wash order and sends the user's actions to the view model as
 * PaymentBehavior values: load with the routed payInfo JSON, select a row, or start payment. State
 * comes back through PaymentStateCollector, and a separate loading LiveData drives a dialog.
 * Alipay results arrive either as a washbackalipay deep link in onNewIntent or as an EventBus
 * PayResultEvent. Either way a resultKey is extracted and view-model polling starts.
 */
package lvcc.charge.cloud.autowash.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.adapter.WashPaymentListAdapter
import lvcc.charge.cloud.autowash.databinding.ActivityWashPaymentListBinding
import lvcc.charge.cloud.autowash.viewmodel.WashPaymentListViewModel
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogUtils
import unnamed.Logger
import unnamed.PaymentBehavior
import unnamed.StringUtils2
import unnamed.setDebouncedClick

@Route(path= "/autowash/activity/paymentlist")
class WashPaymentListActivity : BaseMvvmActivity<ActivityWashPaymentListBinding, WashPaymentListViewModel>(ActivityWashPaymentListBinding::inflate) {
    //需要支付参数
    @JvmField
    @Autowired(name = "payInfo")
    var payInfoJson = ""

    /**
     * Built on first access, so no dialog exists until the loading LiveData first emits.
     */
    private val loadingUtils by lazy { DialogUtils(this) }

    /**
     * Public because PaymentStateCollector calls setData on it; row clicks forward only the
     * clicked position.
     */
    val mPaymentAdapter: WashPaymentListAdapter by lazy {
        WashPaymentListAdapter().apply {
            setOnItemClickListener { _, position ->
                mViewModel.handleBehavior(PaymentBehavior.SelectPayWayBehavior(position))
            }
        }
    }
    override fun initData() {
        super.initData()
        //订阅支付状态
        lifecycleScope.launch {
            // collect never returns while the flow is active; lifecycleScope cancels it when the
            // activity is destroyed.
            mViewModel.state.collect(PaymentStateCollector(this@WashPaymentListActivity))
        }
        //显示加载中
        mViewModel.loading.observe(this) {
            Logger.debug("显示加载中")
            if (it){
                loadingUtils.show()
            }else{
                loadingUtils.dismiss()
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before the next line so the load uses the intent's payInfo rather
        // than the empty default.
        ARouter.getInstance().inject(this)
        //处理传参数
        mViewModel.handleBehavior(PaymentBehavior.LoadPaymentBehavior(payInfoJson))

        mBinding.apply {
            rvPayment.apply {
                layoutManager = LinearLayoutManager(this@WashPaymentListActivity)
                adapter = mPaymentAdapter
            }
            tvActionPay.setDebouncedClick {
                mViewModel.handleBehavior(PaymentBehavior.StartPaymentBehavior)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.data?.let { uri ->
            if (uri.scheme == "washbackalipay") {
                val resultCode = uri.getQueryParameter("resultCode")
                val resultKey = uri.getQueryParameter("resultKey")   // 支付宝的 resultKey
                val orderNum = uri.getQueryParameter("orderNum")
                Logger.info("支付宝返回 resultCode=$resultCode, resultKey=$resultKey, orderNum=$orderNum")

                // Polling needs resultCode exactly "9000" and a non-empty resultKey; a null code,
                // or "9000" without a key, shows the failure toast.
                if (resultCode == "9000" && resultKey.isNullOrEmpty().not()) {
                    // ✅ 支付成功，查询支付结果
                    lifecycleScope.launch {
                        mViewModel.startPolling(resultKey!!)
                    }
                } else {
                    // ❌ 支付失败，弹Toast提示
                    TipsToast.showTips("支付失败或支付被取消")
                    Logger.info("支付宝支付失败或取消 resultCode=$resultCode")
                }
            }
        }
    }
    /*
    * 此page接收支付宝H5支付传递过来的数据 (?resultKey=...)*/
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun onPayResult(event: PayResultEvent?) {
        // A null event is ignored; the guards then require code 0, payWay 6 and a non-empty
        // message.
        event?.let { payBack ->//支付回掉
            Logger.debug("支付结果：$payBack")
            if (payBack.code!=0)return
            if (payBack.payWay!=6)return
            if (!StringUtils2.isNotEmpty(payBack.message)) return

            val message = payBack.message ?: ""

            // 检查message中是否包含resultKey
            if (message.contains("?resultKey=")) {
                // Only the first marker counts, and everything after it becomes the key:
                // "pay?resultKey=ab12" gives "ab12". A message without the marker does nothing.
                val startIndex = message.indexOf("?resultKey=") + "?resultKey=".length
                val resultKey = message.substring(startIndex, message.length)
                mViewModel.startPolling(resultKey)
            }

        }
    }

    /**
     * onPayResult only receives events while the activity is registered with EventBus.
     */
    override fun userEventBus() = true
}

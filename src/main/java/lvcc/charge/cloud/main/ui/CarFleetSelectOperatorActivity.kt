/*
 * Lists the operators a user is bound to, which arrive as a JSON string in the "list" route
 * parameter, and lets the user pick one. initView injects that parameter, attaches the lazily
 * built adapter to the RecyclerView, parses the JSON into UserBindBigCustomerEntity items through
 * BigCustomerListTypeToken, and hands them to the adapter. Tapping an item passes its bindUserId
 * and bigCustomerId to MainServiceProvider.updateLocation. If the JSON is missing or cannot be
 * parsed, the list is left empty and a tip is shown.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.jvm.JvmField

import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.CarFleetSelectOperatorAdapter
import lvcc.charge.cloud.main.databinding.ActivityCarFleetSelectOperatorBinding
import lvcc.charge.cloud.main.viewmodel.CarFleetBalanceViewModel

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.initAdapter

@Route(path = "/main/activity/fleet_select_operator")
class CarFleetSelectOperatorActivity : BaseMvvmActivity<ActivityCarFleetSelectOperatorBinding, CarFleetBalanceViewModel>(
    ActivityCarFleetSelectOperatorBinding::inflate) {

    // 用于接收集合数据的自动注入字段
    @Autowired(name = "list")
    @JvmField
    var bigCustomerListJson : String? = null

    /**
     * The adapter is built on first access, so the click listener is registered once, no matter
     * how many times mOperatorListAdapter is read.
     */
    private val mOperatorListAdapter by lazy {

        CarFleetSelectOperatorAdapter().apply {

            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // If no item is found at the tapped position, a tip is shown instead of calling
                // the provider with empty data.
                if (item != null) {
                    MainServiceProvider.updateLocation(item.bindUserId.toString(), item.bigCustomerId)
                } else {
                    TipsToast.showTips("\u9009\u62e9\u8fd0\u8425\u5546\u6570\u636e\u5f02\u5e38")
                }
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 初始化 ARouter 的参数自动注入
        ARouter.getInstance().inject(this)

        // 设置下面运营商列表的样式
        mBinding.rvOperatorList.initAdapter(mOperatorListAdapter)

        // 设置一下 运营商集合数据
        val bigCustomerList = bigCustomerListJson?.let { json ->

            runCatching {
                // The TypeToken subclass keeps the full generic type
                // List<UserBindBigCustomerEntity>, so Gson builds entity objects rather than
                // generic maps.
                gson(true).fromJson<List<UserBindBigCustomerEntity>>(json, BigCustomerListTypeToken().type)
            }.onFailure {
                // A parse failure is only logged. getOrNull then turns it into null, which is
                // handled below the same way as a missing parameter.
                it.printStackTrace()
            }.getOrNull()

        }

        // A parameter holding the JSON text "null" also parses to null and takes the else branch.
        if (bigCustomerList != null) {
            mOperatorListAdapter.setData(bigCustomerList)
        } else {
            // An empty list is still set, so the RecyclerView shows nothing rather than stale or
            // missing data.
            mOperatorListAdapter.setData(arrayListOf())
            TipsToast.showTips("\u8fd0\u8425\u5546\u6570\u636e\u5f02\u5e38")
        }

    }

}

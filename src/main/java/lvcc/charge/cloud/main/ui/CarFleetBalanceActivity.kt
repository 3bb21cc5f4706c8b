/*
 * Shows a fleet's balance and links to its recharge records and charge orders. ARouter injects the
 * route parameters "id" and "data" in initView. initData observes the view model's fleetBalance
 * and writes it to the screen formatted to two decimals. onResume asks for the balance again each
 * time the screen comes back to the foreground, so the value shown stays current after the user
 * returns from the linked screens.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.jvm.JvmField

import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.databinding.ActivityCarFleetBalanceBinding
import lvcc.charge.cloud.main.viewmodel.CarFleetBalanceViewModel

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringUtils2
import unnamed.setDebouncedClick

@Route(path = "/main/activity/fleet_balance")
class CarFleetBalanceActivity : BaseMvvmActivity<ActivityCarFleetBalanceBinding, CarFleetBalanceViewModel>(
    ActivityCarFleetBalanceBinding::inflate) {

    @Autowired(name = "id")
    @JvmField
    var id : String? = null

    @Autowired(name = "data")
    @JvmField
    var bigCustomerId : String? = null


    override fun initData() {

        // A null emission falls back to "0.00", so the field never stays blank or shows "null".
        mViewModel.fleetBalance.observe(this) { balance ->
            mBinding.tvBalance.text = StringUtils2.formatDecimal(balance ?: "0.00", 2)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        // The handlers below and the request in onResume all read id and bigCustomerId, so these
        // fields must be injected before any of them run.
        ARouter.getInstance().inject(this)

        mBinding.tvRechargeRecord.setDebouncedClick {
            // A missing id is passed as an empty string.
            ChargeOrderServiceProvider.bindUser(id ?: "")
        }
        mBinding.tvChargeOrderDetail.setDebouncedClick {
            // Here id and bigCustomerId are passed as they are, possibly null, unlike the bindUser
            // call above.
            ChargeOrderServiceProvider.queryOrders("0",id,bigCustomerId)
        }

    }

    override fun onResume() {
        super.onResume()

        // 获取车队余额
        mViewModel.getFleetBalance(::loading,1,1,id ?: "")

    }

}

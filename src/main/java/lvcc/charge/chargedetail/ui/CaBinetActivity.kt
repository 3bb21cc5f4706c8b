/*
 * Shows a battery cabinet's details. initView first injects the simId and portNum route arguments,
 * then asks the view model for the device detail. initData observes the result and fills in the
 * counts of the three battery specs, the address, the name and a three-column grid. Each result
 * also caches the device, which the map button uses for navigation. The phone row shows and dials
 * MainServiceProvider.userId.
 */
package lvcc.charge.chargedetail.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField

import lvcc.charge.chargedetail.adapter.CabinetDetailAdapter
import lvcc.charge.chargedetail.databinding.ActivityCabinetBinding
import lvcc.charge.chargedetail.viewmodel.ChargeDetailViewModel
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import unnamed.getDimensionPixelSize2
import unnamed.setOnClick
import unnamed.show

@Route(path = "/detail/activity/cabinet")
class CaBinetActivity : BaseMvvmActivity<ActivityCabinetBinding, ChargeDetailViewModel>(
    ActivityCabinetBinding::inflate
) {

    /**
     * Filled in by the ARouter injector from the "simId" extra. It stays "" when the extra is
     * absent.
     */
    @Autowired(name = "simId")
    @JvmField
    var simId = ""

    /**
     * -1 means no "portNum" extra was supplied.
     */
    @Autowired(name = "portNum")
    @JvmField
    var portNum = -1

    companion object {
        const val SPAN_COUNT = 3
    }

    /**
     * Replaced on every emission and null until the first one arrives. The map button passes
     * whatever value it holds at the moment of the click.
     */
    private var deviceInfo: DeviceBean? = null

    /**
     * Lazy without locking, because it is only touched from UI callbacks. The item click listener
     * does nothing.
     */
    private val cabinetDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CabinetDetailAdapter().apply {
            setOnItemClickListener { _, _ ->

            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed.
     */
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        mViewModel.cabinetInfoLiveData.observe(this) {
            val cabInfo = it?.switchCabInfoDTO
            this.deviceInfo = it?.device
            // Each spec row is shown only when its count is non-zero. Nothing here hides a row
            // again.
            if (cabInfo?.zeroSpecsCount != 0) {
                mBinding.tv48VoltCount.text = "${cabInfo?.zeroSpecsCount}"
                mBinding.ll48Volt.show()
            }
            if (cabInfo?.oneSpecsCount != 0) {
                mBinding.tv60VoltCount.text = "${cabInfo?.oneSpecsCount}"
                mBinding.ll60Volt.show()
            }
            if (cabInfo?.twoSpecsCount != 0) {
                mBinding.tv72VoltCount.text = "${cabInfo?.twoSpecsCount}"
                mBinding.ll72Volt.show()
            }
            mBinding.tvAddress.text = it?.device?.address
            mBinding.tvName.text = it?.device?.name
            // Hands the whole list to the adapter on every emission, so the grid always reflects
            // the latest result.
            cabinetDetailAdapter.setData(it?.list)

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before getDeviceDetail, or the request would use the defaults "" and
        // -1.
        ARouter.getInstance().inject(this)
        super.initView(savedInstanceState)
        // portNum is sent as text, so a missing extra becomes "-1".
        mViewModel.getDeviceDetail(simId,portNum.toString())
        with(mBinding) {
            rvCabinet.apply {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        SPAN_COUNT,
                        R.dimen.dp_9.getDimensionPixelSize2(), false
                    )
                )
                // The span count matches the column count given to the spacing decoration, so gaps
                // line up with the columns.
                layoutManager = GridLayoutManager(this@CaBinetActivity, SPAN_COUNT)
                adapter = cabinetDetailAdapter
            }
            tvPhone.text = "联系电话：${MainServiceProvider.userId}"
            tvCallPhone.setOnClick {
                callPhone(MainServiceProvider.userId)
            }
            tvToMap.setOnClick {
                ChargePileServiceProvider.openMapNavigation(
                    this@CaBinetActivity,
                    this@CaBinetActivity.deviceInfo
                )
            }
        }
    }
}

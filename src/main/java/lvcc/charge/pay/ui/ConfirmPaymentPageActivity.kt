package lvcc.charge.pay.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.pay.adapter.StandardUnitWithCustomPriceAdapter
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding
import lvcc.charge.pay.viewmodel.PaymentViewModel
import unnamed.ARouter
import unnamed.setOnClick

/**
 * 电瓶车确认支付：端口的计费标准与充电档位，选档后交给收银台（/pay/activity/paylist）支付
 */
@Route(path = "/pay/activity/confirmpay")
class ConfirmPaymentPageActivity :
    BaseMvvmActivity<ActivityConfirmPaymentPageBinding, PaymentViewModel>(ConfirmPaymentPageActivityInflater) {

    @JvmField
    @Autowired(name = "portNum")
    var porNum = 0

    @JvmField
    @Autowired(name = "simId")
    var simId = ""

    @JvmField
    @Autowired(name = "key_isscan")
    var isScan = false

    /** 是否是投币（交电）设备 */
    @JvmField
    @Autowired(name = "key_isdevicecoins")
    var isDevicecoins = false

    @JvmField
    @Autowired(name = "key_insurance_buy_yearly")
    var isSignInsuranceBuyYearly = false

    private val unitAdapter = StandardUnitWithCustomPriceAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding.apply {
            chargingRecyclerView.layoutManager = GridLayoutManager(this@ConfirmPaymentPageActivity, 3)
            chargingRecyclerView.adapter = unitAdapter
            unitAdapter.setOnItemClickListener(ChargingUnitSelectedCallback(unitAdapter, this@ConfirmPaymentPageActivity))
            actionChargeText.setOnClick { goChargePay(chargePayInfo()?.isSelectInsurance == true) }
        }
        mViewModel.chargePayInfoLiveData.observe(this) { info -> info?.let { showChargePayInfo(it) } }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadChargePayInfo(porNum, simId)
    }

    private fun chargePayInfo(): ChargePayInfo? = mViewModel.chargePayInfo

    private fun showChargePayInfo(info: ChargePayInfo) {
        mBinding.socketNumText.text = "${info.portNum}号插座"
        mBinding.standardItemView
            .setUserChargeConfig(info.userChargerConfig)
            .setStandardType(info.priceStandardVO)
            .setChargingStandardViewType(info.priceStandardVO.chargeType)
            .checkStandardDialogType(2)
            .isDeviceCoins(isDevicecoins)
            .show()
        val units = info.standardUnitList ?: info.priceStandardVO.priceStandardUniteList
        unitAdapter.setData(units)
        // The gear the server marks (selectPos) is preselected, else the first one.
        unitAdapter.setSelectedPosition(if (info.selectPos in units.indices) info.selectPos else 0)
        updatePrice()
    }

    /** 电子卡支付选中时，计费标准按目标桩的电卡优惠展示 */
    fun updateElectronicChargeCardStyle() {
        mBinding.standardItemView.updateElectricPayWayIsSelected(chargePayInfo()?.isSelectedElectronicCardPay == true)
    }

    /** 应付金额：给出的价格（优惠券计算后），没有时为所选档位的价格 */
    fun updatePrice(price: String? = null) {
        mBinding.priceText.text = price ?: unitAdapter.selectedUnit()?.price ?: ""
    }

    /**
     * 去支付：记下所选档位与金额、是否选了保险，把进场支付信息交给收银台
     */
    fun goChargePay(isSelectInsurance: Boolean) {
        val info = chargePayInfo() ?: return
        val unit = unitAdapter.selectedUnit() ?: return
        info.selectPos = unitAdapter.data.indexOf(unit)
        info.isSelectInsurance = isSelectInsurance
        info.totalPaymentPrice = mBinding.priceText.text.toString()
        info.gearAmount = unit.price
        info.isDeviceCoins = isDevicecoins
        PayServiceProvider.startPay(info.toJson())
    }
}

/*
 * Shows a single-choice list of payment methods, WeChat (payWay 6) and Alipay (payWay 7), in a
 * RecyclerView. updateWechatVisibility must be called to fill the list; until then paymentList is
 * empty and getSelectedPayWay returns 7. A row click or a call to updateWechatVisibility marks one
 * entry as checked and reports its payWay and info through onPaymentSelectedListener.
 */
package lvcc.charge.cloud.chargepile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.CustomOtherPaymentAdapter
import lvcc.charge.cloud.chargepile.databinding.ViewRechargePaymentSelectBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CustomPayInfo

/**
 * 充值界面统一的支付方式选择组件
 */
class RechargePaymentSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewRechargePaymentSelectBinding
    /**
     * getSelectedPayWay reads this list, and each call to updateWechatVisibility replaces it.
     */
    private var paymentList: List<CustomPayInfo> = emptyList()
    private val adapter = CustomOtherPaymentAdapter()

    // 支付方式选择回调
    var onPaymentSelectedListener: ((payWay: Int, paymentInfo: CustomPayInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding =
            ViewRechargePaymentSelectBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvPayment.layoutManager = LinearLayoutManager(context)
        binding.rvPayment.adapter = adapter

        // A click makes the tapped row the only checked entry, redraws the whole list and reports
        // the choice. A position with no item does nothing.
        adapter.setOnItemClickListener { _, position ->
            val item = adapter.getItem(position) as CustomPayInfo?
            item?.let { it ->
                // 改变当前所有item 的选中状态
                paymentList.forEach {
                    it.checked = false
                }
                it.checked = true
                adapter.notifyDataSetChanged()
                onPaymentSelectedListener?.invoke(it.payWay, it)
            }
            Unit
        }
    }

    /**
     * 设置支付方式数据
     * @param isAliPay 为 true 时不显示微信支付, 支付宝始终显示
     */
    private fun setPaymentData(isAliPay: Boolean = false) {
        // A new list replaces the old one, so any earlier selection is dropped.
        paymentList = listOf(
            CustomPayInfo(
                6,
                "微信支付",
                R.mipmap.ic_wechat_pay,
                false,
                !isAliPay
            ),
            CustomPayInfo(
                7,
                "支付宝",
                R.mipmap.ali_pay,
                false,
                true
            )
        ).filter { it.isShow } // 过滤掉 isShow=false 的数据
    }

    /**
     * 获取选中的支付方式, 没有选中时返回支付宝
     */
    fun getSelectedPayWay(): Int {
        // For example, after updateWechatVisibility(true) only Alipay is listed and checked, which
        // gives 7.
        return paymentList.find { it.checked && it.isShow }?.payWay ?: 7
    }


    /**
     * 根据yl字段更新支付方式可见性
     *
     * 注意：如果yl为true，微信不显示；第一个可见的支付方式默认选中
     */
    fun updateWechatVisibility(yl: Boolean) {
        setPaymentData(yl)
        // With yl false the first visible entry is WeChat, so 6 is selected and reported. With yl
        // true it is Alipay, so 7 is selected.
        val selectedPaymentWay = paymentList.find { it.isShow }
        selectedPaymentWay?.let {
            it.checked = true
            // The listener fires before the adapter receives the new list.
            onPaymentSelectedListener?.invoke(it.payWay, it)
        }

        adapter.setData(paymentList.filter { it.isShow })
    }
}

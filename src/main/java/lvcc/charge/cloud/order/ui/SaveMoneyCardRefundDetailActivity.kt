/*
 * Shows the refund details of a save-money card order. It takes an order number from the injected
 * route arguments and asks the view model to fetch the refund record. It then renders that record
 * into two lists and a status header. initView injects the arguments, sets up both lists and
 * starts the fetch, and the fetch's loading callback shows or hides a dialog. initData observes
 * refundInfo, and each non-null value refills both adapters and the header from the same record,
 * so all three sections are replaced together.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.SaveMoneyCardOrderStatus
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.common.model.SaveMoneyRefundInfo
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.order.adapter.SaveMoneyCardDetailInfoAdapter
import lvcc.charge.cloud.order.viewmodel.SaveMoneyCardRefundDetailViewModel
import lvcc.charge.order.databinding.ActivitySaveMoneyCardRefundDetailBinding
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DetailInfoItem
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.NumberFormatUtils
import unnamed.gone
import unnamed.visible

/**
 * 节省金退款详情页面
 */
@Route(path = "/order/activity/save_money_card_refund_detail")
class SaveMoneyCardRefundDetailActivity :
    BaseMvvmActivity<ActivitySaveMoneyCardRefundDetailBinding, SaveMoneyCardRefundDetailViewModel>(
        ActivitySaveMoneyCardRefundDetailBinding::inflate
    ) {
    /**
     * 页面跳转传入的订单信息对象（可选字段）
     * 通过ARouter自动注入，用于在无订单编号时作为备选数据源
     * 当orderNum为空时，会从orderInfo中提取orderNo作为查询参数
     *
     * @see lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
     */
    @Autowired(name = "key_save_money_card_order_info")
    @JvmField
    var orderInfo: SaveMoneyCardOrderInfo? = null

    /**
     * 页面跳转传入的订单编号字符串
     * 通过ARouter自动注入，用于调用ViewModel.fetchRefundDetail方法获取退款详情
     * 优先级高于orderInfo中的orderNo字段
     */
    @Autowired(name = "key_save_money_card_order_num")
    @JvmField
    var orderNum: String? = null

    /**
     * Two separate instances of the same adapter type, one per RecyclerView; the first access in
     * initView creates them.
     */
    private val mUsageAdapter by lazy { SaveMoneyCardDetailInfoAdapter() }
    private val mRefundInfoAdapter by lazy { SaveMoneyCardDetailInfoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection has to happen before orderNum and orderInfo are read below; without it both
        // stay null and the fetch receives a null id.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this, false).navigationBarColor(FrameworkR.color.bg_color_f5f6f7).init()

        mBinding.titleBar.setMiddleText("退款详情")

        mBinding.rvUsageInfo.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SaveMoneyCardRefundDetailActivity)
            adapter = mUsageAdapter
        }

        mBinding.rvRefundInfo.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SaveMoneyCardRefundDetailActivity)
            adapter = mRefundInfoAdapter
        }

        // orderNum wins whenever it is non-null, even if it is an empty string, because only null
        // falls back to orderInfo's orderNo; if both are null, null is passed on.
        val targetId = orderNum ?: orderInfo?.orderNo

        // The callback gets the loading flag: true shows the loading dialog, false hides it.
        mViewModel.fetchRefundDetail(targetId) { loading ->
            if (loading) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    override fun initData() {
        super.initData()

        // Null emissions are skipped, so whatever was rendered last stays on screen.
        mViewModel.refundInfo.observe(this) { refundInfo ->
            if (refundInfo == null) return@observe

            mUsageAdapter.setData(buildUsageList(refundInfo))
            mRefundInfoAdapter.setData(buildRefundInfoList(refundInfo))

            updateUIWithRefundInfo(refundInfo)
        }
    }

    /**
     * 根据权益使用情况生成使用项列表，末尾追加累计使用金额
     */
    private fun buildUsageList(info: SaveMoneyRefundInfo): MutableList<DetailInfoItem> {
        // With no benefit list the usage section still gets one row, the total.
        val benefits = info.benefitItems ?: emptyList()

        val itemList = benefits.map { benefit ->
            DetailInfoItem(
                benefit.benefitName ?: "",
                benefit.usageDescription ?: "--"
            )
        }.toMutableList()

        // The total row is always appended last, e.g. two benefits give three rows.
        itemList.add(
            DetailInfoItem(
                ColorUtils.getString(R.string.str_total_amount_used),
                "${NumberFormatUtils.format(info.totalUsedAmount)}元"
            )
        )

        return itemList
    }

    private fun buildRefundInfoList(info: SaveMoneyRefundInfo): MutableList<DetailInfoItem> {
        val itemList = mutableListOf<DetailInfoItem>()

        // refundWay 0 shows the original-route text and 1 the offline-refund text; any other value
        // falls to "--".
        val refundAddress = when (info.refundWay) {
            0 -> "原路退回"
            1 -> "线下退款"
            else -> "--"
        }
        itemList.add(
            DetailInfoItem(
                ColorUtils.getString(R.string.str_refund_address),
                refundAddress
            )
        )

        itemList.add(
            DetailInfoItem(
                "退款金额",
                "${NumberFormatUtils.format(info.refundAmount)}元"
            )
        )

        val applyTimeStamp = info.applyTime
        val applyTimeStr = if (applyTimeStamp == null) {
            "--"
        } else {
            // The timestamp is converted to Long and then to a string before formatting; a null
            // timestamp or a null format result both give "--".
            DateUtils.formatDate((applyTimeStamp.toLong()).toString(), "yyyy-MM-dd HH:mm:ss") ?: "--"
        }
        itemList.add(
            DetailInfoItem(
                "申请时间",
                applyTimeStr
            )
        )

        // The refund-time row is added only when status equals 3, so the list has four rows in
        // that case and three otherwise.
        if (info.status == 3) {
            val refundTimeStamp = info.refundTime
            val refundTimeStr = if (refundTimeStamp == null) {
                "--"
            } else {
                DateUtils.formatDate(refundTimeStamp.toLong().toString(), "yyyy-MM-dd HH:mm:ss") ?: "--"
            }
            itemList.add(
                DetailInfoItem(
                    "退款时间",
                    refundTimeStr
                )
            )
        }

        return itemList
    }

    private fun updateUIWithRefundInfo(info: SaveMoneyRefundInfo) {
        // The header shows refundAmount as raw text, while the list row formats it through
        // NumberFormatUtils and appends 元.
        mBinding.tvAmount.text = info.refundAmount ?: "--"

        // Hiding the fail tip first means it is visible only while the current status is
        // REFUND_FAILED; a later emission with another status hides it again.
        mBinding.cardRefundFailTip.gone()

        when (info.status) {
            SaveMoneyCardOrderStatus.REFUNDING.code -> {
                mBinding.tvStatusName.text = ColorUtils.getString(R.string.str_refund_ing)
                mBinding.ivStatusIcon.apply {
                    setImageResource(R.mipmap.icon_refund_loading)
                    visible()
                }
            }

            SaveMoneyCardOrderStatus.REFUNDED.code -> {
                mBinding.tvStatusName.text = ColorUtils.getString(R.string.str_refunded_success)
                mBinding.ivStatusIcon.apply {
                    setImageResource(R.mipmap.icon_refund_success)
                    visible()
                }
            }

            SaveMoneyCardOrderStatus.REFUND_FAILED.code -> {
                // 退款失败
                mBinding.tvStatusName.text = ColorUtils.getString(R.string.str_refund_failure)
                mBinding.ivStatusIcon.apply {
                    setImageResource(R.mipmap.icon_refund_failed)
                    visible()
                }

                // 显示退款失败提示卡片
                mBinding.cardRefundFailTip.visible()
                // The failure text is filled with the current user id from MainServiceProvider.
                mBinding.tvRefundFailTip.text =
                    getString(R.string.str_refund_failure_with_contact, MainServiceProvider.userId)
            }

            else -> {
                // For any unmatched status only the name is reset; the status icon keeps whatever
                // image and visibility it already had.
                mBinding.tvStatusName.text = "--"
            }
        }
    }
}

/*
 * Binds one charging-order record per list row, picking the device icon, labels, status badge
 * colours, payment-method text and icon, amount, duration and optional tags from the record's
 * numeric codes. bindItem resets a few views and then passes through fixed stages: device family,
 * order status, pay way, amount, duration, report banner, order type, occupancy and worry-free
 * tag. Later stages overwrite titles and visibility set by earlier ones, so the order of the
 * stages decides what the row shows. Clicks reach the caller through nullable lambda properties
 * that carry the adapter position or a TimeoutOccupyInfo.
 */
package lvcc.charge.cloud.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.TimeoutOccupyDialogType
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.getOrderStatusByType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterChargeOrderBinding
import unnamed.SpanUtils
import unnamed.TimeUtils
import unnamed.setShadow
import unnamed.formatAmount
import unnamed.getColorValue
import unnamed.ColorUtils
import unnamed.getStringResource
import unnamed.gone
import unnamed.multiply
import unnamed.setDrawable
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.visible

class ChargeOrderAdapter : BaseRecyclerViewAdapter<ChargingDataInfo, AdapterChargeOrderBinding>() {

    /**
     * Only one of four conditions for showing the protection-report banner. The others are an
     * insurance or merchant-bears flag of 1, a use time above 10 and a status of 3, 4 or 5.
     */
    var reportEnabled: Boolean = false

    /**
     * Invoked from tvStopCharge with the row position. That button is visible only for status 2
     * (factory 3 and payType not 3) or for status 6, where it reads as cancel reservation.
     */
    var stopChargeListener: ((position: Int) -> Unit)? = null

    /**
     * Receives a TimeoutOccupyInfo built at click time. Its dialog type comes from dialogTypeOf.
     */
    var timeoutOccupyListener: ((data: TimeoutOccupyInfo) -> Unit)? = null

    /**
     * Invoked with the row position only from the report banner, which is clickable only while it
     * is visible.
     */
    var reportClickListener: ((position: Int) -> Unit)? = null

    var orderActionListener: ((position: Int) -> Unit)? = null

    var selectedType: String = "0"

    private var advertisements: MutableList<AdvertisementManageInfo> = mutableListOf()

    /**
     * getOrNull returns null for a negative or past-the-end index instead of throwing.
     */
    fun getAdvertisement(position: Int): AdvertisementManageInfo? {
        return advertisements.getOrNull(position)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargeOrderBinding {

        // attachToParent is false because the RecyclerView attaches item views itself.
        return AdapterChargeOrderBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The record's own deviceFamily decides when it is non-null: the car type gives CAR and any
     * other family gives CABINET. A null item or null family falls back to the business type from
     * ChargePileServiceProvider.
     */
    private fun dialogTypeOf(item: ChargingDataInfo?): TimeoutOccupyDialogType =
        item?.deviceFamily?.let {
            if (it == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                TimeoutOccupyDialogType.CAR
            } else {
                TimeoutOccupyDialogType.CABINET
            }
        } ?: if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            TimeoutOccupyDialogType.CAR
        } else {
            TimeoutOccupyDialogType.CABINET
        }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeOrderBinding>,
        info: ChargingDataInfo?,
        position: Int
    ) {
        val binding = holder.binding
        var useTime = 0

        // The shadow is applied before the null check, so even a row with no record gets the card
        // background.
        setShadow(
            binding.llOrderItemRoot,
            getColorValue(R.color.white),
            10,
            getColorValue(R.color.shadow_10000000)
        )

        // Every step below reads fields of a non-null record. A null record stops here after the
        // shadow.
        info ?: return

        // Holders are reused, and later branches only switch these views on in some cases. These
        // defaults stop one row's state from leaking into another.
        binding.tvChargeGunNo.visibility = View.GONE

        binding.tvChargePayType.visibility = View.VISIBLE

        binding.tvStopCharge.visibility = View.GONE

        binding.linearCenter.visible()

        when {

            // A null family uses the two-wheel icon and the port-number slot, without the
            // highlight used for known two-wheel devices.
            info.deviceFamily == null -> {

                binding.ivChargeDeviceType.setImageResource(R.mipmap.ic_two_wheel)

                binding.tvChargeBatteryTitle.text = "端口号"

                binding.tvChargeRealBattery.text = String.format(
                    getStringResource(R.string.charge_portNum),
                    info.portNum
                )
            }

            info.deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {

                binding.ivChargeDeviceType.setImageResource(R.mipmap.ic_two_wheel)

                // When factory and payType are both 3, the centre block is hidden and the slot
                // shows the start time. tvChargeTime is cleared here, but it is overwritten with
                // inTime further down.
                if (info.factory == 3 && info.payType == 3) {

                    binding.linearCenter.gone()

                    binding.tvChargeBatteryTitle.text = "开始时间"

                    binding.tvChargeRealBattery.text = TimeUtils.millis2String(
                        info.inTime,
                        "yyyy.MM.dd HH:mm:ss"
                    )

                    binding.tvChargeTime.text = ""

                } else {

                    binding.linearCenter.visible()

                    binding.tvChargeBatteryTitle.text = "端口号"

                    val portNum = String.format(
                        getStringResource(R.string.charge_portNum),
                        info.portNum
                    )

                    // The highlight runs from the digit count of portNum to the end of the
                    // formatted text. For portNum 7 it starts at index 1, so it assumes the number
                    // sits at the front of the string.
                    binding.tvChargeRealBattery.text =
                        SpanUtils.highlight(
                            portNum,
                            IntRange(info.portNum.toString().length, portNum.length)
                        )

                    if (info.status == 2) {
                        binding.tvPayPriceTitle.text = "支付金额"
                    }
                }
            }

            else -> {

                binding.ivChargeDeviceType.setImageResource(R.mipmap.ic_access_control)

                binding.tvChargeBatteryTitle.text = "支付方式"
            }
        }

        binding.tvChargeDeviceName.text = info.deviceName

        // The label comes from getOrderStatusByType. The when below sets only the badge colour and
        // background for each status code.
        binding.tvChargeStatus.text = getOrderStatusByType(info.status).typeName

        /**
         * 订单状态
         */
        when (info.status) {

            0 -> {
                binding.tvChargeStatus.setTextColor(getColorValue(FrameworkR.color.text_color_333333))
                binding.tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_909499_stroke)
            }

            1, 7 -> {
                binding.tvChargeStatus.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                binding.tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_30bf62)
            }

            2,
            6 -> {

                binding.tvChargeStatus.setTextColor(getColorValue(FrameworkR.color.line_color_FFAA00))
                binding.tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_ffaa00)

                // Status 2 shows a stop-charge button only for factory 3 with a payType other than
                // 3. Status 6 always shows the cancel-reservation button.
                if (info.status == 2) {
                    binding.tvStopCharge.text = "停止充电"
                    if (info.factory == 3 && info.payType != 3) {
                        binding.tvStopCharge.visible()
                    } else {
                        binding.tvStopCharge.gone()
                    }
                } else if (info.status == 6) {
                    binding.tvStopCharge.text = "取消预约"
                    binding.tvStopCharge.visible()
                } else {
                    binding.tvStopCharge.gone()
                }
            }

            3,
            4,
            5 -> {

                binding.tvChargeStatus.setTextColor(
                    getColorValue(FrameworkR.color.app_theme_text_color_30BF62)
                )

                binding.tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_30bf62)
            }

            else -> {

                binding.tvChargeStatus.setTextColor(
                    getColorValue(FrameworkR.color.line_color_FFAA00)
                )

                binding.tvChargeStatus.setBackgroundResource(
                    R.drawable.radius_12dp_color_ffaa00
                )
            }
        }

        // Reset before the pay-way switch because the WeChat pay-score branch turns the text
        // green. Without the reset, a reused row would stay green.
        binding.tvChargePayType.setTextColor(getColorValue(R.color.color_151C26))

        /**
         * 支付方式
         */
        when (info.payWay) {

            1,
            2,
            3,
            4,
            14,
            15,
            17,
            18,
            23 -> {

                binding.tvChargePayType.text = "余额支付"

                binding.tvChargePayType.setDrawable(R.mipmap.ic_balance)
            }

            5 -> {

                binding.tvChargePayType.text = "月卡支付"

                binding.tvChargePayType.setDrawable(R.mipmap.ic_month_card)
            }

            30 -> {

                binding.tvChargePayType.text = "招行一网通支付"

                binding.tvChargePayType.setDrawable(R.mipmap.cmb_icon)
            }

            6 -> {

                // A payScore of 1 or 2 selects the pay-after-charging label and a green text
                // colour. Any other value is shown as plain WeChat Pay.
                if (info.payScore == 1 || info.payScore == 2) {

                    binding.tvChargePayType.text = "微信支付分｜先充后付"

                    binding.tvChargePayType.setTextColor(
                        getColorValue(R.color.color_30bf62)
                    )

                    binding.tvChargePayType.setDrawable(R.mipmap.icon_wx_pay_score)
                } else {

                    binding.tvChargePayType.text = "微信支付"

                    binding.tvChargePayType.setDrawable(R.mipmap.ic_wechat_pay)
                }
            }

            7 -> {

                // Same pattern as WeChat: an alipaySesameCreditScore of 1 or 2 selects the
                // credit-score label, and anything else is plain Alipay.
                if (info.alipaySesameCreditScore == 1 || info.alipaySesameCreditScore == 2) {

                    binding.tvChargePayType.text = "芝麻信用｜先充后付"

                    binding.tvChargePayType.setDrawable(R.mipmap.ic_alipay_sesame_credit_score)
                } else {

                    binding.tvChargePayType.text = "支付宝支付"

                    binding.tvChargePayType.setDrawable(R.mipmap.pay_alipay_icon)
                }
            }

            9,
            10,
            11,
            12 -> {

                binding.tvChargePayType.text = "余额支付"

                binding.tvChargePayType.setDrawable(R.mipmap.ic_balance)
            }

            33 -> {

                binding.tvChargePayType.text = "农行掌银APP"

                binding.tvChargePayType.setDrawable(R.mipmap.ic_abc_small)
            }

            34 -> {

                binding.tvChargePayType.text = "京东支付"

                binding.tvChargePayType.setDrawable(R.mipmap.ic_payway_jd_small)
            }

            35 -> {

                binding.tvChargePayType.text = "电子充电卡支付"

                binding.tvChargePayType.setDrawable(R.mipmap.icon_pay_way_electronic_card)
            }

            37 -> {

                binding.tvChargePayType.text = "云闪付"

                binding.tvChargePayType.setDrawable(R.mipmap.ic_unionpay_cloud_quick_pass)
            }

            else -> {
                // Unknown pay-way codes hide the pay-type view. orderType 1 still copies its
                // current text into the battery slot below.
                binding.tvChargePayType.visibility = View.GONE
            }
        }

        // && binds tighter than ||, so zero is shown for status 0, or for status 4 when isCount is
        // 2. For example, status 4 with isCount 1 shows payPrice.
        val amount =
            if (info.status == 0 || info.status == 4 && info.isCount == 2) {
                0
            } else {
                info.payPrice
            }

        val text = amount.toString().formatAmount().let {
            String.format(getStringResource(R.string.consumption_amount), it)
        }

        // As with the port number, the highlight begins at the length of the formatted amount and
        // runs to the end of the text.
        binding.tvChargePayAmount.text = SpanUtils.highlight(
            text,
            IntRange(amount.toString().formatAmount().length, text.length)
        )

        when {
            // actualTime is a minute count as text. It is multiplied by "60" and then "1000" at
            // scale 0 before toLong, so "15" gives 900000.
            !TextUtils.isEmpty(info.actualTime) -> {

                val actualTime = info.actualTime ?: "0"

                binding.tvChargeRealTime.text =
                    TimeUtils.formatMinutesSpan(
                        actualTime
                            .multiply("60", 0)
                            .multiply("1000", 0)
                            .toLong()
                    )

                // useTime changes only if actualTime parses as an integer. Text such as "15.5"
                // leaves it at 0, which keeps the report banner hidden.
                actualTime.toIntOrNull()?.let {
                    useTime = it
                }
            }

            // Used only for status 2 (charging) with a positive actualMinuteWorkTime, when no
            // actualTime text is present.
            info.status == 2 && info.actualMinuteWorkTime > 0 -> {

                binding.tvChargeRealTime.text =
                    TimeUtils.formatMinutesSpan(
                        info.actualMinuteWorkTime.toString()
                            .multiply("60", 0)
                            .multiply("1000", 0)
                            .toLong()
                    )

                useTime = info.actualMinuteWorkTime
            }

            else -> {
                // The duration is displayed as zero, but useTime still takes actualMinuteWorkTime,
                // so the report check below can still pass.
                binding.tvChargeRealTime.text = TimeUtils.formatMinutesSpan(0)
                useTime = info.actualMinuteWorkTime
            }
        }

        if (info.insurance == 1 || info.isMerchantBears == 1) {
            binding.tvChargeInPeace.visible()
        } else {
            binding.tvChargeInPeace.gone()
        }

        binding.tvReportTitle.text = "充电防护报告已生成"

        binding.tvReportLook.text = "立即查看"

        /**
         * 充电防护报告
         */
        if (info.insurance == 1 || info.isMerchantBears == 1) {

            // All three checks must hold, and useTime must be strictly above 10, so exactly 10
            // stays hidden. Each branch sets the top margin (30dp shown, 0dp hidden) so reused
            // rows never keep the other spacing.
            if (reportEnabled &&
                useTime > 10 &&
                listOf(3, 4, 5).contains(info.status)
            ) {
                binding.clChargeReport.visible()
                binding.llOrderInfoItem.setMargins(
                    topMargin = ColorUtils.getDimensionPixelSize(FrameworkR.dimen.dp_30)
                )
                binding.clChargeReport.setDebouncedClick {
                    reportClickListener?.invoke(position)
                }
            } else {
                binding.clChargeReport.gone()
                binding.llOrderInfoItem.setMargins(
                    topMargin = ColorUtils.getDimensionPixelSize(FrameworkR.dimen.dp_0)
                )
            }
        } else {
            binding.clChargeReport.gone()
            binding.llOrderInfoItem.setMargins(
                topMargin = ColorUtils.getDimensionPixelSize(FrameworkR.dimen.dp_0)
            )
        }

        // The membership tag depends only on whether chargeMembershipOrderNum is non-null.
        binding.tvChargePayTag1.visibility =
            if (info.chargeMembershipOrderNum != null) View.VISIBLE else View.GONE

        // Runs after the device-family branch, so it replaces the empty text that branch set for
        // factory 3 with payType 3.
        binding.tvChargeTime.text = TimeUtils.millis2String(
            info.inTime,
            "yyyy.MM.dd HH:mm:ss"
        )

        // Always resets to the consumption title, replacing any title set earlier. Only orderType
        // 2 below changes it again.
        binding.tvPayPriceTitle.text = "消费金额"

        // orderType is applied last and overrides earlier choices. Type 1 (access control) reuses
        // the duration slot for the door state, moves the pay-method text into the battery slot
        // and hides the pay-type layout.
        when (info.orderType) {

            1 -> {

                // Status 1 reads as door not opened. Every other status reads as opened
                // successfully.
                binding.tvChargeRealTime.text = if (info.status == 1) "未开门" else "开门成功"

                binding.tvChargeTimeTitle.text = "开门状态"

                binding.payTypeLayout.gone()

                binding.tvChargeBatteryTitle.text = "支付方式"

                binding.tvChargeRealBattery.text = binding.tvChargePayType.text

                binding.ivChargeDeviceType.setImageResource(R.mipmap.ic_access_control)
            }

            /**
             * 占用
             */
            2 -> {

                // Occupancy orders relabel the amount and duration, show the port number and hide
                // the status badge.
                binding.tvPayPriceTitle.text = "超时占用金额"

                binding.tvChargeTimeTitle.text = "超时占用时长"

                binding.tvChargeBatteryTitle.text = "端口号"

                val portNum = String.format(
                    getStringResource(R.string.charge_portNum),
                    info.portNum
                )

                binding.tvChargeRealBattery.text =
                    SpanUtils.highlight(
                        portNum,
                        IntRange(info.portNum.toString().length, portNum.length)
                    )

                binding.tvChargeStatus.gone()

                binding.payTypeLayout.visible()
            }

            else -> {
                // Restores the charging-time title and makes the badge and pay layout visible
                // again, because a reused holder may have had them hidden by type 1 or type 2.
                binding.tvChargeTimeTitle.text = "充电时间"
                binding.tvChargeStatus.visible()
                binding.payTypeLayout.visible()
            }
        }

        // The listener is attached on every bind. Whether it can be clicked depends only on the
        // visibility chosen in the status switch.
        binding.tvStopCharge.setDebouncedClick {
            stopChargeListener?.invoke(position)
        }

        if (info.isOccupyOrder == true) {
            binding.tvTimeoutOccupyDetail.visible()
        } else {
            binding.tvTimeoutOccupyDetail.gone()
        }

        // The TimeoutOccupyInfo is built when the click happens, from the record captured by this
        // bind, with the dialog type taken from dialogTypeOf.
        binding.tvTimeoutOccupyDetail.setDebouncedClick {
            timeoutOccupyListener?.invoke(
                TimeoutOccupyInfo(
                    timeoutOccupyType = dialogTypeOf(info),
                    orderNum = info.orderNum,
                    position = position
                )
            )
        }

        /**
         * 无忧标签
         */
        if (info.isWorryFreeTravelInsurance == 1 || info.worryFreeTravelInsuranceStatus == 1) {
            // A value of 1 in either insurance field gives the worry-free-travel tag and forces
            // the pay layout visible, even for access-control orders that hid it.
            binding.payTypeLayout.visible()
            binding.tvNoWorriesChargeTab.visible()
            binding.tvNoWorriesChargeTab.text = "无忧出行"
        } else if (info.isWorryFreeTravelInsurance in 1..3) {

            // Reached only when isWorryFreeTravelInsurance is 2 or 3, since 1 was caught above.
            binding.payTypeLayout.visible()
            binding.tvNoWorriesChargeTab.visible()

            // Code 2 shows the car worry-free tag and code 3 shows the charging worry-free tag.
            when (info.isWorryFreeTravelInsurance) {
                2 -> binding.tvNoWorriesChargeTab.text = "车无忧"
                3 -> binding.tvNoWorriesChargeTab.text = "充电无忧"
                else -> binding.tvNoWorriesChargeTab.gone()
            }
        } else {
            // Any other code hides the tag but leaves payTypeLayout as the order-type stage set
            // it.
            binding.tvNoWorriesChargeTab.gone()
        }
    }
}

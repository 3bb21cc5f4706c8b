/*
 * Binds each charging order in a RecyclerView list to one row, choosing the icon, titles and
 * values from the device family, order type, status and pay code. The host sets the marketing
 * mode, an ad list matched to rows by adapter position, and the click callbacks. bindItem runs
 * from top to bottom, and later steps overwrite earlier text, so the order-type branches replace
 * titles and values that the device-family branch set. Rows are recycled, so several views are
 * reset at the start of each bind. Callbacks get the row position captured at bind time; the
 * occupy callback instead gets a TimeoutOccupyInfo.
 */
package lvcc.charge.cloud.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeOrderType
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.common.model.TimeoutOccupyDialogType
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.getOrderStatusByType
import lvcc.charge.cloud.common.model.overTimeReturnPriceDetailResp
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.imageloader.loadImageMatchParentWidth
import lvcc.charge.cloud.imageloader.loadImageSize
import lvcc.charge.order.databinding.AdapterChargeOrderBinding
import unnamed.Logger
import unnamed.SpanUtils
import unnamed.setShadow
import unnamed.DimenUtils
import unnamed.formatMillis
import unnamed.formatMinutesSpan
import unnamed.formatPrice
import unnamed.formatSecondsSpan
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.gone
import unnamed.multiply
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.setDrawable
import unnamed.truncateDecimal
import unnamed.visible

/**
 * 充电订单列表adapter
 */
class CarChargeOrderAdapter :
    BaseRecyclerViewAdapter<ChargingDataInfo, AdapterChargeOrderBinding>() {

    var enabled = false

    // 停止充电按钮显示模式：0-充电中/预约中时显示停止充电/取消预约按钮
    var stopButtonMode = 0

    //营销模式：0-不展示营销内容，1-安心充报告，2-充电广告
    var mode: String = "0"

    /**
     * Ad entries are matched to rows by adapter position, so entry i decorates order row i, and in
     * mode "2" rows past the end of this list show no ad.
     */
    var pages: MutableList<AdvertisementManageInfo> = mutableListOf()
    // 停止充电
    var onStopClickListener: ((Int) -> Unit)? = null

    // 占位费明细
    var onOccupyClickListener: ((TimeoutOccupyInfo) -> Unit)? = null

    //点击充电枪未归位按钮
    var onGunBackClickListener: ((Int) -> Unit)? = null

    //点击查看报告
    var onReportClickListener: ((Int) -> Unit)? = null

    /**
     * Invoked with the row position when the ad image is tapped; the host can fetch the entry
     * again with getAdvertisementInfo.
     */
    var onAdClickListener: ((Int) -> Unit)? = null

    /**
     * Returns null instead of throwing when position is past the end of the ad list, and bindItem
     * reads that as no ad for the row.
     */
    fun getAdvertisementInfo(position: Int): AdvertisementManageInfo? {
        return pages.getOrNull(position)
    }

    /**
     * 超时占用弹框样式类型
     */
    private fun occupyDialogType(
        item: ChargingDataInfo?
    ): TimeoutOccupyDialogType {
        // With no item or no device family, the app-wide business type from
        // ChargePileServiceProvider decides, and any value other than the car charge type yields
        // CABINET.
        return if (item?.deviceFamily == null) {
            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                TimeoutOccupyDialogType.CAR
            } else {
                TimeoutOccupyDialogType.CABINET
            }
        } else {
            // Otherwise the order's own family decides: only the car charge type maps to CAR, and
            // every other family maps to CABINET.
            if ((item.deviceFamily ?: -1) == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                TimeoutOccupyDialogType.CAR
            } else {
                TimeoutOccupyDialogType.CABINET
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargeOrderBinding {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is
        // passed only so the layout params resolve.
        return AdapterChargeOrderBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeOrderBinding>,
        item: ChargingDataInfo?,
        position: Int
    ) {
        with(holder.binding) {
            // The card shadow is applied again on every bind, with a white fill and a value of 10.
            setShadow(
                llOrderItemRoot,
                getColorValue(R.color.white),
                10,
                getColorValue(R.color.shadow_10000000)
            )
            // With a null item, a recycled row keeps whatever the previous binding left, apart
            // from the shadow.
            item?.run {
                // These three views are reset because the later branches change them only in some
                // cases, so a recycled row does not keep another order's gun number, hidden pay
                // type or stop button.
                tvChargeGunNo.visibility = View.GONE
                tvChargePayType.visibility = View.VISIBLE
                tvStopCharge.visibility = View.GONE
                // A non-null family picks the icon and the meaning of the second info slot; a null
                // family falls back to a port title with the port number.
                if (deviceFamily != null) {
                    if (deviceFamily != ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                        ivChargeDeviceType.setImageResource(R.mipmap.ic_access_control)
                        tvChargeBatteryTitle.text = "支付方式"
                    } else {
                        ivChargeDeviceType.setImageResource(R.mipmap.ic_four_wheel)
                        //占用订单或端口号为空时隐藏端口号
                        tvChargeGunNo.visible()
                        // Orders with occupationType 1 never show the port. Otherwise the port
                        // shows only when it is positive, so a portNum of 0 or null hides it.
                        if (occupationType == 1) {
                            tvChargeGunNo.gone()
                        } else if (portNum != null && (portNum ?: 0) > 0) {
                            tvChargeGunNo.text =
                                String.format(
                                    getStringResource(lvcc.charge.cloud.common.R.string.car_charge_portNum),
                                    portNum
                                )
                        } else {
                            tvChargeGunNo.gone()
                        }
                        tvChargeBatteryTitle.text = "充电电量"
                        if (!TextUtils.isEmpty(actualElectricQuantity)) {
                            val temAmount = actualElectricQuantity ?: "0"
                            val amount = String.format(
                                getStringResource(R.string.consumption_battery),
                                if ((actualElectricQuantity ?: "0").toDouble() > 0) temAmount.truncateDecimal(
                                    3,
                                    0
                                ) else "0"
                            )
                            val showAmount =
                                if (temAmount.toDouble() > 0) temAmount.truncateDecimal(3, 0) else "0"
                            // The highlight range starts at the length of the number and ends at
                            // the end of the formatted string; for example, a showAmount of "12.5"
                            // starts the range at index 4.
                            tvChargeRealBattery.text = SpanUtils.highlight(
                                amount,
                                showAmount.length..amount.length
                            )
                        } else {
                            val amount =
                                String.format(getStringResource(R.string.consumption_battery), "0")
                            // When energy is empty, "0" is formatted and the highlight runs from
                            // index 1 to the end.
                            tvChargeRealBattery.text = SpanUtils.highlight(
                                amount,
                                1..amount.length
                            )
                        }
                    }
                } else {
                    ivChargeDeviceType.setImageResource(R.mipmap.ic_four_wheel)
                    tvChargeBatteryTitle.text = "端口号"
                    tvChargeRealBattery.text = String.format(
                        getStringResource(R.string.charge_portNum),
                        portNum
                    )
                }
                tvChargeDeviceName.text = deviceName
                // The label text comes from the status code; the when below only chooses colors,
                // and for codes 2 and 6 it also chooses the stop or cancel button.
                tvChargeStatus.text = getOrderStatusByType(status).typeName
                when (status) {
                    0 -> {
                        tvChargeStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_333333))
                        tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_909499_stroke)
                    }

                    1, 7 -> {
                        tvChargeStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_30bf62)
                    }

                    2, 6 -> {
                        tvChargeStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.line_color_FFAA00))
                        tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_ffaa00)
                        // When stopButtonMode is not 0, the button stays hidden from the reset
                        // above. In mode 0, code 2 shows stop charging and code 6 shows cancel
                        // reservation.
                        if (stopButtonMode == 0) {
                            when (status) {
                                2 -> {
                                    tvStopCharge.text = "停止充电"
                                    tvStopCharge.visible()
                                }

                                6 -> {
                                    tvStopCharge.text = "取消预约"
                                    tvStopCharge.visible()
                                }

                                else -> tvStopCharge.gone()
                            }
                        }
                    }

                    3, 4, 5 -> {
                        tvChargeStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_30bf62)
                    }

                    else -> {
                        tvChargeStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.line_color_FFAA00))
                        tvChargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_ffaa00)
                    }
                }

                // The text color is reset on each bind because only the pay-score branch turns it
                // green.
                tvChargePayType.setTextColor(getColorValue(R.color.color_151C26))
                // The pay codes 1–4, 9–12, 14, 15, 17, 18 and 23 all show the balance label, and
                // any unlisted code hides the pay-type view.
                when (payWay) {
                    1, 2, 3, 4 -> {
                        tvChargePayType.text = "余额支付"
                        tvChargePayType.setDrawable(R.mipmap.ic_balance)
                    }

                    5 -> {
                        tvChargePayType.text = "月卡支付"
                        tvChargePayType.setDrawable(R.mipmap.ic_month_card)
                    }

                    6 -> {
                        // For pay code 6, a payScore of 1 or 2 switches to the pay-later label,
                        // green text and its own icon.
                        if (payScore == 1 || payScore == 2) {
                            tvChargePayType.text = "微信支付分｜先充后付"
                            tvChargePayType.setTextColor(getColorValue(R.color.color_30bf62))
                            tvChargePayType.setDrawable(R.mipmap.icon_wx_pay_score)
                        } else {
                            tvChargePayType.text = "微信支付"
                            tvChargePayType.setDrawable(R.mipmap.ic_wechat_pay)
                        }
                    }

                    7 -> {
                        // Code 7 follows the same pattern with the credit-score flag but keeps the
                        // default text color.
                        if (alipaySesameCreditScore == 1 || alipaySesameCreditScore == 2) {
                            tvChargePayType.text = "芝麻信用｜先充后付"
                            tvChargePayType.setDrawable(R.mipmap.ic_alipay_sesame_credit_score)
                        } else {
                            tvChargePayType.text = "支付宝支付"
                            tvChargePayType.setDrawable(R.mipmap.pay_alipay_icon)
                        }
                    }

                    9, 10, 11, 12 -> {
                        tvChargePayType.text = "余额支付"
                        tvChargePayType.setDrawable(R.mipmap.ic_balance)
                    }

                    33 -> {
                        tvChargePayType.text = "农行掌银APP"
                        tvChargePayType.setDrawable(R.mipmap.ic_abc_small)
                    }

                    14, 15, 17, 18, 23 -> {
                        tvChargePayType.text = "余额支付"
                        tvChargePayType.setDrawable(R.mipmap.ic_balance)
                    }

                    30 -> {
                        tvChargePayType.text = "招行一网通支付"
                        tvChargePayType.setDrawable(R.mipmap.cmb_icon)
                    }

                    34 -> {
                        tvChargePayType.text = "京东支付"
                        tvChargePayType.setDrawable(R.mipmap.ic_payway_jd_small)
                    }

                    35 -> {
                        tvChargePayType.text = "电子充电卡支付"
                        tvChargePayType.setDrawable(R.mipmap.icon_pay_way_electronic_card)
                    }

                    else -> {
                        tvChargePayType.visibility = View.GONE
                    }
                }
                //消费金额
                val payAmount =
                    if (status == 0 || (status == 4 && isCount == 2)) 0 else (payPrice)
                // The amount is forced to 0 for status 0, and for status 4 when isCount is 2;
                // otherwise payPrice is used. For example, status 4 with isCount 1 and payPrice
                // 3.5 shows the formatted 3.5.
                val amount = String.format(
                    getStringResource(R.string.consumption_amount),
                    payAmount.toString().formatPrice()
                )
                // As with energy, the highlight starts at the length of the formatted price and
                // runs to the end of the string.
                tvChargePayAmount.text = SpanUtils.highlight(
                    amount,
                    payAmount.toString().formatPrice().length..amount.length
                )
                // A missing or non-numeric actualTimeSeconds shows as 0 seconds; the order-type
                // branches below may replace this text.
                tvChargeRealTime.text =
                    formatSecondsSpan(actualTimeSeconds?.toLongOrNull() ?: 0L)
                // The peace-of-mind tag shows when either insurance or isMerchantBears is 1.
                if (insurance == 1 || isMerchantBears == 1) {
                    tvChargeInPeace.visible()
                } else {
                    tvChargeInPeace.gone()
                }
                // Mode "1" shows the report banner only for insured or merchant-borne orders whose
                // showInsuranceReport is true and whose status is 3, 4 or 5. The banner also sets
                // a 30dp top margin on the info block, and every other case resets it to 0.
                if (mode == "1") {
                    if (isMerchantBears == 1 || insurance == 1) {
                        if (showInsuranceReport == true && listOf(3, 4, 5).contains(status)) {
                            tvReportTitle.text = "本次充电安心充电已为您全程防护"
                            tvReportLook.text = "查看报告"
                            clChargeReport.visible()
                            clChargeReport.setDebouncedClick {
                                onReportClickListener?.invoke(position)
                            }
                            llOrderInfoItem.setMargins(topMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_30))
                        } else {
                            clChargeReport.gone()
                            llOrderInfoItem.setMargins(topMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_0))
                        }
                    } else {
                        clChargeReport.gone()
                        llOrderInfoItem.setMargins(topMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_0))
                    }
                } else if (mode == "2") {
                    // Mode "2" looks up the ad for this position; with no ad, the image is hidden
                    // and the margin cleared.
                    getAdvertisementInfo(position)?.let { ad ->
                        loadImageSize(holder.itemView.context, ad.advertisementImg) { imgSize ->
                            if (imgSize != null) {
                                ivOrderAd.visible()
                                // The ratio is the loaded image's width over its height; for
                                // example, a 750×300 image gives 2.5.
                                val ratio = imgSize.first.toFloat() / imgSize.second
                                // The margin is computed inside post so the info layout has been
                                // measured. With a width of 1000 px and a ratio of 2.5, the margin
                                // is 400 px minus 10dp.
                                llOrderInfoItem.post {
                                    try {
                                        val vw = llOrderInfoItem.width.toFloat()
                                        val vh = (vw / ratio).toInt() - DimenUtils.dpToPx(10)
                                        llOrderInfoItem.setMargins(topMargin = vh)
                                    } catch (e: Exception) {
                                        ivOrderAd.gone()
                                        llOrderInfoItem.setMargins(topMargin = 0)
                                    }
                                }
                            }
                        }
                        // The image is loaded into the view separately from the size callback,
                        // which only controls visibility and margin.
                        ivOrderAd.loadImageMatchParentWidth(ad.advertisementImg)
                        ivOrderAd.setDebouncedClick {
                            onAdClickListener?.invoke(position)
                        }
                    } ?: run {
                        ivOrderAd.gone()
                        llOrderInfoItem.setMargins(topMargin = 0)
                    }


                } else {
                    // Any other mode hides both marketing views and clears the margin.
                    clChargeReport.gone()
                    ivOrderAd.gone()
                    llOrderInfoItem.setMargins(topMargin = 0)
                }


                tvChargeTime.text = formatMillis(inTime, "yyyy.MM.dd HH:mm:ss")

                // The price title is reset here because the timeout branches below replace it.
                tvPayPriceTitle.text = "消费金额"
                //门禁订单
                if (orderType == ChargeOrderType.TYPE_ENTRANCE_GUARD_ORDER.type) {
                    // Entrance-guard orders use the time slot for door state: status 1 shows not
                    // opened, and any other status shows opened. The pay-type text is copied into
                    // the second slot, so this must run after the payWay mapping.
                    tvChargeRealTime.text = if (status == 1) "未开门" else "开门成功"
                    tvChargeTimeTitle.text = "开门状态"
                    payTypeLayout.gone()
                    tvChargeBatteryTitle.text = "支付方式"
                    tvChargeRealBattery.text = tvChargePayType.text
                    ivChargeDeviceType.setImageResource(R.mipmap.ic_access_control)
                } else {
                    // Timeout occupation orders show the occupation amount, the occupied duration
                    // and the free time, and they hide the status tag.
                    if (orderType == ChargeOrderType.TYPE_OVER_TIMEOUT_ORDER.type) {
                        tvPayPriceTitle.text = "超时占用金额"
                        var overTimeFreeTime = 0L
                        tvChargeTimeTitle.text = "超时占用时长"
                        tvChargeBatteryTitle.text = "超时免费时长"
                        // Free time comes first from the overTimeReturnPriceDetail JSON, parsed by
                        // Gson with nulls serialized. Malformed JSON makes fromJson throw.
                        val overTimeReturnPriceResp: overTimeReturnPriceDetailResp? =
                            if (overTimeReturnPriceDetail != null) {
                                getGson(isSerializeNulls = true).fromJson(
                                    overTimeReturnPriceDetail,
                                    OverTimeReturnPriceTypeToken().type
                                )
                            } else {
                                null
                            }
                        if (overTimeReturnPriceResp?.freeTime != null) {
                            // freeTime is treated as minutes and scaled to milliseconds, so 15
                            // becomes 15 × 60 × 1000 = 900000.
                            overTimeFreeTime = multiply(
                                multiply(
                                    (overTimeReturnPriceResp.freeTime ?: 0L).toString(), "60", 0
                                ), "1000", 0
                            ).toLong()
                        } else {
                            // If that is absent, the stand freeTime from overPriceDetail is used
                            // without scaling, or 0 when it is missing.
                            val overPriceResp: TimeOutOccupationResponse? =
                                if (overPriceDetail != null) {
                                    getGson(isSerializeNulls = true).fromJson(
                                        overPriceDetail,
                                        TimeOutOccupationTypeToken().type
                                    )
                                } else {
                                    null
                                }
                            overTimeFreeTime = overPriceResp?.stand?.freeTime ?: 0L
                        }
                        tvChargeRealBattery.text = formatMinutesSpan(overTimeFreeTime)
                        tvChargeStatus.gone()
                        payTypeLayout.visible()
                        // actualTime is scaled the same way, so "20" becomes 1200000; an empty or
                        // null value shows 0.
                        if (!TextUtils.isEmpty(actualTime)) {
                            tvChargeRealTime.text =
                                formatMinutesSpan(
                                    multiply(
                                        multiply(
                                            actualTime ?: "0", "60", 0
                                        ), "1000", 0
                                    ).toLong()
                                )
                        } else {
                            tvChargeRealTime.text = formatMinutesSpan(0)
                        }
                    } else if (orderType == ChargeOrderType.TYPE_TIMEOUT_NORETURN_ORDER.type ||
                        orderType == ChargeOrderType.TYPE_TIMEOUT_NORETURN_UPPRICE_ORDER.type
                    ) {
                        // Both gun-not-returned order types use the same duration scaling, with
                        // titles for the return case.
                        tvPayPriceTitle.text = "超时归位金额"
                        tvChargeTimeTitle.text = "超时归位时长"
                        tvChargeBatteryTitle.text = "超时免费时长"
                        if (!TextUtils.isEmpty(actualTime)) {
                            tvChargeRealTime.text =
                                formatMinutesSpan(
                                    multiply(
                                        multiply(
                                            actualTime ?: "0", "60", 0
                                        ), "1000", 0
                                    ).toLong()
                                )
                        } else {
                            tvChargeRealTime.text = formatMinutesSpan(0)
                        }
                        tvChargeStatus.gone()
                        var overtimeFreeTime = 0L
                        // The refund token targets the same response type as the one in the
                        // occupation branch.
                        val overTimeReturnPriceResp: overTimeReturnPriceDetailResp? =
                            if (overTimeReturnPriceDetail != null) {
                                getGson(isSerializeNulls = true).fromJson(
                                    overTimeReturnPriceDetail,
                                    OverTimeReturnPriceRefundTypeToken().type
                                )
                            } else {
                                null
                            }
                        Logger.log("充电枪超时未归位信息：" + overTimeReturnPriceResp)
                        // The second slot is overwritten only when freeTime is present; otherwise
                        // it keeps the text set earlier in this bind.
                        if (overTimeReturnPriceResp?.freeTime != null) {
                            overtimeFreeTime = multiply(
                                multiply(
                                    (overTimeReturnPriceResp.freeTime ?: 0L).toString(),
                                    "60",
                                    0
                                ),
                                "1000",
                                0
                            ).toLong()
                            Logger.log(
                                "超时归位免费时长：" + overtimeFreeTime + "分钟"
                            )
                            tvChargeRealBattery.text =
                                formatMinutesSpan(
                                    overtimeFreeTime
                                )
                        }
                    } else {
                        // Plain charging orders restore the time title, the status tag and the pay
                        // row, which other order types hide on recycled rows.
                        tvChargeTimeTitle.text = "充电时间"
                        tvChargeStatus.visible()
                        payTypeLayout.visible()
                    }
                }
                //停止充电
                tvStopCharge.setDebouncedClick {
                    // Click handlers are set again on each bind so the lambda captures this row's
                    // position. The listener property is read at click time, so a listener set
                    // later still fires.
                    onStopClickListener?.invoke(position)
                }
                //充电枪未归位
                tvChargeGunBack.setDebouncedClick {
                    onGunBackClickListener?.invoke(position)
                }

                // The occupy-detail link shows only when isOccupyOrder is exactly true, so null
                // hides it.
                if (isOccupyOrder == true) {
                    tvTimeoutOccupyDetail.visible()
                } else {
                    tvTimeoutOccupyDetail.gone()
                }
                //充电枪超时未归位状态
                Logger.log(
                    "当前订单编号：" + orderNum + "  充电枪超时未归位状态：" + isOpenChargeGunNoReturn
                )
                // The gun-return button follows the same rule: it shows only for true, and null
                // hides it.
                if (isOpenChargeGunNoReturn == true) {
                    tvChargeGunBack.visible()
                } else {
                    tvChargeGunBack.gone()
                }
                //占位详情弹窗
                tvTimeoutOccupyDetail.setDebouncedClick {
                    // The dialog type is worked out at click time from the bound item, and the
                    // info also carries the order number and the position.
                    onOccupyClickListener?.invoke(
                        TimeoutOccupyInfo(
                            occupyDialogType(item), orderNum = orderNum, position = position
                        )
                    )
                }
                //是否显示无忧出行标签
                if (isWorryFreeTravelInsurance == 1 || worryFreeTravelInsuranceStatus == 1) {
                    // Either insurance flag at 1 shows the worry-free travel tag. Otherwise a
                    // value of 2 or 3 picks another tag text, and every other value hides the tag;
                    // the pay row is shown whenever a tag shows.
                    payTypeLayout.visible()
                    tvNoWorriesChargeTab.visible()
                    tvNoWorriesChargeTab.text = "无忧出行"
                } else if (isWorryFreeTravelInsurance in (1..3)) {
                    payTypeLayout.visible()
                    tvNoWorriesChargeTab.visible()
                    when (isWorryFreeTravelInsurance) {
                        2 -> tvNoWorriesChargeTab.text = "车无忧"
                        3 -> tvNoWorriesChargeTab.text = "充电无忧"
                        else -> tvNoWorriesChargeTab.gone()
                    }
                } else {
                    tvNoWorriesChargeTab.gone()
                }
            }
        }
    }

    /**
     * Replaces the ad entries in place and rebinds every row, since each row's ad depends on its
     * position.
     */
    fun setAdInfoList(adInfoList: List<AdvertisementManageInfo>) {
        pages.clear()
        pages.addAll(adInfoList)
        notifyDataSetChanged()
    }

    /**
     * Only stores the mode; rows that are already bound keep their look until they are bound
     * again.
     */
    fun setMarketingMode(type: String) {
        mode = type
    }
}

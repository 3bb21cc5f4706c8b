/*
 * Shows a three-column grid of charging-protection options (positions 0, 1 and 2, which the code's
 * own comments call yearly, monthly and single) and turns item taps into selection changes,
 * analytics events and confirmation dialogs. A tap goes from the adapter's item listener to
 * showChargeInsuranceDialog, which either builds and shows a dialog through setDialogBtnText and
 * the style helpers, or changes the selection directly. Every selection change ends by updating
 * openType and calling onClickListener, so the host learns the result through that callback. The
 * host configures prices, day counts, valid counts and labels through chained setters before users
 * tap.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import lvcc.charge.cloud.chargepile.adapter.BelieveChargingCarAdapter
import lvcc.charge.cloud.chargepile.databinding.SingleInsuranceChargeViewBinding
import lvcc.charge.cloud.chargepile.dialog.insurance.CarChargeInsuranceTipsDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeSelectSingleCarDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeInsuranceTagIndex
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import unnamed.Logger
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.setDebouncedClick

/**
 * Built in code or from XML; the context must be a FragmentActivity, because both dialogs cast
 * mContext to it.
 */
class SingleInsuranceCarChargeView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {
    // region Field
    private var chargeInsuranceAdapter: BelieveChargingCarAdapter? = null


    //权益弹窗
    private var equityDialog: CarChargeInsuranceTipsDialog.Builder? = null
    /**
     * Mode read by the equity dialog's confirm and left-button handlers: UNSELECT_INSURANCE,
     * SELECT_INSURANCE, or the bare value 2. setDialogBtnText resets it to UNSELECT_INSURANCE each
     * time it runs, then sets it per case.
     */
    private var insuranceType = UNSELECT_INSURANCE

    /**
     * Inflated in init before obtainAttributes runs, because obtainAttributes sets up the
     * RecyclerView and image click through it.
     */
    private var mBinding: SingleInsuranceChargeViewBinding
    private var mContext: Context = _context
    /**
     * Kept raw as "5000" until setInsuranceCompensationAmount reformats it with a unit suffix.
     */
    private var compensationAmount = "5000"

    //保险充电包月的有效次数
    private var chargeInsuranceMonthlyValidNum: String? = null

    //保险充电包年有效次数
    private var chargeInsuranceYearValidNum: String? = null

    //常量定义
    companion object {
        // 未选择保险
        const val UNSELECT_INSURANCE = 0

        // 选择保险
        const val SELECT_INSURANCE = 1
        /**
         * Column count, used for both the GridLayoutManager and the spacing decoration so that the
         * two agree.
         */
        private const val SPAN_COUNT = 3
    }

    //region 选中的保险那个样式
    private var insuranceYearDay: String //保险充电 包年有效天数
    /**
     * Both day fields are set to "365" and "30" in init and are only shown as the highlighted
     * prefix of the third equity line.
     */
    private var insuranceMonthlyDay: String //保险充电 包月有效天数
    /**
     * Snapshot of the adapter's selected position, taken in setDialogBtnText before any selection
     * change. It decides which dialog style a single-item tap shows.
     */
    private var beforeSelectPos = -1 // 之前的选中项
    /**
     * Built lazily the first time it is needed and then reused, so the price and open-button style
     * it captured at creation stay fixed afterwards.
     */
    private var insuranceChargeSelectSingleDialog: BaseDialog? = null
    private var isInsuranceDialogOpenBtnShowImage = false
    private var isInsuranceDialogOpenBtnUrl = ""
    /**
     * Receives (openType, an insurance flag that is UNSELECT_INSURANCE, SELECT_INSURANCE or -1,
     * position) after each selection change this view makes.
     */
    var onClickListener: ((openType: Int, insuranceType: Int, position: Int) -> Unit)? = null

    //操作类型
    var openType = UNSELECT_INSURANCE
        /**
         * Written only by this view's handlers and update methods; the host reads it after a
         * callback.
         */
        private set
    /**
     * When false, tapping an item that is already checked skips the equity dialog and reselects
     * directly in the else branch of showChargeInsuranceDialog.
     */
    private var isSafeChargeDialogShow = false
    //endregion

    // endregion


    init {
        // Vertical, centered and filling the parent by default; the attributes read later can
        // still change background and bottom padding.
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding = SingleInsuranceChargeViewBinding.inflate(LayoutInflater.from(_context), this, true)
        // Called after inflation; it creates chargeInsuranceAdapter even when attrs is null, so
        // the adapter is always set once construction ends.
        obtainAttributes(_context, attrs)
        mBinding.saveCountText.text = getStringResource(R.string.custom_view_insurance_service_product_count)
        // Start the valid counts as empty strings; until the setters run, averagePerTime and the
        // "…内享…次" line receive "".
        chargeInsuranceMonthlyValidNum = ""
        chargeInsuranceYearValidNum = ""
        insuranceYearDay = "365"
        insuranceMonthlyDay = "30"
    }


    //region 弹窗
    /**
     * 【单次】权益获取
     */
    private fun getGiveUpEquityContent(minPrice: String): List<SpannableString> {
        // The three equity builders share one pattern: each returns SpannableStrings in display
        // order, for the tips dialog's fillEquities.
        val list: MutableList<SpannableString> = ArrayList()
        list.clear()

        // The per-use price shown for the single option is the formatted minimum price itself; no
        // division by a count happens here.
        val baofeiContent =
            StringUtils2.formatMinPrice(minPrice) + "元"
        // "16" sits at index 0 of this string, so the highlight range passed is IntRange(0, 2).
        val countStr = "16项充电防护服务"
        list.add(
            SpanUtils.highlight(
                countStr,
                IntRange(
                    countStr.indexOf("16"),
                    countStr.indexOf("16") + 2
                ),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )

        // The price is located by indexOf in the finished sentence. The text before it is fixed
        // Chinese, so the first match is the interpolated price.
        val content = "防护优惠（低至$baofeiContent/次）"
        list.add(
            SpanUtils.highlight(
                content,
                IntRange(
                    content.indexOf(baofeiContent),
                    content.indexOf(baofeiContent) + baofeiContent.length
                ),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )
        return list
    }

    /**
     * 【包月】权益获取
     */
    private fun getGiveUpMonthEquityContent(minPrice: String): List<SpannableString> {
        val list: MutableList<SpannableString> = ArrayList()
        list.clear()
        // Unlike the single builder, the price shown is the per-use average that StringUtils2
        // derives from the selected price and the monthly valid count.
        val baofeiContent = StringUtils2.averagePerTime(
            minPrice,
            chargeInsuranceMonthlyValidNum
        )
        val countStr = "16项充电防护服务"
        list.add(
            SpanUtils.highlight(
                countStr,
                IntRange(
                    countStr.indexOf("16"),
                    countStr.indexOf("16") + 2
                ),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )

        val content = "防护优惠（次均低至${baofeiContent}元）"
        list.add(
            SpanUtils.highlight(
                content,
                IntRange(
                    content.indexOf(baofeiContent),
                    content.indexOf(baofeiContent) + baofeiContent.length
                ),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )
        // The highlight covers the day prefix from index 0 to its length. For the default "30天"
        // that range is 0..3.
        val day = "$insuranceMonthlyDay\u5929"
        list.add(
            SpanUtils.highlight(
                "${day}内享${chargeInsuranceMonthlyValidNum}次充电防护服务",
                IntRange(0, day.length),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )
        return list
    }

    /**
     * 【包年】权益获取
     */
    private fun getGiveUpYearEquityContent(minPrice: String): List<SpannableString> {
        val list: MutableList<SpannableString> = ArrayList()
        list.clear()
        // Same layout as the monthly builder, but the average and the sentence use the yearly
        // valid count.
        val baofeiContent = StringUtils2.averagePerTime(
            minPrice,
            chargeInsuranceYearValidNum
        )
        val countStr = "16项充电防护服务"
        list.add(
            SpanUtils.highlight(
                countStr,
                IntRange(
                    countStr.indexOf("16"),
                    countStr.indexOf("16") + 2
                ),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )
        val content = "防护优惠（次均低至${baofeiContent}元）"
        list.add(
            SpanUtils.highlight(
                content,
                IntRange(
                    content.indexOf(baofeiContent),
                    content.indexOf(baofeiContent) + baofeiContent.length
                ),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )
        // With the default "365" the prefix is "365天", so the highlight range is 0..4.
        val day = "${insuranceYearDay}天"
        list.add(
            SpanUtils.highlight(
                "${day}内享${chargeInsuranceYearValidNum}次充电防护服务",
                IntRange(0, day.length),
                getColorValue(FrameworkR.color.text_color_FD111C)
            )
        )
        return list
    }

    /**
     * checkPosition is the tapped index and isBeforeCheck is that item's isCheck when it was
     * tapped. The first half only records analytics, except for one early-return path. The second
     * half decides between the equity dialog and a direct reselect.
     */
    private fun showChargeInsuranceDialog(checkPosition: Int, isBeforeCheck: Boolean) {
        //获取当前数据的位置来得出当前显示的 样式
        if (isBeforeCheck) {//已经选择过当前状态
            // Re-tapping an already checked item only logs and reports here; what happens next
            // depends on isSafeChargeDialogShow further down.
            when (checkPosition) {
                0 -> {
                    Logger.log("安心充-已选包年-再次点击")
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R03.key)
                }
                1 -> {
                    Logger.log("安心充-已选包月-再次点击")
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R02.key)
                }
                2 -> {
                    Logger.log("安心充-已选单次true-再次点击")
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R01.key)
                }
            }
        } else {
            when (checkPosition) {
                0 -> {//选中包年的样式，显示包年选项时
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C08.key)
                    Logger.log("安心充-选中包年")
                }

                1 -> {//选中包月的样式，未选包月时点击
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C09.key)
                    Logger.log("安心充-选中包月")
                }

                // A first tap on the single option behaves differently depending on what is
                // already selected in the adapter.
                2 -> {
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C10.key)
                    when (chargeInsuranceAdapter?.getSelectedPosition()!!) {
                        0 -> {
                            Logger.log("安心充-已选包年-点击单次")
                        }
                        1 -> {
                            Logger.log("安心充-已选包月-点击单次")
                        }
                        -1 -> {//未选中任何项时弹出单次下单弹窗
                            if (insuranceChargeSelectSingleDialog == null) {
                                insuranceChargeSelectSingleDialog =
                                    InsuranceChargeSelectSingleCarDialog.Builder(
                                        mContext as FragmentActivity,
                                        chargeInsuranceAdapter?.data?.getOrNull(2)?.chargePrice
                                            ?: "0"
                                    ).apply {
                                            updateOpenAction(
                                                isInsuranceDialogOpenBtnShowImage,
                                                isInsuranceDialogOpenBtnUrl
                                            )
                                            // Both buttons select the single item and set openType
                                            // to SELECT_INSURANCE. They differ only in the second
                                            // callback argument: SELECT_INSURANCE here,
                                            // UNSELECT_INSURANCE for singleOpenClickListener.
                                            agreeClickListener = {
                                                chargeInsuranceAdapter?.selectPosition(
                                                    checkPosition
                                                )
                                                openType = SELECT_INSURANCE
                                                onClickListener?.invoke(
                                                    openType,
                                                    SELECT_INSURANCE,
                                                    checkPosition
                                                )
                                            }
                                            singleOpenClickListener = {
                                                chargeInsuranceAdapter?.selectPosition(
                                                    checkPosition
                                                )
                                                openType = SELECT_INSURANCE
                                                onClickListener?.invoke(
                                                    openType,
                                                    UNSELECT_INSURANCE,
                                                    checkPosition
                                                )
                                            }
                                        }.create()
                            }
                            // The cached dialog is shown again only if it is not already on
                            // screen, so rapid taps do not stack it.
                            if (insuranceChargeSelectSingleDialog?.isShowing == false) {
                                insuranceChargeSelectSingleDialog?.show()
                            }
                            return
                        }
                    }
                }
            }
        }
        // The equity dialog path runs for every first tap, and for re-taps only when enabled. A
        // new Builder is made on each pass, so the listeners below capture this tap's
        // checkPosition and isBeforeCheck.
        if (isSafeChargeDialogShow || !isBeforeCheck) {
            equityDialog = CarChargeInsuranceTipsDialog.Builder(
                mContext as FragmentActivity
            )
            // This may select the item directly and call back without showing anything. In that
            // case the listeners below are attached to a dialog that is never shown.
            setDialogBtnText(checkPosition, isBeforeCheck)
            equityDialog?.setonConfirmListener {
                // When insuranceType is SELECT_INSURANCE, no branch matches, so confirm only
                // dismisses and records analytics.
                when (insuranceType) {
                    UNSELECT_INSURANCE -> {//不选保险
                        if (checkPosition == 2) {
                            BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R0112.key)
                            Logger.log("点击：取消单次-我要保障")
                        } else {
                            openType = SELECT_INSURANCE
                            // A re-tap confirm on year or month keeps the selection as it is and
                            // reports openType SELECT_INSURANCE with insurance flag
                            // UNSELECT_INSURANCE.
                            onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
                        }
                    }

                    2 -> {
                        if (!isBeforeCheck) {
                            chargeInsuranceAdapter?.selectPosition(checkPosition)
                            openType = SELECT_INSURANCE
                            onClickListener?.invoke(openType, SELECT_INSURANCE, checkPosition)
                            BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C06.key)
                            Logger.log("点击：开启安心充电 -下次默认开启(我知道了)")
                        }
                    }
                }
                dismiss()
                // Recorded after any selection change above, so the analytics see the adapter's
                // new selected position.
                onInsuranceChangeBurialPoint(checkPosition, true)
            }
            //取消

            equityDialog?.setOnLeftListener {
                // Recorded before the selection changes below, so here adapterCheck still reflects
                // the previous selection.
                onInsuranceChangeBurialPoint(checkPosition, false)
                when (insuranceType) {
                    UNSELECT_INSURANCE -> {//不选保险
                        // Passing the same position again for a checked item is how a confirmed
                        // give-up reaches the adapter; openType becomes UNSELECT_INSURANCE.
                        chargeInsuranceAdapter?.selectPosition(checkPosition)
                        openType = UNSELECT_INSURANCE
                        onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
                    }

                    SELECT_INSURANCE -> {//选保险
                        if (!isBeforeCheck) {
                            chargeInsuranceAdapter?.selectPosition(checkPosition)
                            openType = SELECT_INSURANCE
                            onClickListener?.invoke(openType, SELECT_INSURANCE, checkPosition)
                        }
                    }

                    2 -> {
                        if (!isBeforeCheck) {
                            chargeInsuranceAdapter?.selectPosition(checkPosition)
                            openType = SELECT_INSURANCE
                            onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
                            BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C07.key)
                            Logger.log("点击：开启安心充电 且 下次手动开启")
                        }
                    }
                }
                dismiss()
            }
        } else {
            // A re-tap with the dialog disabled passes the tapped position straight to
            // selectPosition and reports UNSELECT_INSURANCE for both openType and the insurance
            // flag.
            chargeInsuranceAdapter?.selectPosition(checkPosition)
            openType = UNSELECT_INSURANCE
            onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
        }
    }

    /**
     * 点击埋点方法
     * checkPosition 需要点击的下标
     * adapterCheck 为 选中的下标
     * isRightButton 是否点击的是右侧按钮，false 为点击的左按钮
     */
    private fun onInsuranceChangeBurialPoint(checkPosition: Int, isRightButton: Boolean) {
        // Maps (checkPosition, button, current adapter selection) to one event key. Combinations
        // with no key produce "", which is still passed to onPageCollectionEvent. Example:
        // checkPosition 2, right button, adapterCheck 1 gives KEY_228C052.
        val adapterCheck = chargeInsuranceAdapter?.getSelectedPosition()
        Logger.log("点击：checkPosition:$checkPosition----adapterCheck:${adapterCheck}----右按钮：$isRightButton")
        BurialPointProvider.onPageCollectionEvent(
            when (checkPosition) {
                2 -> {
                    if (isRightButton) {
                        when (adapterCheck) {
                            0 -> {
                                Logger.log("点击：包年切换单次触发点击我想想")
                                CarConfirmPay.KEY_228C051.key
                            }
                            1 -> {
                                Logger.log("点击：包月切换单次触发点击我想想")
                                CarConfirmPay.KEY_228C052.key
                            }
                            else -> {
                                ""
                            }
                        }
                    } else {
                        when (adapterCheck) {
                            0 -> {
                                Logger.log("点击：包年切换单次触发点击购买单次")
                                CarConfirmPay.KEY_228C062.key
                            }
                            1 -> {
                                Logger.log("点击：包月切换单次触发点击购买单次")
                                CarConfirmPay.KEY_228C061.key
                            }
                            2 -> {
                                Logger.log("点击：单次点击取消单次-确认放弃")
                                CarConfirmPay.KEY_228C042.key
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }
                1 -> {
                    if (isRightButton) {
                        if (adapterCheck == 1) {
                            Logger.log("点击：取消包月-我要保障")
                            CarConfirmPay.KEY_228C05.key
                        } else {
                            ""
                        }
                    } else {
                        if (adapterCheck == 1) {
                            Logger.log("点击：包月点击取消包月-确认放弃")
                            CarConfirmPay.KEY_228C041.key
                        } else {
                            ""
                        }
                    }
                }
                0 -> {
                    if (isRightButton) {
                        if (adapterCheck == 0) {
                            Logger.log("点击：取消包年-我要保障")
                            CarConfirmPay.KEY_228R0312.key
                        } else {
                            ""
                        }
                    } else {
                        if (adapterCheck == 0) {
                            Logger.log("点击：包年点击取消包年-确认放弃")
                            CarConfirmPay.KEY_228C04.key
                        } else {
                            ""
                        }
                    }
                }
                else -> {
                    ""
                }
            }
        )
    }
    //endregion

    fun getData(): List<CustomBelieveChargeInfo> {
        // Returns a new empty list when the adapter is absent, so callers can iterate without a
        // null check.
        return chargeInsuranceAdapter?.data ?: ArrayList()
    }

    /**
     * Sets the dialog's texts and style for the tapped position, then either shows the dialog or
     * selects directly. It must run after equityDialog is assigned; otherwise it returns at once
     * and nothing happens.
     */
    private fun setDialogBtnText(checkPosition: Int, isBeforeCheck: Boolean) {
        if (equityDialog == null) return
        // Read before any selectPosition call below, so it holds the selection as it was before
        // this tap.
        beforeSelectPos = (chargeInsuranceAdapter?.getSelectedPosition())!!
        equityDialog?.setLeftText(getStringResource(R.string.dialog_charge_btn_left_3))
        equityDialog?.setRightText(getStringResource(R.string.dialog_charge_btn_left_2))
        insuranceType = UNSELECT_INSURANCE
        when (checkPosition) {
            0 -> {//包年
                if (isBeforeCheck) {
                    setDialogYearStyle()
                    equityDialog?.show()
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R03.key)
                    Logger.log("点击：选中包年，再次点击包年出现弹窗事件")
                } else {
                    // A first tap on year or month switches immediately with no dialog, reporting
                    // (SELECT_INSURANCE, UNSELECT_INSURANCE, position).
                    chargeInsuranceAdapter?.selectPosition(checkPosition)
                    openType = SELECT_INSURANCE
                    onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
                }
            }

            1 -> {//包月
                if (isBeforeCheck) {
                    setDialogMonthStyle()
                    equityDialog?.show()
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R02.key)
                    Logger.log("点击：选中包月，再次点击包月出现弹窗事件")
                } else {
                    chargeInsuranceAdapter?.selectPosition(checkPosition)
                    openType = SELECT_INSURANCE
                    onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
                }
            }

            -1, 2 -> {//单次
                equityDialog?.setLeftText(getStringResource(R.string.dialog_charge_btn_right_2))
                equityDialog?.setRightText(getStringResource(R.string.dialog_charge_btn_left_2))
                insuranceType = SELECT_INSURANCE
                // Switching from year or month to single reuses that plan's give-up style, priced
                // from the adapter's current selection.
                if (beforeSelectPos == 0) {
                    setDialogYearStyle()
                } else if (beforeSelectPos == 1) {
                    setDialogMonthStyle()
                } else {
                    if (isBeforeCheck) {
                        equityDialog?.setLeftText(getStringResource(R.string.dialog_charge_btn_left_3))
                        equityDialog?.setRightText(getStringResource(R.string.dialog_charge_btn_left_2))
                        // Re-tapping a checked single item shows the give-up style with hint type
                        // -1 and the selected price, and returns insuranceType to
                        // UNSELECT_INSURANCE.
                        setDialogSingleStyle(
                            -1,
                            chargeInsuranceAdapter?.getSelectedPrice() ?: "0"
                        )
                        insuranceType = UNSELECT_INSURANCE
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228R01.key)
                        Logger.log("点击：选中单次，再次点击单次出现弹窗事件")
                    } else {
                        // Mode 2 makes confirm and left both select the single item on a first
                        // tap, differing only in the insurance flag and the analytics key.
                        insuranceType = 2
                        setDialogSingleStyle(
                            2,
                            chargeInsuranceAdapter?.data?.get(2)?.chargePrice
                                ?: "0"
                        )
                        equityDialog?.setLeftText(getStringResource(R.string.dialog_charge_btn_left))
                        equityDialog?.setRightText("好的")
                    }
                }
                // Example: year (0) selected, user taps single (2). Year style is set, but the
                // dialog is not shown; the item switches at once and the callback gets the
                // openType left from earlier.
                if (beforeSelectPos == 0 || beforeSelectPos == 1) {
                    chargeInsuranceAdapter?.selectPosition(checkPosition)
                    onClickListener?.invoke(openType, UNSELECT_INSURANCE, checkPosition)
                } else equityDialog?.show()
            }
        }
    }

    private fun setDialogYearStyle() {
        // Both plan styles price from the current selection rather than the tapped item, because
        // they describe what the user would give up.
        val price = chargeInsuranceAdapter?.getSelectedPrice() ?: "0"
        equityDialog?.apply {
            setHint(0, price)
            fillEquities(getGiveUpYearEquityContent(price))
        }
    }

    private fun setDialogMonthStyle() {
        val price = chargeInsuranceAdapter?.getSelectedPrice() ?: "0"
        equityDialog?.apply {
            setHint(1, price)
            fillEquities(getGiveUpMonthEquityContent(price))
        }
    }

    /**
     * 单次选保险弹窗
     */
    private fun setDialogSingleStyle(insuranceType: Int, chargeInsurancePrice: String) {
        // The insuranceType parameter shadows the field and is only passed on to setHint (values
        // -1 or 2 from setDialogBtnText).
        equityDialog?.apply {
            setHint(insuranceType, chargeInsurancePrice)
            fillEquities(getGiveUpEquityContent(chargeInsurancePrice))
        }
    }

    fun updateSelectLastPos(directive: Int = 0) {
        // Last index, which is -1 when the adapter is empty or absent; that value goes to both
        // selectLastPosition and the callback.
        val itemCount = (chargeInsuranceAdapter?.itemCount ?: 0) - 1
        chargeInsuranceAdapter?.selectLastPosition(itemCount)
        openType = SELECT_INSURANCE
        // directive 0 reports SELECT_INSURANCE as the insurance flag; any other value reports -1.
        if (directive == 0) {
            onClickListener?.invoke(openType, SELECT_INSURANCE, itemCount)
        } else {
            onClickListener?.invoke(openType, -1, itemCount)
        }
    }
    /**
     * Selects the given index (default 2) and sets openType, but does not call onClickListener.
     */
    fun updateSelectPos(directive: Int = 2) {
        openType = SELECT_INSURANCE
        chargeInsuranceAdapter?.selectPosition(directive)
    }

    /**
     *  0:保险充电包年选中
     *  1:保险充电包月选中
     *  2:单次选中
     *  -1:都未选中
     */
    fun getSelectInsuranceType(): Int {
        // Scans all items and keeps the last checked index, so -1 means the list is empty or
        // nothing is checked.
        var selectType = -1
        getData().forEachIndexed { index, customBelieveChargeInfo ->
            if (customBelieveChargeInfo.isCheck) {
                selectType = index
            }
        }
        return selectType
    }

    /**
     * Returns "5000" without a unit until setInsuranceCompensationAmount has run.
     */
    fun getInsuranceCompensationAmount(): String {
        return compensationAmount
    }

    /**
     * 选中产品的价格
     */
    fun getSelectPosPrice(): String {
        return chargeInsuranceAdapter?.getSelectedPrice() ?: "0"
    }

    /**
     * 选中包年时返回 1，否则返回 0
     */
    fun getServiceDuration(): Int {
        // Only type 0 gives 1; types 1 and 2 and no selection all give 0.
        return when (getSelectInsuranceType()) {
            0 -> {
                1
            }

            1 -> {
                0
            }

            2 -> {
                0
            }

            else -> {
                0
            }
        }
    }

    /**
     * Uses the adapter's selected position, not the isCheck scan in getSelectInsuranceType.
     */
    fun isSelectInsurance(): Boolean = chargeInsuranceAdapter?.getSelectedPosition() != -1

    @SuppressLint("CustomViewStyleable")
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes, background and padding keep their defaults, but the adapter and
        // grid below are still set up.
        if (null != attrs) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.InsuranceChargeView)
            val bg = typedArray.getColor(
                R.styleable.InsuranceChargeView_bg_color,
                ContextCompat.getColor(context, R.color.transparent)
            )
            val defaultCheckedPos = typedArray.getInt(R.styleable.InsuranceChargeView_defaultCheckedPos, -1)
            val insurancePaddingBottom =
                typedArray.getDimension(R.styleable.InsuranceChargeView_insurancePaddingBottom, 0f)
                    .toInt()
            typedArray.recycle()
            setBackgroundColor(bg)
            setPadding(0, 0, 0, insurancePaddingBottom)
        }
        // Every item tap passes the tapped position and that item's current isCheck into
        // showChargeInsuranceDialog; a null item is ignored.
        chargeInsuranceAdapter = BelieveChargingCarAdapter().apply {
            setOnItemClickListener { _, position ->
                getItem(position)?.apply {
                    showChargeInsuranceDialog(position, isCheck)
                }
            }
        }
        mBinding.believeChargingRecyclerView.apply {
            // Turned off so the grid does not take nested scroll events from the container it sits
            // in.
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, getDimensionPixelSize2(FrameworkR.dimen.dp_10), false))
            layoutManager = GridLayoutManager(mContext, SPAN_COUNT)
            adapter = chargeInsuranceAdapter
        }
        //安心充介绍点击
        mBinding.imageView.setDebouncedClick {
            // Opens the in-app web page for the service description with a fixed title and path.
            WebServiceProvider.openWebWithData(
                "安心充电服务",
                "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
            )
        }
    }

    fun setData(list: List<CustomBelieveChargeInfo>): SingleInsuranceCarChargeView {
        // Clears the adapter before filling it, so each call replaces the list rather than adding
        // to it.
        chargeInsuranceAdapter?.clear2()
        chargeInsuranceAdapter?.setData(list)
        return this
    }

    fun setLabelData(map: HashMap<Int, SafeChargeLabelInfo>) {
        chargeInsuranceAdapter?.setLabels(map)
        // let returns the text assignment's Unit, which is non-null, so the warning is logged only
        // when the subtitle tag is missing from the map.
        map[ChargeInsuranceTagIndex.INSURANCE_SUB_TITLE_TAG.tagIndex]?.let {
            mBinding.textView.text = it.content
        }?:Logger.warn("没有找到安心充电标签配置")
    }

    /**
     * 更新安心充电【包年】的保障天数
     */
    fun setInsuranceYearDay(day: String): SingleInsuranceCarChargeView {
        // Read only when the yearly give-up style is next built; a dialog already on screen is not
        // updated.
        this.insuranceYearDay = day
        return this
    }

    /**
     * 更新安心充电【包月】的保障天数
     */
    fun setInsuranceMonthlyDay(day: String): SingleInsuranceCarChargeView {
        this.insuranceMonthlyDay = day
        return this
    }

    fun setInsuranceCompensationAmount(amount: String): SingleInsuranceCarChargeView {
        // The raw value is stored first, so an empty string is kept as "" with no unit added.
        this.compensationAmount = amount
        if (compensationAmount.isNotEmpty()) {
            // The amount may carry decimals, such as "5000.5", which becomes "5000.5元".
            if (compensationAmount.toDouble() >= 10000) {
                this.compensationAmount = StringUtils2.formatDecimal(
                    StringUtils2.divide(
                        compensationAmount, "10000"
                    )
                ) + "万元"
            } else {
                this.compensationAmount = "${compensationAmount}元"
            }
        }
        return this
    }

    /**
     * 安心充电包月的有效次数
     */
    fun setChargeInsuranceMonthlyValidNum(chargeInsuranceMonthlyValidNum: String?): SingleInsuranceCarChargeView {
        // A null here reaches averagePerTime and the string template in
        // getGiveUpMonthEquityContent as it is.
        this.chargeInsuranceMonthlyValidNum = chargeInsuranceMonthlyValidNum
        return this
    }

    fun setChargeInsuranceYearValidNum(chargeInsuranceYearValidNum: String?): SingleInsuranceCarChargeView {
        this.chargeInsuranceYearValidNum = chargeInsuranceYearValidNum
        return this
    }

    fun setInsuranceChargeDialogOpenBtnStyle(
        isInsuranceDialogOpenBtnShowImage: Boolean = false,
        imgUrl: String
    ) {
        // Used only when the single-car dialog is first built; once that cached dialog exists,
        // later calls do not change it.
        this.isInsuranceDialogOpenBtnShowImage = isInsuranceDialogOpenBtnShowImage
        this.isInsuranceDialogOpenBtnUrl = imgUrl
    }
    

    /**
     * 设置再次点击已选项时是否弹出安心充弹窗
     */
    fun setSafeChargeDialogShow(isSafeChargeDialogShow: Boolean?) {
        // A null argument counts as false, which means re-taps on checked items skip the dialog.
        this.isSafeChargeDialogShow = isSafeChargeDialogShow ?: false
    }

}

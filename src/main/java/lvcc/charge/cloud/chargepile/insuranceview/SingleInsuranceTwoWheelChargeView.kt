/*
 * Shows a grid of charging-protection options and turns taps on them into confirm dialogs, a
 * single-purchase prompt, analytics events and callbacks to the host. A tap flows from the
 * adapter's item listener into showChargeInsuranceDialog, which may log only, open the cached
 * single-purchase dialog, or build a tips dialog through setDialogBtnText. The chosen dialog
 * branch is kept in insuranceType, and beforeSelectPos keeps the adapter's checked position from
 * before the tap. The button listeners read insuranceType later, so it must be set before the
 * dialog shows. Results reach the host through onClickListener as (chargeTypeOperate,
 * insuranceTypeOperate, index).
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import java.util.HashMap

import lvcc.charge.cloud.chargepile.adapter.NewBelieveChargingAdapter
import lvcc.charge.cloud.chargepile.databinding.SingleInsuranceTwoWheelChargeViewBinding
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeSelectSingleTwoWheelDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.TwoWheelChargeInsuranceTipsDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog

import unnamed.Logger
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.click
import unnamed.toColorSpan

/**
 * The host Context is cast to FragmentActivity whenever a dialog is built, so this view must be
 * inflated with an activity of that type or a tap throws ClassCastException.
 */
class SingleInsuranceTwoWheelChargeView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {

    private var mContext: Context = _context
    private lateinit var mBinding: SingleInsuranceTwoWheelChargeViewBinding

    private var insuranceYearDay = "365"
    private var insuranceMonthlyDay = "30"
    private var chargeInsuranceAdapter: NewBelieveChargingAdapter? = null
    private var insuranceChargeSelectSingleDialog: BaseDialog? = null
    /**
     * This flag and the URL below are passed to the single-purchase dialog only when that dialog
     * is first built. Later calls to setInsuranceChargeDialogOpenBtnStyle do not reach a dialog
     * that already exists.
     */
    private var isInsuranceDialogOpenBtnShowImage: Boolean = false
    private var isInsuranceDialogOpenBtnUrl: String = ""
    /**
     * When false, tapping an already checked option skips the tips dialog. The option is passed to
     * checkItem and reported as (0, 0, position).
     */
    private var isSafeChargeDialogShow: Boolean = false
    /**
     * A new builder is made on every tap that reaches the tips dialog, so listeners from an
     * earlier tap stay on the earlier builder.
     */
    private var equityDialogTwoWheel: TwoWheelChargeInsuranceTipsDialog.Builder? = null

    private var compensationAmount = "5000"//默认赔偿金额5000
    private var insuranceType: Int = 0 // 0、前往充电 1、继续充电 2、取消选择弹窗
    private var beforeSelectPos = -1//之前选中项，0包年 1包月 2单次 -1未选

    /**
     * The view fills its parent and stacks the inflated layout vertically.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // attachToRoot is true, so the layout's views become direct children of this LinearLayout.
        mBinding = SingleInsuranceTwoWheelChargeViewBinding.inflate(
            LayoutInflater.from(_context)
            , this
            , true
        )
        // Must run after inflation, because obtainAttributes wires up the RecyclerView and
        // topLayout through mBinding.
        obtainAttributes(_context, attrs)
    }


    /**
     * Receives (chargeTypeOperate, insuranceTypeOperate, index). In the shown code
     * chargeTypeOperate is 1 when an option becomes the selection, and 0 when the tap only
     * re-checks or cancels. insuranceTypeOperate is 1, 0 or -1, depending on which button or path
     * produced the call.
     */
    var onClickListener: ((chargeTypeOperate: Int, insuranceTypeOperate: Int, index: Int) -> Unit)? =
        null

    /**
     * Rows for the monthly tips dialog. The range 0..3 is handed to toColorSpan, which marks the
     * leading characters of the first row.
     */
    private fun getGiveUpMonthEquityContent(): List<SpannableString> {
        val doubleList = arrayListOf<SpannableString>()
        doubleList.clear()
        doubleList.add("12项充电防护服务".toColorSpan(0..3))
        doubleList.add(SpannableString("充电异常提醒"))
        return doubleList
    }

    /**
     * Rows for the yearly tips dialog. The last row highlights only the gift part inside the
     * parentheses.
     */
    private fun getGiveUpYearEquityContent(): List<SpannableString> {
        val doubleList = arrayListOf<SpannableString>()
        doubleList.clear()
        doubleList.add("12项充电防护服务".toColorSpan(0..3))
        doubleList.add(SpannableString("充电异常提醒"))
        doubleList.add("广告特权(减少广告内容)".toColorSpan(0..4))
        val content = "14元礼包(12元头像挂件+2000积分)"
        val va = "12元头像挂件+2000积分"
        // The bracket after "14元礼包" is at index 5, so the substring starts at index 6 and is 14
        // characters long. The range passed is therefore 6..20, in a 21-character string.
        doubleList.add(content.toColorSpan(content.indexOf("12元头像挂件+2000积分")..content.indexOf("12元头像挂件+2000积分") + va.length))
        return doubleList
    }


    /**
     * Rows for the single-purchase tips dialog. The amount comes from the adapter's last charge
     * price. A null amount is rendered as the text "null" by the string template.
     */
    private fun getGiveUpEquityContent(amount: String?): List<SpannableString> {
        val doubleList = arrayListOf<SpannableString>()
        doubleList.clear()
        doubleList.add("12项充电防护服务".toColorSpan(0..3))
        val va = "(低至${amount}元/次)"
        val amountString = "防护优惠$va"
        // The prefix is four characters, so va starts at index 4. For amount "1.5", va is 10
        // characters long and the range is 4..14, ending at the string's length.
        doubleList.add(amountString.toColorSpan(amountString.indexOf(va)..amountString.indexOf(va) + va.length))
        doubleList.add(SpannableString("充电异常提醒"))
        return doubleList
    }


    /**-----------------------------------------------------------[初始化]-----------------------------------------------------------*/

    //初始化属性
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Styled attributes are read only when XML attributes exist. The grid and header click
        // below are set up for every construction path.
        attrs?.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.InsuranceChargeView)
            val bgColor = typedArray.getColor(
                R.styleable.InsuranceChargeView_bg_color,
                ContextCompat.getColor(context, R.color.transparent)
            )
            typedArray.getInt(R.styleable.InsuranceChargeView_defaultCheckedPos, -1)
            // The dimension is truncated toward zero by toInt, so 8.7px becomes 8px of bottom
            // padding.
            val insurancePaddingBottom =
                typedArray.getDimension(R.styleable.InsuranceChargeView_insurancePaddingBottom, 0f)
                    .toInt()
            typedArray.recycle()
            setBackgroundColor(bgColor)
            setPadding(0, 0, 0, insurancePaddingBottom)

        }
        // Every grid tap goes through showChargeInsuranceDialog, together with whether that item
        // was checked before the tap.
        chargeInsuranceAdapter = NewBelieveChargingAdapter().apply {
            this.setOnItemClickListener { _, position ->
                val isCheck = getItem(position)?.isCheck
                showChargeInsuranceDialog(position, isCheck!!)
            }
        }
        mBinding.believeChargingRecyclerView.apply {
            // With nested scrolling off, the enclosing scroll container scrolls the grid's
            // contents instead of the RecyclerView.
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSpacingItemDecoration(
                    SPAN_COUNT,
                    getDimensionPixelSize2(FrameworkR.dimen.dp_10),
                    false
                )
            )
            // Three columns; the spacing decoration above uses the same SPAN_COUNT, so both must
            // change together.
            layoutManager = GridLayoutManager(
                mContext, SPAN_COUNT
            )
            adapter = chargeInsuranceAdapter
        }
        // Tapping the header records an analytics event first and then opens the introduction web
        // page.
        mBinding.topLayout.click {
            BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100U01.key)
            WebServiceProvider.openWebPage(
                "安心充电服务",
                "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=surePay"
            )
        }
    }


    /**-----------------------------------------------------------[初始化]-----------------------------------------------------------*/


    /**-----------------------------------------------------------[对外]-----------------------------------------------------------*/


    /**
     * 存放数据源
     */
    fun setData(list: MutableList<CustomBelieveChargeInfo>): SingleInsuranceTwoWheelChargeView {
        // Replaces the whole list rather than merging with it, and returns this so calls can be
        // chained.
        chargeInsuranceAdapter?.clear2()
        chargeInsuranceAdapter?.addAll(list)
        return this
    }


    //设置赔偿金额（当前不生效）
    fun setInsuranceCompensationAmount(amount: String): SingleInsuranceTwoWheelChargeView {
        return this
    }

    //获取赔偿金额
    fun getInsuranceCompensationAmount(): String {
        return compensationAmount
    }

    //设置续充包年
    fun setInsuranceYearDay(day: String): SingleInsuranceTwoWheelChargeView {
        insuranceYearDay = day
        return this
    }

    //设置续充包月
    fun setInsuranceMonthlyDay(day: String): SingleInsuranceTwoWheelChargeView {
        insuranceMonthlyDay = day
        return this
    }

    /**
     * 选中项的下标（取最后一个选中项），未选中返回-1
     */
    fun getSelectInsuranceType(): Int {
        // If several items are checked, the last one wins. For isCheck values [true, false, true]
        // the result is 2.
        var selectIndex = -1
        chargeInsuranceAdapter?.data?.forEachIndexed { index, customBelieveChargeInfo ->
            if (customBelieveChargeInfo.isCheck)
                selectIndex = index
        }
        return selectIndex
    }

    //选中项的价格，默认"0"
    fun getSelectPosPrice(): String {
        // Falls back to "0" both when the adapter is missing and when it reports no checked price.
        return chargeInsuranceAdapter?.getCheckedChargePrice() ?: "0"
    }

    /**
     * 是否勾选安心充
     */
    fun isSelectInsurance(): Boolean {
        // Depends only on the adapter reporting -1 for no selection. If the adapter were null,
        // null == -1 is false and this returns true.
        return !(chargeInsuranceAdapter?.getCheckedPosition() == -1)
    }

    /**
     * 选中
     */
    fun updateSelectPos(position: Int = 2) {
        // The default index 2 is the single-purchase option, according to the layout described at
        // beforeSelectPos.
        chargeInsuranceAdapter?.checkItem(position)
    }

    /**
     * 选中
     */
    fun updateSelectLastPos(type: Int = 0) {
        // Selects the last grid item. With three items that is index 2; an empty list gives -1.
        updateSelectPos((chargeInsuranceAdapter?.itemCount ?: 0) - 1)
        if (type == 0) {
            // type 0 reports insuranceTypeOperate 1; any other type reports -1 for the same index.
            onClickListener?.invoke(1, 1, (chargeInsuranceAdapter?.itemCount ?: 0) - 1)
        } else {
            onClickListener?.invoke(1, -1, (chargeInsuranceAdapter?.itemCount ?: 0) - 1)
        }
    }

    /**
     * 设置标签数据源
     */
    fun setLabelData(map: HashMap<Int, SafeChargeLabelInfo>) {
        chargeInsuranceAdapter?.setLabelInfoMap(map)
    }

    /**
     * 是否安心充续费弹窗，过滤
     */
    fun setSafeChargeDialogShow(isShow: Boolean?) {
        // A null flag counts as false, which turns off the tips dialog for re-tapping a checked
        // option.
        isSafeChargeDialogShow = isShow ?: false
    }

    /**
     * 安心充弹窗开屏配置图
     */
    fun setInsuranceChargeDialogOpenBtnStyle(isInsuranceDialogOpenBtnShowImage: Boolean = false, imgUrl: String) {
        // Takes effect only before the single-purchase dialog is first created, because that
        // dialog is cached and reused.
        this.isInsuranceDialogOpenBtnShowImage = isInsuranceDialogOpenBtnShowImage
        isInsuranceDialogOpenBtnUrl = imgUrl
    }

    /**-----------------------------------------------------------[弹窗]-----------------------------------------------------------*/
    private fun showChargeInsuranceDialog(position: Int, isChecked: Boolean) {
        // In the first stage a checked tap only logs and records a re-click event. An unchecked
        // tap logs, except the single option with nothing selected yet, which opens its own dialog
        // and returns early.
        when {
            isChecked -> {
                //已勾选
                when (position) {
                    0 -> {
                        Logger.debug("安心充-已选包年-再次点击")
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R03.key)
                    }
                    1 -> {
                        Logger.debug("安心充-已选包月-再次点击")
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R02.key)

                    }
                    2 -> {
                        Logger.debug("安心充-已选单次true-再次点击")
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R01.key)
                    }
                }
            }
            else -> {
                //选中
                when (position) {
                    0 -> {
                        Logger.debug("安心充-选中包年")
                    }
                    1 -> {
                        Logger.debug("安心充-选中包月")
                    }
                    2 -> {
                        // Reads the adapter's checked position from before this tap. Values 0 and
                        // 1 only log here and fall through to the tips-dialog flow below.
                        val oneConfirm = chargeInsuranceAdapter?.getCheckedPosition()!! == 0
                        if (oneConfirm) {
                            Logger.debug("安心充-已选包年-点击单次")
                        } else {
                            val confirmOne = chargeInsuranceAdapter?.getCheckedPosition()!! == 1
                            if (confirmOne) {
                                Logger.debug("安心充-已选包月-点击单次")
                            } else {
                                val cancelConfirmOne = chargeInsuranceAdapter?.getCheckedPosition()!! == -1
                                if (cancelConfirmOne) {
                                    // The single-purchase dialog is built once and kept. Its price
                                    // is read from item 2 at build time, so later price changes in
                                    // the list are not shown in it.
                                    if (insuranceChargeSelectSingleDialog == null) {
                                        // Reads index 2 directly, so the list is expected to hold
                                        // at least three options. A missing price shows as "0".
                                        val insuranceSingleAmount = chargeInsuranceAdapter?.data?.get(2)?.chargePrice ?: "0"
                                        insuranceChargeSelectSingleDialog =
                                            InsuranceChargeSelectSingleTwoWheelDialog.Builder(
                                                mContext as FragmentActivity,
                                                insuranceSingleAmount
                                            ).apply {
                                                updateActionOpenView(isInsuranceDialogOpenBtnShowImage, isInsuranceDialogOpenBtnUrl)
                                                onAgreeClick = {
                                                    chargeInsuranceAdapter?.checkItem(position)
                                                    onClickListener?.invoke(1, 1, position)
                                                }
                                                onSingleClick = {
                                                    chargeInsuranceAdapter?.checkItem(position)
                                                    onClickListener?.invoke(1, 0, position)
                                                }
                                            }.create()
                                    }
                                    // Shows the cached dialog only when it is not already showing,
                                    // so fast repeated taps do not stack it.
                                    if (insuranceChargeSelectSingleDialog != null && insuranceChargeSelectSingleDialog?.isShowing == false) {
                                        insuranceChargeSelectSingleDialog?.show()
                                    }
                                    // Returns so the tips dialog below is not built for this tap.
                                    // The selection happens only through the dialog's two
                                    // callbacks.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // A re-tap of a checked option with the renewal dialog filtered out goes straight to the
        // adapter and the host. No tips dialog is built.
        if (!isSafeChargeDialogShow) {
            if (isChecked) {
                chargeInsuranceAdapter?.checkItem(position)
                onClickListener?.invoke(0, 0, position)
                return
            }
        }

        // setDialogBtnText must run before the listeners fire, because it sets insuranceType and
        // beforeSelectPos, which both listeners read.
        equityDialogTwoWheel = TwoWheelChargeInsuranceTipsDialog.Builder(mContext as FragmentActivity)
        //1、当前已经选中的按钮，则再次点击是取消按钮
        //2、当前未选中的按钮，则点击后是确定按钮
        setDialogBtnText(position, isChecked)

        //确认按钮点击
        equityDialogTwoWheel?.setonConfirmListener {
            // insuranceType is read when the button is pressed, not when the listener is attached,
            // so it reflects the last setDialogBtnText call. Type 1 has no branch here, so the
            // right button only dismisses the dialog and records analytics.
            when (insuranceType) {
                0 -> {
                    //继续充电
                    if (position == 2) {
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R0112.key)
                        Logger.debug("点击：取消单次-我要保障")
                    } else
                        onClickListener?.invoke(1, 0, position)
                }
                // Type 2 is set only for the single option when nothing relevant was checked
                // before. Here the right button checks the item and reports insuranceTypeOperate
                // 1.
                2 -> {
                    if (!isChecked) {
                        chargeInsuranceAdapter?.checkItem(position)
                        onClickListener?.invoke(1, 1, position)
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100C0102.key)
                        Logger.debug("点击：选择购买单次-我知道了")
                    }
                }
            }
            // The analytics key is chosen after any checkItem above, so it sees the adapter's
            // updated checked position.
            it?.dismiss()
            onInsuranceChangeBurialPoint(position, true)
        }
        //左侧按钮点击
        equityDialogTwoWheel?.setOnLeftListener {
            onInsuranceChangeBurialPoint(position, false)
            // The analytics call above runs before any checkItem, so it sees the checked position
            // from before this button. The confirm listener sees it after.
            when (insuranceType) {
                0 -> {
                    //继续充电
                    chargeInsuranceAdapter?.checkItem(position)
                    onClickListener?.invoke(0, 0, position)
                }
                1 -> {
                    if (!isChecked) {
                        chargeInsuranceAdapter?.checkItem(position)
                        onClickListener?.invoke(1, 0, position)
                    }
                }
                2 -> {
                    if (!isChecked) {
                        chargeInsuranceAdapter?.checkItem(position)
                        onClickListener?.invoke(1, 0, position)
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100C0101.key)
                        Logger.debug("点击：选择购买单次-自行勾选")
                    }
                }
            }
            it?.dismiss()
        }
    }

    /**
     * Chooses an analytics key from the tapped position, the adapter's current checked position
     * and which button was pressed. For example, position 1 with checked position 1 on the right
     * button gives KEY_100R0212. Combinations with no case leave the key as an empty string, which
     * is still passed on.
     */
    private fun onInsuranceChangeBurialPoint(position: Int, positiveClick: Boolean) {
        val checkPosition = chargeInsuranceAdapter?.getCheckedPosition()
        Logger.debug("点击：checkPosition:$position----adapterCheck:$checkPosition----右按钮：$positiveClick")
        // UNSELECT_INSURANCE and SELECT_INSURANCE are used here only as the numbers 0 and 1,
        // meaning the first two grid positions.
        val key = when (position) {
            UNSELECT_INSURANCE -> {
                if (positiveClick) {
                    if (checkPosition == 0) {
                        Logger.debug("点击：取消购买包年-我要保障")
                        TwoWheelConfirmPay.KEY_100R0312.key
                    } else {
                        ""
                    }
                } else {
                    if (checkPosition == 0) {
                        Logger.debug("点击：取消购买包年-放弃保障")
                        TwoWheelConfirmPay.KEY_100R0311.key
                    } else {
                        ""
                    }
                }
            }
            SELECT_INSURANCE -> {
                if (positiveClick) {
                    if (checkPosition == 1) {
                        Logger.debug("点击：取消购买包月-我要保障")
                        TwoWheelConfirmPay.KEY_100R0212.key
                    } else {
                        ""
                    }
                } else {
                    if (checkPosition == 1) {
                        Logger.debug("点击：取消购买包月-放弃保障")
                        TwoWheelConfirmPay.KEY_100R0211.key
                    } else {
                        ""
                    }
                }
            }
            // For position 2, checked position 0 or 1 means a switch to single purchase. Checked
            // position 2 on the left button means single purchase is being dropped.
            2 -> {
                if (positiveClick) {
                    if (checkPosition == UNSELECT_INSURANCE) {
                        Logger.debug("点击：包年切换成购买单次-我再想想")
                        TwoWheelConfirmPay.KEY_100C3122.key
                    } else if (checkPosition == SELECT_INSURANCE) {
                        Logger.debug("点击：包月切换成购买单次-我再想想")
                        TwoWheelConfirmPay.KEY_100C2122.key
                    } else {
                        ""
                    }
                } else {
                    if (checkPosition == UNSELECT_INSURANCE) {
                        Logger.debug("点击：包年切换成购买单次-购买单次")
                        TwoWheelConfirmPay.KEY_100C3121.key
                    } else if (checkPosition == SELECT_INSURANCE) {
                        Logger.debug("点击：包月切换成购买单次-购买单次")
                        TwoWheelConfirmPay.KEY_100C2121.key
                    } else if (checkPosition == 2) {
                        Logger.debug("点击：取消购买单次-放弃保障")
                        TwoWheelConfirmPay.KEY_100R0111.key
                    } else {
                        ""
                    }
                }
            }
            else -> ""
        }
        // onPageCollectionEvent is the non-forced variant, as opposed to the forced events
        // recorded when dialogs open.
        BurialPointProvider.onPageCollectionEvent(key)
    }

    //设置三种状态弹窗对应的按钮文字
    private fun setDialogBtnText(position: Int, confirm: Boolean) {
        // The same two default texts serve the year and month dialogs. Only the single-option
        // branch below overrides them.
        val trueAutoBtnCancel = getStringResource(R.string.dialog_charge_btn_left_3)
        val trueAutoBtnConfirm = getStringResource(R.string.dialog_charge_btn_left_2)

        equityDialogTwoWheel?.let {
            // Captures the checked position before this tap changes anything. The single-option
            // branch and its early-select check both depend on it.
            beforeSelectPos = chargeInsuranceAdapter?.getCheckedPosition()!!
            it.setLeftText(trueAutoBtnCancel)
            it.setRightText(trueAutoBtnConfirm)

            // Reset to 0 for each new dialog, so a type set by a previous tap never leaks into
            // this one.
            insuranceType = 0
            // For positions 0 and 1, an unchecked tap selects the item at once without a dialog.
            // Only a checked tap shows the give-up dialog.
            when (position) {
                0 -> {
                    //包年
                    if (confirm) {
                        setDialogYearStyle(it)
                        it.show()
                        Logger.info("setDialogBtnText  PACKAGE_MONTHLY_TYPE=====取消购买包年==$beforeSelectPos")
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R03.key)
                    } else {
                        Logger.info("setDialogBtnText  PACKAGE_YEAR_TYPE=====包年")
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100C03.key)
                        chargeInsuranceAdapter?.checkItem(position)
                        onClickListener?.invoke(1, 0, position)
                    }
                }

                1 -> {
                    //包月
                    if (confirm) {
                        setDialogMonthStyle(it)
                        it.show()
                        Logger.info("setDialogBtnText  PACKAGE_MONTHLY_TYPE=====取消购买包月==$beforeSelectPos")
                        BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R02.key)
                    } else {
                        Logger.info("setDialogBtnText  PACKAGE_MONTHLY_TYPE=====购买包月")
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100C02.key)
                        chargeInsuranceAdapter?.checkItem(position)
                        onClickListener?.invoke(1, 0, position)
                    }
                }

                -1,
                2 -> {
                    // For the single option the left text is replaced and the type becomes 1,
                    // unless the else branch below resets it.
                    it.setLeftText(getStringResource(R.string.dialog_charge_btn_right_2))
                    insuranceType = 1
                    // A single option tapped while year or month is selected gets that package's
                    // give-up content. It is then selected directly by the check at the end of
                    // this branch, so this content is not shown.
                    when (beforeSelectPos) {
                        0 -> {
                            setDialogYearStyle(it)
                            it.setRightText(trueAutoBtnConfirm)
                            BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C31.key)
                            Logger.info("setDialogBtnText  INSURANCE_BUY_ONCE=====取消购买包年==$beforeSelectPos")
                        }
                        1 -> {
                            it.setRightText(trueAutoBtnConfirm)
                            setDialogMonthStyle(it)
                            BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C21.key)
                            Logger.info("setDialogBtnText  INSURANCE_BUY_ONCE=====取消购买包月===$beforeSelectPos")
                        }
                        else -> {
                            setDialogSingleStyle(it)

                            // A checked single option gets the give-up layout with type 0, the
                            // same button handling as for year and month.
                            if (confirm) {
                                it.setLeftText(getStringResource(R.string.dialog_charge_btn_left_3))
                                it.setRightText(trueAutoBtnConfirm)
                                insuranceType = 0
                                BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100R01.key)
                            } else {
                                Logger.info("setDialogBtnText  INSURANCE_BUY_ONCE=====之前单次未选中===$beforeSelectPos")
                                BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100C01.key)
                                // Type 2 switches both buttons to select the item. The right one
                                // reports insuranceTypeOperate 1 and the left one reports 0, both
                                // only while the item is unchecked.
                                insuranceType = 2
                                it.setTipType(2)
                                it.setLeftText(getStringResource(R.string.dialog_charge_btn_left))
                                it.setRightText("好的")
                            }
                        }
                    }

                    // Moving from year or month to single selects it at once. Every other previous
                    // state shows the prepared dialog.
                    if (beforeSelectPos == 0 || beforeSelectPos == 1) {
                        chargeInsuranceAdapter?.checkItem(position)
                        onClickListener?.invoke(1, 0, position)
                    } else {
                        it.show()
                    }
                }
            }
        }
    }

    /**
     * Tip type 0 is the yearly give-up layout. Month uses 1 and single uses -1, each with its own
     * row list.
     */
    private fun setDialogYearStyle(dialog: TwoWheelChargeInsuranceTipsDialog.Builder?) {
        dialog?.let {
            it.setTipType(0)
            it.updateItems(getGiveUpYearEquityContent())
        }
    }

    private fun setDialogMonthStyle(dialog: TwoWheelChargeInsuranceTipsDialog.Builder?) {
        dialog?.let {
            it.setTipType(1)
            it.updateItems(getGiveUpMonthEquityContent())
        }
    }

    private fun setDialogSingleStyle(dialog: TwoWheelChargeInsuranceTipsDialog.Builder?) {
        // Uses the adapter's last charge price, not the price at the tapped index, for the amount
        // in the single-option rows.
        val amount = chargeInsuranceAdapter?.getLastChargePrice()
        dialog?.let {
            it.setTipType(-1)
            it.updateItems(getGiveUpEquityContent(amount))
        }
    }


    companion object {
        /**
         * Number of grid columns, shared by the layout manager and the spacing decoration.
         */
        private const val SPAN_COUNT = 3
        /**
         * Also used as plain position numbers 1 and 0 when choosing analytics keys.
         */
        const val SELECT_INSURANCE = 1
        const val UNSELECT_INSURANCE = 0
    }


}

/*
 * Shows two insurance cards, year at index 0 and monthly at index 1, and tracks which one the user
 * picks. Host code fills prices, days, counts and the compensation amount through chained setters,
 * and businessType picks the two-wheel or car texts, dialogs and web page. A card tap goes through
 * checkPos, which restyles both cards via checkYear and checkMonthly and reports the selected
 * price to onClickListener. A repeat tap opens a tips dialog built from the equity lists; its
 * confirm keeps the choice and its decline clears it. packageIndex, lastPackageIndex and
 * insuranceMap form the shared selection state read by getSelectIndexPrice and isInsuranceSelect.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.InsuranceChargeViewBinding
import lvcc.charge.cloud.chargepile.dialog.insurance.CarChargeInsuranceTipsDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.TwoWheelChargeInsuranceTipsDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show
import unnamed.strikeThrough

/**
 * JvmOverloads gives the constructor overloads that XML inflation needs; attrs is read for
 * bg_color, defaultCheckedPos and insurancePaddingBottom.
 */
class RechargeInsuranceChargeView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {

    /**
     * Selected card: -1 for none, 0 for the year card, 1 for the monthly card. Click handlers set
     * it before checkPos runs, and getSelectIndexPrice, the dialogs and the callbacks read it.
     */
    private var packageIndex = -1
    /**
     * Value of packageIndex before the latest tap; checkPos compares it with the tapped position
     * to tell a switch from a repeat tap. After a decline packageIndex is -1, so the next tap
     * stores -1 here and selects again.
     */
    private var lastPackageIndex = -1  // 上一次的选择

    /**选中的回调*/
    var onClickListener: ((price: String, Int) -> Unit)? = null

    /**
     * Kept for building the tips dialogs, which cast it to FragmentActivity; a view created with
     * any other kind of Context throws ClassCastException on a repeat tap.
     */
    private val mContext: Context

    /**基础数据源*/
    private var insuranceMap: MutableMap<Int, Boolean> = mutableMapOf(
        0 to false, 1 to false
    )

    private var mBinding: InsuranceChargeViewBinding

    /**
     * After setInsuranceCompensationAmount this holds the amount with its unit, e.g. "5000元"; the
     * car equity lines embed and highlight it.
     */
    private var insuranceCompensationAmount = "" //设置补偿金

    /**
     * Count shown in the car monthly equity line and, for the car business type, in tvSubTitle.
     */
    private var chargeInsuranceMonthlyValidNum = ""//月保障次数

    /**
     * Count shown in the car year equity line only.
     */
    private var chargeInsuranceYearValidNum = ""//年保障次数


    /**
     * Raw value from setYearOriginalPrice, returned as is by yearOriginalPrice.
     */
    var _yearOriginalPrice = "0" //年原价

    var _monthlyOriginalPrice = "0" //月原价

    /**
     * Day counts used as the red-highlighted prefix of the last car equity line; changed by the _2
     * setters.
     */
    var insuranceYearDay = "365" //年保障天数
    var insuranceMonthlyDay = "30"  //月计划天数

    /**
     * Raw amount from setYearPreferential, read back through yearPreferential.
     */
    var preferential = "0" //年优惠金额

    /**
     * Initial value comes from ChargePileServiceProvider at construction; setBusinessType replaces
     * it. The dialog kind, the web page opened, and whether setChargeInsuranceMonthlyValidNum
     * writes the subtitle all follow this field at the time they run.
     */
    private var businessType = (ChargePileServiceProvider.businessType)


    init {
        mContext = _context

        val i = this
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // -1 for both dimensions is MATCH_PARENT.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        // attachToRoot true adds the inflated layout as this view's child. It must come before
        // obtainAttributes, which attaches click handlers to binding views.
        mBinding = InsuranceChargeViewBinding.inflate(LayoutInflater.from(_context), i, true)
        obtainAttributes(_context, attrs)
    }


    /**更换月卡模式*/
    private fun checkMonthly(check: Boolean) {
        mBinding.apply {
            if (check) {
                clMonthlyChargeInsurance.background =
                    getDrawableResource(R.drawable.shape_select_stroke_radius_6dp)      //设置背景样式
                val textColor2600 = FrameworkR.color.text_color_FF2600.getColorValue()  //初始化高亮色
                tvMonthlyPrice.setTextColor(textColor2600)                              //设置保费高亮
                tvMonthlyChargingType.setTextColor(textColor2600)                       //设置套餐高亮
                tvMonthlyMoneyTag.setTextColor(textColor2600)                           //设置单位高亮
                ivMonthlyCheck.show()                                                   //显示选中
                // Only selecting fires the callback; unselecting does not. So a switch through
                // checkPos reports exactly one price, here the text of tvMonthlyPrice with index
                // 1.
                onClickListener?.invoke(tvMonthlyPrice.text.toString(), packageIndex)
            } else {
                val colorBlack = FrameworkR.color.black.getColorValue()
                clMonthlyChargeInsurance.background =
                    getDrawableResource(R.drawable.shape_radius_6dp_stroke_e3e4e8)      //设置背景样式
                tvMonthlyPrice.setTextColor(colorBlack)                              //保费恢复默认色
                tvMonthlyChargingType.setTextColor(colorBlack)                       //套餐恢复默认色
                tvMonthlyMoneyTag.setTextColor(colorBlack)                           //单位恢复默认色
                ivMonthlyCheck.hide()                                               //隐藏选中
            }
        }
    }

    /**
     * Reads the previous state of pos before both entries are cleared; clearing first would make
     * the toggle always select. Since pos differs from lastPackageIndex, the entry at pos is false
     * here, so a switch always selects the new card. A repeat tap on the same card never
     * deselects and keeps the entries; it opens the tips dialog instead, whose decline clears
     * them. The !! holds because insuranceMap always has keys 0 and 1.
     */
    private fun checkPos(pos: Int) {
        // 更新 Insurance 数据
        val flags: Boolean? = if (packageIndex == -1) false else insuranceMap[pos]     //当前Map的状态
        // Example: year selected, then tap monthly. packageIndex becomes 1 and lastPackageIndex 0,
        // so both entries clear and entry 1 becomes true. The year card unstyles and the monthly
        // card highlights and reports its price.
        if (lastPackageIndex != pos) {      //未重复选择
            insuranceMap[0] = false
            insuranceMap[1] = false
            insuranceMap[pos] = !flags!! //反转
            // Year first, monthly second; since at most one entry is true, at most one of the two
            // calls invokes onClickListener.
            checkYear(insuranceMap[0] == true)
            checkMonthly(insuranceMap[1] == true)
        } else {                            // 重复点击推广
            // Compared with the stored businessType; any value other than the two-wheel type gets
            // the car dialog.
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                showInsuranceDialog()
            } else {
                showCarInsuranceDialog()
            }
        }
    }


    /**更换年卡模式*/
    private fun checkYear(check: Boolean) {
        mBinding.apply {
            if (check) {
                clYearChargeInsurance.background =
                    getDrawableResource(R.drawable.shape_select_stroke_radius_6dp)      //设置背景样式
                val textColor2600 = FrameworkR.color.text_color_FF2600.getColorValue()  //初始化高亮色
                tvYearPrice.setTextColor(textColor2600)                              //设置保费高亮
                tvYearChargingType.setTextColor(textColor2600)                       //设置套餐高亮
                tvYearTag.setTextColor(textColor2600)                                //设置单位高亮
                ivYearCheck.show()                                                   //显示选中
                // Reports the tvYearPrice text with packageIndex 0.
                onClickListener?.invoke(tvYearPrice.text.toString(), packageIndex)
            } else {
                val colorBlack = FrameworkR.color.black.getColorValue()
                clYearChargeInsurance.background =
                    getDrawableResource(R.drawable.shape_radius_6dp_stroke_e3e4e8)      //设置背景样式
                tvYearPrice.setTextColor(colorBlack)                              //保费恢复默认色
                tvYearChargingType.setTextColor(colorBlack)                       //套餐恢复默认色
                tvYearTag.setTextColor(colorBlack)                                //单位恢复默认色
                ivYearCheck.hide()                                               //隐藏选中
            }
        }
    }


    /**
     * 读取自定义属性并设置点击事件
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InsuranceChargeView)
            val bgColor = typedArray.getColor(
                R.styleable.InsuranceChargeView_bg_color,
                ContextCompat.getColor(context, R.color.transparent)
            )
            val defaultCheckedPos = typedArray.getInt(R.styleable.InsuranceChargeView_defaultCheckedPos, -1)
            val defaultPaddingBottom = typedArray.getDimension(
                R.styleable.InsuranceChargeView_insurancePaddingBottom, 0f
            ).toInt()
            // Every value is copied into a local before recycle, so the TypedArray is not read
            // afterwards.
            typedArray.recycle()
            setBackgroundColor(bgColor)
            // Only the bottom padding comes from attrs; the other three sides are set to zero.
            setPadding(0, 0, 0, defaultPaddingBottom)
            // packageIndex takes the default without touching insuranceMap or the card styles, so
            // no card shows as selected and isInsuranceSelect stays false. A first tap on that
            // same card then takes the repeat-tap branch of checkPos.
            packageIndex = defaultCheckedPos
            insuranceMap[0] = false
            insuranceMap[1] = false
        }

        // Each handler saves the old index into lastPackageIndex before overwriting packageIndex,
        // which is the comparison checkPos needs; setDebouncedClick filters rapid repeat taps.
        mBinding.clYearChargeInsurance.setDebouncedClick {
            lastPackageIndex = packageIndex
            packageIndex = 0
            checkPos(packageIndex)
        }
        mBinding.clMonthlyChargeInsurance.setDebouncedClick {
            lastPackageIndex = packageIndex
            packageIndex = 1
            checkPos(packageIndex)
        }

        // Opens a web page for the current businessType; only the two-wheel path records a
        // BurialPointProvider event first.
        mBinding.rootAlias.setDebouncedClick {
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155U01.key)
                //两轮车保险页面
                WebServiceProvider.openWebWithData(
                    title = "安心充电服务",
                    url = "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=rechargeCenter"
                )
            } else {
                //四轮车保险详情页面
                WebServiceProvider.openWebWithData(
                    title = "安心充电服务",
                    url = "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
                )
            }
        }
    }


    /**
     * 四轮车 月卡弹窗样式
     */
    private fun setCarDialogMonthStyle(buider: CarChargeInsuranceTipsDialog.Builder?) {
        // Hint and equity lines both use the current price text read through getSelectIndexPrice,
        // so the monthly price setter must have run before the dialog opens.
        buider?.apply {
            val consumeMoney = getSelectIndexPrice()
            setHint(1, consumeMoney)
            fillEquities(getCarGiveUpMonthEquityContent(consumeMoney))
        }
    }

    /**
     * 四轮车 年卡弹窗样式
     */
    private fun setCarDialogYearStyle(buider: CarChargeInsuranceTipsDialog.Builder?) {
        // Same as the monthly style, with hint type 0 and the year equity lines.
        buider?.apply {
            val consumeMoney = getSelectIndexPrice()
            setHint(0, consumeMoney)
            fillEquities(getCarGiveUpYearEquityContent(consumeMoney))
        }
    }

    /**
     * 两轮车 月
     * @param buider TwoWheelChargeInsuranceTipsDialog.Builder?
     */
    private fun setDialogMonthStyle(buider: TwoWheelChargeInsuranceTipsDialog.Builder?) {
        buider?.apply {
            // Two-wheel dialogs get no price, only tip type 1 and the two monthly equity lines.
            setTipType(1)
            updateItems(getGiveUpMonthEquityContent())
        }
    }

    /**
     * 两轮车 年
     * @param buider TwoWheelChargeInsuranceTipsDialog.Builder?
     */
    private fun setDialogYearStyle(buider: TwoWheelChargeInsuranceTipsDialog.Builder?) {
        buider?.apply {
            // Tip type 0 with the four year equity lines.
            setTipType(0)
            updateItems(getGiveUpYearEquityContent())
        }
    }

    /**
     * 四轮车保险
     */
    private fun showCarInsuranceDialog() {
        val buider = CarChargeInsuranceTipsDialog.Builder(mContext as FragmentActivity)
        buider.apply { //设置通用UI
            setLeftText(R.string.dialog_charge_btn_left_3.getStringResource())
            setRightText(R.string.dialog_charge_btn_left_2.getStringResource())
        }
        // When reached from checkPos this is 0 or 1; any other value builds the dialog without
        // showing it.
        when (packageIndex) {
            0 -> {
                setCarDialogYearStyle(buider)
                buider.show()
            }

            1 -> {
                setCarDialogMonthStyle(buider)
                buider.show()
            }

            else -> {}
        }

        // Confirm leaves the selection in place and reports the same price and index again.
        buider.setonConfirmListener {
            dismiss()
            onClickListener?.invoke(getSelectIndexPrice(), packageIndex)
        }
        buider.setOnLeftListener {
            // Decline resets to no selection: both entries clear, and with packageIndex -1 both
            // check calls unstyle their card without callbacks. The explicit call then reports "0"
            // and -1.
            packageIndex = -1
            insuranceMap[0] = false
            insuranceMap[1] = false
            checkYear(packageIndex == 0)
            checkMonthly(packageIndex == 1)
            onClickListener?.invoke(getSelectIndexPrice(), packageIndex)
            dismiss()
        }
    }


    /**
     * 两轮车保险
     */
    private fun showInsuranceDialog() {
        // Same flow as the car dialog, plus BurialPointProvider events on confirm and decline.
        val buider = TwoWheelChargeInsuranceTipsDialog.Builder(mContext as FragmentActivity)
        buider.apply { //设置通用UI
            setLeftText(R.string.dialog_charge_btn_left_3.getStringResource())
            setRightText(R.string.dialog_charge_btn_left_2.getStringResource())
        }
        when (packageIndex) {
            0 -> {
                setDialogYearStyle(buider)
                buider.show()
            }

            1 -> {
                setDialogMonthStyle(buider)
                buider.show()
            }

            else -> {}
        }

        buider.setonConfirmListener { dialog ->
            dialog?.dismiss()
            onClickListener?.invoke(getSelectIndexPrice(), packageIndex)
            // Confirm does not change packageIndex, so the event matches the kept selection.
            when (packageIndex) {
                0 -> {
                    //年
                    BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155C0202.key)
                }

                1 -> {
                    //月
                    BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155C0102.key)
                }

                else -> {}
            }
        }
        buider.setOnLeftListener { dialog ->
            // 重置前记录放弃的套餐，用于埋点
            val declinedIndex = packageIndex
            packageIndex = -1
            insuranceMap[0] = false
            insuranceMap[1] = false
            checkYear(packageIndex == 0)
            checkMonthly(packageIndex == 1)
            onClickListener?.invoke(getSelectIndexPrice(), packageIndex)
            dialog?.dismiss()
            // Uses the saved index, because packageIndex is already -1 here.
            when (declinedIndex) {
                0 -> {
                    //年
                    BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155R0201.key)
                }

                1 -> {
                    //月
                    BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155R0101.key)
                }

                else -> {}
            }
        }
    }


    fun getCarGiveUpMonthEquityContent(minPrice: String): MutableList<SpannableString> {
        val mGiveUpYearEquityList = mutableListOf<SpannableString>()
        mGiveUpYearEquityList.clear()
        // minPrice is the selected card's price text. It is passed to StringUtils2.divide with the
        // fixed "30", then formatted and given the 元 unit.
        val divideValue = StringUtils2.divide(minPrice, "30")
        val formatValue = StringUtils2.formatDecimal(divideValue) + "元"
        val title = "单次低至$formatValue，立享16项实时防护"
        // "单次低至" holds no digits, so the formatted value is found at index 4. For a value such as
        // "0.3元" the first span runs from 4 to 8. The second span runs from "16项" for its three
        // characters.
        val totalStartIndex = title.indexOf(formatValue)

        val totalEndIndex = totalStartIndex + formatValue.length  //终点
        val bigStartIndex = title.indexOf("16项")
        val bigEndIndex = 3

        val giftTotal: SpannableString = SpanUtils.addColorSpan(
            SpanUtils.addColorSpan(
                title,
                IntRange(totalStartIndex, totalEndIndex),  //红色范围
                FrameworkR.color.text_color_FD111C.getColorValue()
            ),
            IntRange(bigStartIndex, bigStartIndex + bigEndIndex),  //红色范围
            FrameworkR.color.text_color_FD111C.getColorValue()
        );

        mGiveUpYearEquityList.add(giftTotal)

        // The highlight runs from where the stored amount with its unit starts to the end of the
        // string.
        val compensate = "赠送充电防护保障，最高补偿$insuranceCompensationAmount"
        val compensateUpIndex = compensate.indexOf(insuranceCompensationAmount)
        val compensateUp: SpannableString = SpanUtils.addColorSpan(
            compensate, IntRange(compensateUpIndex, compensate.length),
            FrameworkR.color.text_color_FD111C.getColorValue()
        )
        mGiveUpYearEquityList.add(compensateUp)

        // The highlight covers the day count plus 天; for the default "30" it runs from 0 to 3.
        val monthDay = insuranceMonthlyDay + "天"
        val al = "内享" + chargeInsuranceMonthlyValidNum + "次充电防护保障"
        val planDay: SpannableString = SpanUtils.addColorSpan(
            monthDay + al, IntRange(0, monthDay.length),
            FrameworkR.color.text_color_FD111C.getColorValue()
        )
        mGiveUpYearEquityList.add(planDay)

        return mGiveUpYearEquityList
    }


    /**
     * Builds the same three lines as the monthly version, but divides minPrice by "365" and uses
     * insuranceYearDay and chargeInsuranceYearValidNum in the last line.
     */
    fun getCarGiveUpYearEquityContent(minPrice: String): MutableList<SpannableString> {
        val mGiveUpYearEquityList = mutableListOf<SpannableString>()
        mGiveUpYearEquityList.clear()
        //年
        val divideValue = StringUtils2.divide(minPrice, "365")
        val formatValue = StringUtils2.formatDecimal(divideValue) + "元"
        val title = "单次低至$formatValue，立享16项实时防护"
        val totalStartIndex = title.indexOf(formatValue)

        val totalEndIndex = totalStartIndex + formatValue.length  //终点
        val bigStartIndex = title.indexOf("16项")
        val bigEndIndex = 3

        val giftTotal: SpannableString = SpanUtils.addColorSpan(
            SpanUtils.addColorSpan(
                title,
                IntRange(totalStartIndex, totalEndIndex),  //红色范围
                FrameworkR.color.text_color_FD111C.getColorValue()
            ),
            IntRange(bigStartIndex, bigStartIndex + bigEndIndex),  //红色范围
            FrameworkR.color.text_color_FD111C.getColorValue()
        );

        mGiveUpYearEquityList.add(giftTotal)

        val compensate = "赠送充电防护保障，最高补偿$insuranceCompensationAmount"
        val compensateUpIndex = compensate.indexOf(insuranceCompensationAmount)
        val compensateUp: SpannableString = SpanUtils.addColorSpan(
            compensate, IntRange(compensateUpIndex, compensate.length),
            FrameworkR.color.text_color_FD111C.getColorValue()
        )
        mGiveUpYearEquityList.add(compensateUp)

        val yearDay = insuranceYearDay + "天"
        val al = "内享" + chargeInsuranceYearValidNum + "次充电防护保障"
        // The range 0..4 is a fixed value, not computed; with the default "365" it covers "365天",
        // four characters.
        val planDay: SpannableString = SpanUtils.addColorSpan(
            yearDay + al, IntRange(0, 4),
            FrameworkR.color.text_color_FD111C.getColorValue()
        )
        mGiveUpYearEquityList.add(planDay)

        return mGiveUpYearEquityList
    }

    /**
     * Two-wheel monthly list: a "12项" label highlighted from 0 to 3 and one plain line;
     * addColorSpanAt applies its own color.
     */
    fun getGiveUpMonthEquityContent(): List<SpannableString> {
        val mGiveUpMonthEquityList = mutableListOf<SpannableString>()
        mGiveUpMonthEquityList.clear()


        val chargeProtectionServiceLabel = SpanUtils.addColorSpanAt(
            "12项充电防护服务",
            IntRange(0, 3)
        )
        mGiveUpMonthEquityList.add(chargeProtectionServiceLabel)

        mGiveUpMonthEquityList.add(SpannableString("充电异常提醒"))

        return mGiveUpMonthEquityList
    }

    /**
     * Two-wheel year list: the two monthly lines, an ad-privilege line with "广告特权" highlighted
     * from 0 to 4, and a gift line.
     */
    fun getGiveUpYearEquityContent(): List<SpannableString> {
        val mGiveUpYearEquityList = mutableListOf<SpannableString>()
        mGiveUpYearEquityList.clear()


        val chargeProtectionServiceLabel = SpanUtils.addColorSpanAt(
            "12项充电防护服务",
            IntRange(0, 3)
        )
        mGiveUpYearEquityList.add(chargeProtectionServiceLabel)

        mGiveUpYearEquityList.add(SpannableString("充电异常提醒"))

        val adSpecialRights = SpanUtils.addColorSpanAt(
            "广告特权(减少广告内容)",
            IntRange(0, 4)
        )
        mGiveUpYearEquityList.add(adSpecialRights)

        val gift = "14元礼包(12元头像挂件+2000积分)"
        val giftPart = "12元头像挂件+2000积分"
        // "14元礼包(" is six characters, so giftPart starts at 6; with its 14 characters the span
        // runs from 6 to 20.
        val giftUpIndex = gift.indexOf(giftPart)

        val giftUp: SpannableString = SpanUtils.addColorSpanAt(
            gift, IntRange(giftUpIndex, giftUpIndex + giftPart.length)
        )
        mGiveUpYearEquityList.add(giftUp)

        return mGiveUpYearEquityList
    }

    /**
     * 月卡原价
     */
    val monthlyOriginalPrice: String
        get() = _monthlyOriginalPrice
    /**
     * Both getters, and yearPreferential, return the raw values stored by their setters, not the
     * formatted display text.
     */
    val yearOriginalPrice: String
        get() = _yearOriginalPrice

    val yearPreferential: String
        get() = preferential

    /**
     * 获取选中套餐的价格
     */
    fun getSelectIndexPrice(): String {
        // Reads the selected card's price view, so the result is whatever setYearPrice or
        // setMonthlyPrice last wrote. With no selection, including after a decline, it is "0".
        return when (packageIndex) {
            0 -> mBinding.tvYearPrice.text.toString() ?: "0"
            1 -> mBinding.tvMonthlyPrice.text.toString() ?: "0"
            else -> "0"
        }
    }

    fun isInsuranceSelect(): Boolean {
        // True from a tap that selects a card until a decline; the default position from XML does
        // not count.
        for ((_, value) in insuranceMap) {
            if (value) {
                return true
            }
        }
        return false
    }

    /**
     * 购买充电保险
     */
    fun setBusinessType(businessType: Int) {
        // The texts set here overwrite tvSubTitle, so call setChargeInsuranceMonthlyValidNum after
        // this for a car count to show.
        this.businessType = businessType

        mBinding.run {
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                //两轮车购买充电保险
                textView1.text = R.string.battery_car_insurance_custom_sub_title.getStringResource()
                tvSaveCount.text =
                    R.string.custom_view_insurance_service_product_count.getStringResource()
                tvChargeInsuranceTag.text = "送365天头像挂件"
                tvSubTitle.text = "30天不限次数"
            } else {
                //四轮车购买充电保险
                textView1.text = R.string.car_insurance_custom_sub_title.getStringResource()
                tvSaveCount.text =
                    R.string.custom_view_insurance_service_product_count.getStringResource()
                tvChargeInsuranceTag.text = "送365天头像挂件+减广告"
                tvSubTitle.text = "30天送15次保障"
            }
        }
    }

    /** 设置月卡保险次数*/
    fun setChargeInsuranceMonthlyValidNum(validNum: String): RechargeInsuranceChargeView {
        this.chargeInsuranceMonthlyValidNum = validNum
        // Only the car type rewrites the subtitle, e.g. "20" gives "30天送20次保障"; other types just
        // store the count for the car equity line.
        if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type){ //四轮车
            mBinding.tvSubTitle.text =
                "30天送${chargeInsuranceMonthlyValidNum}次保障"
        }
        return this
    }
    /** 设置年卡保险次数*/
    fun setChargeInsuranceYearValidNum(validNum: String): RechargeInsuranceChargeView {
        this.chargeInsuranceYearValidNum = validNum
        return this
    }

    /**
     * 设置保险赔偿额度
     * [amount] 金额
     */
    fun setInsuranceCompensationAmount(amount: String): RechargeInsuranceChargeView {
        insuranceCompensationAmount = amount
        if (!insuranceCompensationAmount.isEmpty()) {
            var value = insuranceCompensationAmount
            // The amount may carry decimals, such as "5000.5", which becomes "5000.5元". For
            // "50000" the value is divided by 10000, giving 5, formatted and followed by 万元;
            // for "8000" it becomes "8000元". The stored value then carries its unit, so set it
            // before a car tips dialog is built, since the equity lines read it.
            if (value.toDouble() >= 10000) {
                insuranceCompensationAmount =
                    StringUtils2.formatAmount(StringUtils2.divide(insuranceCompensationAmount, "10000")) + "万元"
            } else {
                insuranceCompensationAmount += "元"
            }
        }
        return this
    }

    /**
     * 设置月原价
     */
    fun setMonthlyOriginalPrice(monthlyOriginalPrice: String): RechargeInsuranceChargeView {
        // Stores the raw string for monthlyOriginalPrice. The view shows "原价", the money_tag
        // string and the value passed through formatDecimal with 0 and then formatAmount, struck
        // through.
        _monthlyOriginalPrice = monthlyOriginalPrice;
        val originalPrice = mBinding.tvMonthlyOriginalPrice
        originalPrice.text =
            "原价" + R.string.money_tag.getStringResource() + StringUtils2.formatAmount(
                StringUtils2.formatDecimal(
                    monthlyOriginalPrice, 0
                )
            )
        originalPrice.strikeThrough()
        return this
    }

    /**
     * 设置月价格
     */
    fun setMonthlyPrice(monthlyPrice: String): RechargeInsuranceChargeView {
        val price = mBinding.tvMonthlyPrice
        // Raw text with no formatting; onClickListener, getSelectIndexPrice and the car monthly
        // dialog's unit price all read this text.
        price.text = "$monthlyPrice"
        return this
    }

    /**
     * 设置年原价
     */
    fun setYearOriginalPrice(yearOriginalPrice: String): RechargeInsuranceChargeView {
        // Same as the monthly version, for the year card.
        _yearOriginalPrice = yearOriginalPrice
        val originalPrice = mBinding.tvYearOriginalPrice
        originalPrice.text =
            "原价" + R.string.money_tag.getStringResource() + StringUtils2.formatAmount(
                StringUtils2.formatDecimal(
                    yearOriginalPrice, 0
                )
            )
        originalPrice.strikeThrough()
        return this
    }

    /**
     * 设置年卡 优惠
     */
    fun setYearPreferential(yearPrice: String): RechargeInsuranceChargeView {
        // insurance_preferential_price is used as a format string, with the formatted amount as
        // its argument.
        preferential = yearPrice
        mBinding.tvPreferential.text =
            (R.string.insurance_preferential_price.getStringResource()).format(
                StringUtils2.formatAmount(yearPrice)
            )
        return this
    }

    /**
     * 设置年价格
     */
    fun setYearPrice(yearPrice: String): RechargeInsuranceChargeView {
        // Raw text, read back as the year card's price by selection callbacks and the car year
        // dialog.
        mBinding.tvYearPrice.text = "$yearPrice"
        return this
    }

    /**
     * 设置月卡 天数
     */
    fun setInsuranceMonthlyDay_2 (day: String): RechargeInsuranceChargeView {
        // Feeds only the day prefix of the car monthly equity line; the per-use division there
        // stays at "30".
        insuranceMonthlyDay = day
        return this
    }

    /**
     * 设置年卡天数
     */
    fun setInsuranceYearDay_2(day: String): RechargeInsuranceChargeView {
        // Feeds the text of the car year line; its highlight range stays 0..4.
        insuranceYearDay = day
        return this
    }
}

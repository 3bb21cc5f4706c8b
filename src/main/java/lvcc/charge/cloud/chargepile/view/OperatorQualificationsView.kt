/*
 * A vertical LinearLayout that inflates an operator-qualification panel and fills its labels from
 * a QualificationsConfigInfo. The constructor inflates the layout and then calls obtainAttributes,
 * which reads an optional business_type attribute and wires the license and hotline clicks.
 * setOperationQualificationInfo resets every label to its default text and then lets
 * handleCompanyQualificationStatus refine the labels from the company status and actTyp. The popup
 * window is created on the first setOperationQualificationInfo call, so the popup methods do
 * nothing before that call.
 */
package lvcc.charge.cloud.chargepile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.LayoutOperatorQualificationsBinding
import lvcc.charge.cloud.chargepile.dialog.pop.StationQualificationPopWindow
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import unnamed.callPhone
import unnamed.StringUtils2.formatName
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * 运营资质
 */
class OperatorQualificationsView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {
    private companion object {
        const val OWN_MANAGE = "自营"
        const val OTHER_MANAGE = "他营"
    }

    /**
     * Starts from the provider value and is overwritten only when XML attributes are present; the
     * two-wheel type hides the invoice row.
     */
    private var businessType = ChargePileServiceProvider.businessType
    private var stationQualificationPopWindow: StationQualificationPopWindow? = null
    /**
     * Holds the latest info so that a license click passes the current value, not the value from
     * construction.
     */
    private var configInfo: QualificationsConfigInfo? = null
    private var mBinding: LayoutOperatorQualificationsBinding

    //查看营业执照被点击
    var onBusinessLicenseRequestListener: ((QualificationsConfigInfo?) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // With attachToRoot set to true, the layout becomes this view's child. mBinding must be
        // assigned before obtainAttributes runs because that method sets click handlers on it.
        mBinding = LayoutOperatorQualificationsBinding.inflate(
            LayoutInflater.from(
                _context
            ), this, true
        )
        obtainAttributes(_context, attrs)
    }

    fun setOperationQualificationInfo(configInfo: QualificationsConfigInfo?) {
        this.configInfo = configInfo
        initStationQualificationPopWindow()
        configInfo?.let { info ->
            if (info.functionStatus == 0) {
                mBinding.llQualificationModule.hide()
            } else {
                mBinding.llQualificationModule.show()
                // Every label is reset here, so values from an earlier info cannot carry over when
                // this info lacks them.
                mBinding.tvManageType.text = OTHER_MANAGE
                mBinding.tvServiceProviderTitle.text = "服务提供："
                mBinding.tvBusinessLicense.hide()
                mBinding.tvServiceProvider.text = "待经营者提供"
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    mBinding.llInvoiceService.hide()
                } else {
                    mBinding.llInvoiceService.show()
                }
                mBinding.tvOperatorName.text = "待经营者提供"
                mBinding.llOperationTypePrompt.hide()
                //自营资质
                if (info.manageType == "0") {
                    mBinding.tvManageType.text = OWN_MANAGE
                }
                // This runs after the defaults are set, so its text and visibility changes
                // override them.
                handleCompanyQualificationStatus(info)
            }

        } ?: run {
            mBinding.llQualificationModule.hide()
            mBinding.tvManageType.text = OTHER_MANAGE
            mBinding.tvServiceProviderTitle.text = "服务提供："
            mBinding.tvBusinessLicense.hide()
            mBinding.tvServiceProvider.text = "待经营者提供"
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                mBinding.llInvoiceService.hide()
            } else {
                mBinding.llInvoiceService.show()
            }
            mBinding.tvOperatorName.text = "待经营者提供"
            mBinding.llOperationTypePrompt.hide()
        }
    }

    private fun handleCompanyQualificationStatus(info: QualificationsConfigInfo) {
        // At status 0 the labels keep the default text whatever actTyp is. Other statuses choose
        // the text by actTyp.
        if (info.companyQualificationStatus == 0) {
            mBinding.tvServiceProvider.text = "待经营者提供"
            mBinding.tvOperatorName.text = "待经营者提供"
        } else {
            //根据后台返回的资质资质判断显示内容
            when (info.actTyp) {
                "00" -> {
                    // The title changes only at status 2. At status 1 the company name appears
                    // under the default title.
                    if (info.companyQualificationStatus == 2) {
                        mBinding.tvServiceProviderTitle.text = "公司名称："
                    }
                    mBinding.tvServiceProvider.text = info.cprRegNmCn ?: "待经营者提供"
                    mBinding.tvOperatorName.text = info.cprRegNmCn ?: "待经营者提供"
                    mBinding.tvBusinessLicense.show()
                }
                "01" -> {
                    // For example, province "A" and city "B" give "A-B-" followed by the output of
                    // formatName. A null province or city becomes the text "null".
                    val local =
                        "${info.province}-${info.city}-${formatName(info.identityName)}"
                    mBinding.tvServiceProvider.text = local
                    mBinding.tvOperatorName.text = local
                }
                else -> {
                    mBinding.tvServiceProvider.text = "待经营者提供"
                    mBinding.tvOperatorName.text = "待经营者提供"
                }
            }

        }
        //非自营时按资质状态显示经营类型提示
        if (info.manageType != "0" && listOf(0, 1).contains(info.companyQualificationStatus)) {
            mBinding.llOperationTypePrompt.show()
        } else {
            mBinding.llOperationTypePrompt.hide()
        }
    }

    private fun initStationQualificationPopWindow() {
        if (stationQualificationPopWindow == null) {
            stationQualificationPopWindow = StationQualificationPopWindow(context)
        }
    }

    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.BusinessSafeChargeView)
            // If the attribute is missing, the car type is used. If attrs is null, the provider
            // value stays.
            businessType = array.getInt(
                R.styleable.BusinessSafeChargeView_business_type,
                ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
            array.recycle()
        }

        // The listener is read when the click happens, so it can be assigned after construction.
        mBinding.tvBusinessLicense.setOnClick {
            //查看营业执照被点击
            onBusinessLicenseRequestListener?.invoke(configInfo)
        }

        // The phone number is read once, during construction. Later changes to agentConfig do not
        // update the text or the number dialled.
        val phone = MainServiceProvider.agentConfig?.companyPhone ?: "0000-000000"

        mBinding.tvServiceHotline.apply {
            text = phone
            setOnClick {
                phone.callPhone()
            }
        }
    }

    /**
     * This is a no-op until setOperationQualificationInfo has created the popup. The same holds
     * for the two methods below.
     */
    fun setStationQualificationImageUrl(url: String?) {
        stationQualificationPopWindow?.setQualificationUrl(url)
    }

    fun showImageLoading(show: Boolean) {
        stationQualificationPopWindow?.setLoading(show)
    }

    fun showPopupWindow() {
        stationQualificationPopWindow?.showPopupWindow()
    }
}

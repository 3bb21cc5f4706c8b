/*
 * Shows an operator's qualification details as a vertical layout. It takes a business type from
 * XML attributes and fills its rows from a QualificationsPageViewModel. Callers push data through
 * setOperationQualificationInfo. That call caches the config, creates the qualification popup
 * once, and sets row texts and visibility from the company status and the invoice fields. Tapping
 * the business license only passes the cached config to onBusinessLicenseRequestListener. The
 * caller then drives the popup through showImageLoading, setStationQualificationImageUrl and
 * showPopupWindow. These three do nothing until setOperationQualificationInfo has run at least
 * once.
 */
package lvcc.charge.cloud.chargepile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.LayoutCarOperatorQualificationsBinding
import lvcc.charge.cloud.chargepile.dialog.pop.StationQualificationPopWindow
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.QualificationsPageViewModel
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import unnamed.StringUtils2
import unnamed.hide
import unnamed.rotateArrow
import unnamed.setOnClick
import unnamed.show

/**
 * 选车运营商资质内容
 */
class CarOperatorQualificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: LayoutCarOperatorQualificationsBinding
    private var configInfo: QualificationsConfigInfo? = null
    /**
     * Tracks whether llMoreOperatorInfo is expanded. It starts collapsed and flips on each tap of
     * llQualificationPublicity.
     */
    private var isExpand = false
    /**
     * Stays null until the first setOperationQualificationInfo call, so the popup methods below
     * are no-ops before data arrives.
     */
    private var stationQualificationPopWindow: StationQualificationPopWindow? = null
    /**
     * Taken from ChargePileServiceProvider at construction. It is replaced only when the view is
     * built with XML attributes, and it decides whether the invoice row is hidden.
     */
    private var businessType = ChargePileServiceProvider.businessType
    /**
     * Receives configInfo as it stands, which is null before any data is set or when the model has
     * no qualificationsModel.
     */
    var onBusinessLicenseRequestListener: ((QualificationsConfigInfo?) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // mBinding must be assigned here, before obtainAttributes runs, because that method uses
        // the lateinit binding.
        LayoutCarOperatorQualificationsBinding.inflate(LayoutInflater.from(context), this, true)
            .also { mBinding = it }
        obtainAttributes(context, attrs)
    }

    fun obtainAttributes(context: Context, set: AttributeSet?) {
        set?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BusinessSafeChargeView)
            // If attributes are present but business_type is not set, this falls back to
            // CARS_CHARGE_TYPE rather than the provider value.
            businessType = typedArray.getInt(
                R.styleable.BusinessSafeChargeView_business_type,
                ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
            typedArray.recycle()
        }
        mBinding.run {
            tvBusinessLicense.setOnClick {
                onBusinessLicenseRequestListener?.invoke(configInfo)
            }
            // The hotline is read once during setup, so a later change to agentConfig is not
            // reflected. The literal is used when agentConfig or its phone is null.
            val companyPhone = MainServiceProvider.agentConfig?.companyPhone ?: "0797-966999"
            tvServiceHotline.text = companyPhone
            tvServiceHotline.setOnClick { StringUtils2.callPhone(companyPhone) }
            llQualificationPublicity.setOnClick {
                if (isExpand) {
                    llMoreOperatorInfo.hide()
                    imgShowStatus.rotateArrow(false)
                } else {
                    llMoreOperatorInfo.show()
                    imgShowStatus.rotateArrow(true)
                }
                // The flag flips after the branch, so the branch acts on the old state. The first
                // tap sees false, shows the extra info and sets the flag to true.
                isExpand = !isExpand
            }
        }
    }

    fun setOperationQualificationInfo(model: QualificationsPageViewModel?) {
        // Cached even when null, so a later license tap reports the latest model.
        configInfo = model?.qualificationsModel
        initStationQualificationPopWindow()
        configInfo?.also { configInfo ->
            mBinding.run {
                // A functionStatus of 0 hides the whole module and returns early. The other rows
                // keep whatever text they had before.
                if (configInfo.functionStatus == 0) {//开关关闭时
                    llQualificationModule.hide()
                    return@also
                }
                // Defaults are written first so that handleCompanyQualificationStatus can override
                // only the fields its case sets.
                llQualificationModule.show()
                tvServiceProvide.text = "服务提供："
                tvBusinessLicense.hide()
                tvServiceProvision.text = "待经营者提供"
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    llInvoiceService.hide()
                } else {
                    llInvoiceService.show()
                }
                tvInvoiceHeader.text = "待经营者提供"
                llOperationTypePrompt.hide()
                if (configInfo.manageType == "0") {

                }
                handleCompanyQualificationStatus(configInfo)

                //开票能力提示
                val invoiceContent = model?.invoiceContent
                // A non-empty invoiceContent takes precedence. Otherwise invoiceRiskTipsFlag
                // values 1 to 3 pick a fixed message, and any other value or a null model hides
                // the tip row.
                if (!invoiceContent.isNullOrEmpty()) {
                    llServiceAbilityTip.show()
                    tvServiceAbilityTip.text = model?.invoiceContent
                } else {
                    when (model?.invoiceRiskTipsFlag) {
                        1 -> {
                            llServiceAbilityTip.show()
                            tvServiceAbilityTip.text = "暂无法开具发票，请您根据报销需求谨慎选择"
                        }
                        2 -> {
                            llServiceAbilityTip.show()
                            tvServiceAbilityTip.text = "开票无忧，近30天开票履约情况良好"
                        }
                        3 -> {
                            llServiceAbilityTip.show()
                            tvServiceAbilityTip.text = "存在开票延迟风险，下单前请悉知"
                        }
                        else -> {
                            llServiceAbilityTip.hide()
                        }
                    }
                }
            }
        } ?: run {
            // With no config, this writes the same defaults as above but hides the module and the
            // tip row.
            mBinding.run {
                llQualificationModule.hide()
                tvServiceProvide.text = "服务提供："
                tvBusinessLicense.hide()
                tvServiceProvision.text = "待经营者提供"
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    llInvoiceService.hide()
                } else {
                    llInvoiceService.show()
                }
                tvInvoiceHeader.text = "待经营者提供"
                llOperationTypePrompt.hide()
                llServiceAbilityTip.hide()
            }
        }
    }

    /**
     * Status 0 keeps the placeholders. For other statuses actTyp picks the source. With "00",
     * status 2 also switches the label to the company-name text, and the license link appears for
     * any non-zero status. With "01", both rows show province, city and a formatted name.
     */
    private fun handleCompanyQualificationStatus(info: QualificationsConfigInfo) {
        mBinding.apply {
            when (info.companyQualificationStatus) {
                0 -> {
                    tvServiceProvision.text = "待经营者提供"
                    tvInvoiceHeader.text = "待经营者提供"
                }

                else -> {
                    when (info.actTyp) {
                        "00" -> {//企业用户
                            if (info.companyQualificationStatus == 2) {
                                tvServiceProvide.text = "公司名称："
                            }
                            // If cprRegNmCn is null, the placeholder is kept in both rows.
                            tvServiceProvision.text = info.cprRegNmCn ?: "待经营者提供"
                            tvInvoiceHeader.text = info.cprRegNmCn ?: "待经营者提供"
                            tvBusinessLicense.show()
                        }
                        "01" -> {//个体用户
                            val name =
                                info.province + "-" + info.city + "-" + StringUtils2.formatName(info.identityName)
                            tvServiceProvision.text = name
                            tvInvoiceHeader.text = name
                        }
                        else -> {
                            tvServiceProvision.text = "待经营者提供"
                            tvInvoiceHeader.text = "待经营者提供"
                        }
                    }
                }
            }
            // For example, manageType "1" with status 1 shows the prompt, while status 2 or
            // manageType "0" hides it.
            if (info.manageType != "0" &&
                info.companyQualificationStatus in listOf(0, 1)) {
                llOperationTypePrompt.show()
            } else {
                llOperationTypePrompt.hide()
            }
        }
    }

    private fun initStationQualificationPopWindow() {
        // The popup is built only once, so its loading state and URL carry over across repeated
        // data updates.
        if (stationQualificationPopWindow == null)
            stationQualificationPopWindow = StationQualificationPopWindow(context)
    }

    /**
     * 设置营业执照加载结果
     */
    fun showImageLoading(isVisibility: Boolean) {
        // Has no effect until setOperationQualificationInfo has created the popup.
        stationQualificationPopWindow?.setLoading(isVisibility)
    }

    /**
     * 设置营业执照地址
     */
    fun setStationQualificationImageUrl(url: String?) {
        // The URL is passed through as given, including null.
        stationQualificationPopWindow?.setQualificationUrl(url)
    }

    /**
     * 展示营业执照
     */
    fun showPopupWindow() {
        stationQualificationPopWindow?.showPopupWindow()
    }
}

/*
 * Shows an operator's qualification details (service provider name, invoice header, business
 * licence link and customer hotline) inside a vertical LinearLayout backed by a view binding. The
 * init block inflates the layout and wires the licence and hotline clicks. The host then calls
 * setOperationQualificationInfo, which stores the config, lazily creates the qualification popup,
 * resets the fields to default texts and lets handleCompanyQualificationStatus fill in names from
 * the config. The popup methods only forward to that popup, so they do nothing until
 * setOperationQualificationInfo has run once.
 */
package lvcc.charge.cloud.chargepile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.databinding.TwoWheelOperatorQualificationsBinding
import lvcc.charge.cloud.chargepile.dialog.pop.StationQualificationPopWindow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.R.dimen
import unnamed.StringUtils2
import unnamed.DensityUtils
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.show
import unnamed.setOnClick
import unnamed.setPaddings

class TwoWheelOperatorQualificationsView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {
    private var mBinding: TwoWheelOperatorQualificationsBinding
    private var stationQualificationPopWindow: StationQualificationPopWindow? = null
    /**
     * True when the last config's manageType equals "0" and false for any other value. It is null
     * before the first call or after a null config. It is assigned even when functionStatus 0
     * hides the view.
     */
    var isSelfSupport: Boolean? = null
        private set
    /**
     * Invoked on a licence tap with whatever config the latest setOperationQualificationInfo
     * stored, which can be null.
     */
    var onBusinessLicenseRequestListener: ((QualificationsConfigInfo?) -> Unit)? = null
    private var configInfo: QualificationsConfigInfo? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        mBinding = TwoWheelOperatorQualificationsBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
    }

    /**
     * Expects the caller to have reset labels, texts and the licence link first: this method only
     * overwrites them, and it never hides the licence link itself.
     */
    private fun handleCompanyQualificationStatus(it: QualificationsConfigInfo) {
        mBinding.run {
            if (it.companyQualificationStatus == 0) {//待经营者提供
                serviceProvisionText.text = "待经营者提供"
                invoiceHeaderText.text = "待经营者提供"
            } else {
                if (it.actTyp == "00") {//为企业
                    // The label switches to the company-name wording only for status 2. For other
                    // statuses it keeps the "服务提供：" text set by the caller's reset.
                    if (it.companyQualificationStatus == 2) {
                        serviceProvideText.text = "公司名称："
                    }
                    // A null cprRegNmCn falls back to the pending text, yet the licence link is
                    // still shown.
                    serviceProvisionText.text = it.cprRegNmCn ?: "待经营者提供"
                    invoiceHeaderText.text = it.cprRegNmCn ?: "待经营者提供"
                    businessLicenseText.show()
                } else if (it.actTyp == "01") {//为个人
                    val showCompanyName =
                        "${it.province}-${it.city}-${StringUtils2.formatIdentityName(it.identityName)}"
                    serviceProvisionText.text = showCompanyName
                    invoiceHeaderText.text = showCompanyName
                } else {
                    serviceProvisionText.text = "待经营者提供"
                    invoiceHeaderText.text = "待经营者提供"
                }
            }
            // The prompt appears only for operators that are not self-run (a null manageType also
            // counts) whose status is 0 or 1. For example, manageType "1" with status 2 keeps it
            // hidden.
            if (it.manageType != "0" && arrayOf(0, 1).toList().contains(it.companyQualificationStatus)) {
                operationTypePromptLayout.show()
            } else {
                operationTypePromptLayout.hide()
            }
        }
    }


    private fun initStationQualificationPopWindow() {
        if (stationQualificationPopWindow == null) {
            stationQualificationPopWindow = StationQualificationPopWindow(context)
        }
    }

    /**
     * Runs from init and can be called again. Each call re-reads the hotline and replaces both
     * click listeners.
     */
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        mBinding.run {
            businessLicenseText.setOnClick {
                onBusinessLicenseRequestListener?.invoke(this@TwoWheelOperatorQualificationsView.configInfo)
            }
            //根据当前业务，设置客服热线
            val companyPhone =
                MainServiceProvider.agentConfig?.companyPhone ?: "0000-000000"
            serviceHotlineText.text = companyPhone
            serviceHotlineText.setOnClick {
                //拨打客服热线
                StringUtils2.callPhone(companyPhone)
            }
        }
    }

    fun setOperationQualificationInfo(
        configInfo: QualificationsConfigInfo?,
        isShowDefaultType: Boolean? = true
    ) {
        this.configInfo = configInfo
        // Creates the popup on the first call only. Until then the popup methods below are no-ops.
        initStationQualificationPopWindow()
        if (configInfo != null) {
            mBinding.apply {
                //是否是自营
                isSelfSupport = configInfo.manageType == "0"
                when (configInfo.functionStatus) {
                    // A functionStatus of 0 hides the whole view and returns early, which also
                    // skips the isShowDefaultType styling below.
                    0 -> {
                        this@TwoWheelOperatorQualificationsView.hide()
                        return
                    }

                    else -> {
                        this@TwoWheelOperatorQualificationsView.show()
                        // Every field is reset before handleCompanyQualificationStatus runs so
                        // that values from an earlier config do not linger when the new one leaves
                        // them untouched.
                        serviceProvideText.text = "服务提供："
                        businessLicenseText.hide()
                        serviceProvisionText.text = "待经营者提供"
                        // The invoice row is hidden only when the current business type equals the
                        // two-wheel device type.
                        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {//两轮车业务隐藏开票
                            invoiceServiceLayout.hide()
                        } else {
                            invoiceServiceLayout.show()
                        }
                        invoiceHeaderText.text = "待经营者提供"
                        operationTypePromptLayout.hide()
                        handleCompanyQualificationStatus(it = configInfo)
                    }
                }
            }
        } else {
            // A null config hides the view but still resets the texts and visibility, the same as
            // the non-null branch does.
            mBinding.apply {
                this@TwoWheelOperatorQualificationsView.hide()
                isSelfSupport = null
                serviceProvideText.text = "服务提供："
                businessLicenseText.hide()
                serviceProvisionText.text = "待经营者提供"
                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {//两轮车业务隐藏开票
                    invoiceServiceLayout.hide()
                } else {
                    invoiceServiceLayout.show()
                }
                invoiceHeaderText.text = "待经营者提供"
                operationTypePromptLayout.hide()
            }
        }
        // Only an explicit false applies this alternate styling; null and true skip it. A later
        // call with true does not undo these colours, drawables, backgrounds or paddings.
        if (isShowDefaultType == false) {
            mBinding.apply {
                serviceProvideText.setTextColor(getColorValue(color.text_color_FF151C26))
                invoiceServiceText.setTextColor(getColorValue(color.text_color_FF151C26))
                hotlineServiceText.setTextColor(getColorValue(color.text_color_FF151C26))
                serviceProvisionText.setTextColor(getColorValue(color.text_color_444951))
                invoiceHeaderText.setTextColor(getColorValue(color.text_color_444951))
                serviceHotlineText.setTextColor(getColorValue(color.text_color_444951))
                businessLicenseText.setTextColor(getColorValue(color.text_color_444951))
                businessLicenseText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.qualification_arrow_right_gray,
                    0
                )
                root.setBackgroundResource(R.drawable.shape_ffffff_radius10)
                operationTypePromptLayout.setBackgroundResource(R.drawable.two_wheel_qualification_tip_bg_all_radius)
                operationTypePromptLayout.setPaddings(
                    left = getDimensionPixelSize2(dimen.dp_10),
                    right = getDimensionPixelSize2(dimen.dp_10)
                )
                qualificationModuleLayout.setPadding(
                    DensityUtils.dp2px(2),
                    0,
                    DensityUtils.dp2px(2),
                    0
                )
            }
        }
    }

    /**
     * Does nothing if setOperationQualificationInfo has not yet created the popup.
     */
    fun setStationQualificationImageUrl(url: String?) {
        stationQualificationPopWindow?.setQualificationUrl(url)
    }


    /**
     * Forwards the loading flag to the popup; it has no effect before the popup exists.
     */
    fun showImageLoading(isLoading: Boolean) {
        stationQualificationPopWindow?.setLoading(isLoading)
    }

    /**
     * Shows the popup only if it has already been created.
     */
    fun showPopupWindow() {
        stationQualificationPopWindow?.showPopupWindow()
    }

}

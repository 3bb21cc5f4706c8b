/*
 * Shows an operator's qualification panel for a wash station. At construction it wires the
 * business-licence and hotline clicks and fills the hotline from the main service provider's agent
 * config. Later, setOperationQualificationInfo fills the labels, type badge and visibilities from
 * an OperationQualificationInfo. That info is kept in a field so the licence click reads its
 * picture URL only when tapped. The popup that shows the picture is created on the first non-null
 * info, so licence taps before that show nothing.
 */
package lvcc.charge.cloud.autowash.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import lvcc.charge.cloud.autowash.databinding.WashLayoutOperatorQualificationsBinding
import lvcc.charge.cloud.chargepile.dialog.pop.StationQualificationPopWindow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LvccOperationType
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR

import unnamed.OperationQualificationInfo
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class WashOperatorQualificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout itself.
     */
    private val mBinding: WashLayoutOperatorQualificationsBinding =
        WashLayoutOperatorQualificationsBinding.inflate(LayoutInflater.from(context), this, true)

    private var stationQualificationPopWindow: StationQualificationPopWindow? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Replaces any layout params supplied by the parent with match-parent in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        obtainAttributes(context, attrs)
    }

    /**
     * Creates the popup only once; later calls keep the existing instance.
     */
    private fun initStationQualificationPopWindow() {
        if (stationQualificationPopWindow == null) {
            stationQualificationPopWindow = StationQualificationPopWindow(context)
        }
    }

    private var configInfo: OperationQualificationInfo? = null

    /**
     * Run from init; both click lambdas read the popup, configInfo and phone when tapped, not at
     * wiring time.
     */
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        mBinding.tvBusinessLicense.setOnClick {
            stationQualificationPopWindow?.setQualificationUrl(configInfo?.qualificationPicture)
            stationQualificationPopWindow?.showPopupWindow()
        }
        val ownAgentConfig = MainServiceProvider.agentConfig
        // Fallback number shown and dialled when there is no agent config or it has no company
        // phone.
        val companyPhone = ownAgentConfig?.companyPhone ?: "0000-000000"
        mBinding.tvServiceHotline.text = companyPhone
        mBinding.tvServiceHotline.setOnClick {
            StringUtils2.callPhone(companyPhone)
        }
    }

    /**
     * The argument is stored before the null check, so a null clears the URL the licence click
     * uses while the views keep their previous content.
     */
    fun setOperationQualificationInfo(configInfo: OperationQualificationInfo?) {
        this.configInfo = configInfo
        if (configInfo == null) {
            return
        }
        initStationQualificationPopWindow()
        mBinding.llQualificationModule.visibility =
            if (configInfo.showQualificationModule) VISIBLE else GONE
        // The label is rewritten only when the operator name is empty; otherwise the layout's own
        // text stays.
        if (StringUtils2.isEmpty(configInfo.operatorName)) {
            mBinding.tvCompanyLabel.text = "公司名称："
        }
        val operationType = configInfo.operationType
        // The first matching branch wins: OUR_OPERATION's type gets one badge style, the codes 2,
        // 3 and 4 share another, and any other value hides the badge.
        when (operationType) {
            LvccOperationType.OUR_OPERATION.type -> {
                mBinding.tvQualificationType.show()
                mBinding.tvQualificationType.text = "自营"
                mBinding.tvQualificationType.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                mBinding.tvQualificationType.background = getDrawableResource(R.drawable.corner_3dp_color_maintheme_alpha_7)
            }

            2, 3, 4 -> {
                mBinding.tvQualificationType.show()
                mBinding.tvQualificationType.text = "他营"
                mBinding.tvQualificationType.setTextColor(getColorValue(FrameworkR.color.text_color_FFFF6B00))
                mBinding.tvQualificationType.background = getDrawableResource(R.drawable.radius_3dp_color_fff8f2)
            }

            else -> {
                mBinding.tvQualificationType.hide()
            }
        }
        mBinding.tvOperatorName.text = configInfo.operatorName
        mBinding.tvCompanyName.text = configInfo.companyName
        // Each flag switches between VISIBLE and GONE, so hidden views take no space in the
        // layout.
        mBinding.tvBusinessLicense.visibility = if (configInfo.showBusinessLicense) VISIBLE else GONE
        mBinding.tvOperationTypePrompt.visibility = if (configInfo.showOperationTypePrompt) VISIBLE else GONE

    }
}

/*
 * A module shown while the safe-charging service is closed. It loads an action image and forwards
 * taps on a click area. Its business type is read from XML with a two-wheel default, and it
 * decides which analytics event a tap logs before onClickListener runs. The tap handler is
 * attached only when the view is built with attributes.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.LayoutNotCoverInsuranceBinding
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.imageloader.loadImageFitWidth
import unnamed.DimenUtils
import unnamed.setOnClick

//安心充电闭市下的提示语
class NotSafeInsuranceCloseModuleView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {

    private lateinit var mBinding: LayoutNotCoverInsuranceBinding
    /**
     * Receives the value the tap handler passes. Business types other than two-wheel and car still
     * reach it, but no event is logged for them.
     */
    var onClickListener: ((view: View) -> Unit)? = null

    @SuppressLint("CustomViewStyleable")
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typeArray =
                context.obtainStyledAttributes(it, R.styleable.BusinessSafeChargeView)
            // Captured as a local, so the handler keeps this XML value for the life of the view.
            val businessType =
                typeArray.getInt(
                    R.styleable.BusinessSafeChargeView_business_type,
                    ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
                )
            typeArray.recycle()

            // Attached inside the attrs block, so a view created in code with null attrs has no
            // click handling on viewRectClick.
            mBinding.viewRectClick.setOnClick {
                if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    //电动车立即开通安心充电服件
                    BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_100C0018.key)
                } else if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    //汽车确认支付页安全服务状态
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0029.key)
                }
                onClickListener?.invoke(this)
            }
        }
    }

    fun setActionImageUrl(imgUrl: String?){
        // Passes the nullable URL straight to the loader, together with 24 dp converted to pixels
        // by DimenUtils.
        mBinding.ivSafeInsuranceCloseModuleView.loadImageFitWidth(imgUrl, DimenUtils.dp(24))
    }

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Inflation must come before obtainAttributes, which sets a listener on
        // mBinding.viewRectClick.
        mBinding = LayoutNotCoverInsuranceBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
    }
}

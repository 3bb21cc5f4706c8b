/*
 * A custom vertical LinearLayout that shows the charging-protection banner and picks its hint text
 * and link target from a business type set in XML. The constructor inflates the binding into
 * itself first and then reads the attributes, so the click handler and hint text exist only when
 * the view is inflated with attributes. Callers then toggle visibility through visibleView, which
 * also starts or stops the gift icon's rotation.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.LayoutBusinessSafeChargeTwoWheelBinding
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.ViewAlphaUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class BusinessSafeChargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: LayoutBusinessSafeChargeTwoWheelBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Passing true for attach adds the inflated layout as this view's child, and mBinding must
        // be set before obtainAttributes touches its views.
        mBinding = LayoutBusinessSafeChargeTwoWheelBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BusinessSafeChargeView)
            // The value defaults to the two-wheel type when the attribute is absent, so a tag with
            // attributes but no business_type behaves as two-wheel.
            val type = ta.getColor(
                R.styleable.BusinessSafeChargeView_business_type,
                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
            )

            ta.recycle()
            // The type is captured when the listener is created, so the link target cannot change
            // later. A type that is neither two-wheel nor car leaves the click doing nothing.
            mBinding.imgBusinessTip.setOnClick {
                if (type == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    //跳转 二轮车安心充电服务
                    WebServiceProvider.openWebPage(
                        title = "安心充电服务",
                        url = "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=surePay"
                    )
                } else if (type == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    //跳转 汽车 安心充电服务
                    WebServiceProvider.openWebPage(
                        title = "安心充电服务",
                        url = "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
                    )
                }
            }
            if (type == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                mBinding.tvHintContent.text = "12项充电防护,实时保障您的充电安全"
            } else if (type == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                mBinding.tvHintContent.text = "16项充电防护,智能防护系统实时监控"
            } else {
                mBinding.tvHintContent.text = "12项充电防护,实时保障您的充电安全"
            }
        }
    }

    //旋转动画
    private fun roteAnim() {
        // Starting the rotation only when no animation is attached keeps repeated
        // visibleView(true) calls from restarting the spin. This relies on visibleView(false)
        // clearing it.
        if (null == mBinding.imgRoundGift.animation) {
            ViewAlphaUtils.startRotation(mBinding.imgRoundGift)
        }
    }

    fun visibleView(visible: Boolean) {
        if (visible) {
            show()
            roteAnim()
        } else {
            hide()
            // Clearing the animation here lets the next visibleView(true) pass the null check and
            // start the rotation again.
            mBinding.imgRoundGift.clearAnimation()
        }
    }


}

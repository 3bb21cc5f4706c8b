/*
 * Displays a buy-card prompt and, when its buy button is tapped, starts the card purchase in one
 * of two ways. If the async flag is on, it posts an event on the default EventBus. Otherwise it
 * records a tracking event and opens the card pay page directly. The station id and the async flag
 * are read only at click time, so callers can set them through the setters at any point before the
 * user taps. Tapping the title opens the usage guide web page.
 */
package lvcc.charge.cloud.chargepile.chargecard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import lvcc.charge.cloud.chargepile.databinding.ViewBuyElectronicChargeCardBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.BuyElectronicCardAsyncPage
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarConfirmPayPageKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.event.AsyncBuyCardChargeJumpPageEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.setOnClick
import org.greenrobot.eventbus.EventBus

class BuyElectronicChargeCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

       /**
        * The binding inflates with attachToRoot true, so the layout's views become children of
        * this LinearLayout. It is declared above init because property initializers and init
        * blocks run in declaration order, and obtainAttributes needs the binding to attach
        * listeners.
        */
       private val mBinding = ViewBuyElectronicChargeCardBinding.inflate(LayoutInflater.from(context), this, true)
       private var estateId = ""
       private var openAsyncBuyCardCharge = false
       init {
              orientation = VERTICAL
              gravity = Gravity.CENTER
              // Sets MATCH_PARENT for both width and height.
              layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
              obtainAttributes(context, attrs)

       }

       private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
              // When the view is built in code, attrs is null and no background or padding is
              // applied, but the click listeners below are still attached because they sit outside
              // this block.
              attrs?.apply {
                     // Reads the InsuranceChargeView styleable; a missing bg_color falls back to
                     // the transparent colour resource.
                     val typedArray = context.obtainStyledAttributes(this, R.styleable.InsuranceChargeView)
                     val bgColor = typedArray.getColor(
                             R.styleable.InsuranceChargeView_bg_color,
                             ContextCompat.getColor(context, R.color.transparent)
                     )
                     // The colour is already copied into bgColor, so the TypedArray can be
                     // recycled before it is applied.
                     typedArray.recycle()
                     setBackgroundColor(bgColor)
                     setPadding(0, 0, 0, 0)

              }
              mBinding.tvGoBuyCard.setOnClick {

                     // The async path only posts the page index, tip and estateId from the
                     // confirm-pay-center buy-card page entry; it makes no tracking call.
                     if (openAsyncBuyCardCharge) {
                         val page = BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_BUY_CARD_PAGE
                         EventBus.getDefault().post(
                                 AsyncBuyCardChargeJumpPageEvent(
                                         page.pageIndex,
                                         page.tip,
                                         estateId
                                 )
                         )
                     } else {
                         // The tracking key is logged before navigation, only on the direct path.
                         BurialPointProvider.onPageCollectionEvent(
                             ElectronicCardBatteryCarConfirmPayPageKey.KEY_100C0002.key
                         )
                         // Passes the buy type and the confirm-pay-detail page type, together with
                         // whatever estateId was last set.
                         ElectronicCardServiceProvider.jumpToCardPayPage(
                             ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type
                             , estateId = estateId
                             , electronicCardPageType =
                             ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type
                         )
                     }
              }
              mBinding.tvChargeCardTitle.setOnClick{
                     WebServiceProvider.openWebUrl("电子充电卡使用指南","/subPackageF/pages/electronicChargingCard/electronicCardUsageGuide")
              }

       }

    /**
     * 有折扣时将标题设为电子充电卡
     */
   fun setElectronicTitleByDiscount(isDiscounts:Boolean):BuyElectronicChargeCardView{
       // Passing false leaves the current title unchanged; this method cannot restore an earlier
       // title.
       if (isDiscounts){
           mBinding.tvChargeCardTitle.text ="电子充电卡"
       }
        return this
   }

    /**
     * 设置电子充电卡的内容文字及颜色
     */
 fun setChargeCardContent(content:String,spanTextPrice:String="6.5"):BuyElectronicChargeCardView{
     mBinding.cardContent.let {
         it.text = content
         // The text colour is chosen by exact string match. Content equal to the
         // buy_card_effective resource gets color_62676c, and any other text, including an empty
         // string, gets color_ff5100.
         if (content== getStringResource(R.string.buy_card_effective)){
             it.setTextColor(getColorValue(R.color.color_62676c))
         }else{
             it.setTextColor(getColorValue(R.color.color_ff5100))
         }

     }
     return this
 }
    fun setEstateId(estateId: String):BuyElectronicChargeCardView{
         this.estateId = estateId
        return this
    }

    /**
     * Unlike the other setters, this one returns Unit, so it must end a builder chain.
     */
    fun setOpenAsyncBuyCardCharge(openAsyncBuyCardCharge: Boolean) {
        this.openAsyncBuyCardCharge = openAsyncBuyCardCharge
    }


}

/*
 * Shows a centered popup summarizing two fee rules: an overtime fee (charging model, free minutes,
 * cycle length or current time-slot price, and a cap) and a not-returned fee. The layout is set in
 * init, and the view binding is obtained in onViewCreated. bindCollectFeeInfo then fills the views
 * from a CommonCollectFeeHintInfo and builds the TimeOutCollectFeeDetailPopWindow that the
 * timeout-detail link opens. Both bindCollectFeeInfo and setonCancelListener work through the
 * binding, so they only take effect once the content view has been bound; both return this for
 * chaining.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.DialogCommonCollectFeeHintBinding
import lvcc.charge.cloud.chargepile.dialog.pop.TimeOutCollectFeeDetailPopWindow
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import razerdp.basepopup.BasePopupWindow
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.setDebouncedClick

/**
 * 公共提示框
 * @property binding DialogCommonCollectFeeHintBinding?
 * @property timeOutDetailPopWindow TimeOutCollectFeeDetailPopWindow?
 */
class CommonCollectFeeHintPopWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated binds the content view; later view updates go through safe calls,
     * so any made before that are skipped.
     */
    private var binding:DialogCommonCollectFeeHintBinding? = null
    init {
        setContentView(R.layout.dialog_common_collect_fee_hint)
        // Width is 80% of the screen, e.g. a 1080 px wide screen gives 864 px; height comes from a
        // fixed dimension resource.
        setWidth((ScreenUtils.getScreenWidth()*0.8).toInt())
        setHeight(getDimensionPixelSize2(FrameworkR.dimen.dp_384))
        setAlignBackground(true)
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * 超时收费详情窗口
     */
    private var timeOutDetailPopWindow: TimeOutCollectFeeDetailPopWindow?=null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogCommonCollectFeeHintBinding.bind(contentView)

        binding?.let {vb->
            vb.dialogMessageKnow.setDebouncedClick {
                dismiss()//关闭
            }
            vb.timeoutDetail.setDebouncedClick {
                // Until bindCollectFeeInfo has run, the detail window is null and this click does
                // nothing.
                timeOutDetailPopWindow?.showPopupWindow()
            }

        }

    }

    /**
     * Creates a new detail popup on every call, so binding again replaces the previous one instead
     * of updating it.
     */
    fun bindCollectFeeInfo(collectFeeInfo: CommonCollectFeeHintInfo):CommonCollectFeeHintPopWindow  {
        //详情弹窗处理
        timeOutDetailPopWindow=TimeOutCollectFeeDetailPopWindow(context).apply {
            // setCycleData returns a nullable value, so setType runs only when it is non-null;
            // apply discards the result either way.
            setCycleData(collectFeeInfo.timeOutInfo?.cycleDataList)
                ?.setType(collectFeeInfo.timeOutInfo?.timeOutFeeModelType)
        }
        binding?.run {
            val model = collectFeeInfo.timeOutInfo

               // Types 0 and 1 set label, text color and background; any other value, including a
               // null model, clears the label and leaves color and background unchanged.
               when(model?.timeOutFeeModelType){
                   0-> {
                       cycleModelName.text="按梯度收费"
                       cycleModelName.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                       cycleModelName.background = getDrawableResource(CommonR.drawable.corner_3dp_color_maintheme_alpha_7)
                   }
                   1-> {
                       cycleModelName.text="按时段收费"
                       cycleModelName.setTextColor(getColorValue(FrameworkR.color.text_color_0080FF))
                       cycleModelName.background =
                           getDrawableResource(CommonR.drawable.shape_radius_3dp_color_ebf5ff_alpha_10)
                   }
                   else-> {
                       //兼容异常数据
                       cycleModelName.text=""
                   }
               }

                freeTimeContent.text = "${model?.timeOutFreeTime}分钟"
                // Finds where the minutes suffix starts so only that part is drawn at size 12,
                // e.g. "15分钟" gives index 2 and the range starts there.
                val freeTimeIndex = freeTimeContent.text.indexOf("分钟")
                freeTimeContent.text = SpanUtils.applyTextSize(
                    freeTimeContent.text,
                    IntRange(freeTimeIndex, freeTimeIndex + 2),
                    12
                )


                // Only the time-slot model (type 1) shows the current slot and per-minute price;
                // every other case, a null model included, shows the cycle length.
                if (model != null && model.timeOutFeeModelType==1) {
                    cycleTimeTitle.text="当前时段(${model.timeOutCurrentTimeRange})"
                    cycleTimeContent.text="${model.timeOutCurrentTimeCollectFee}元/分钟"
                }else {
                    cycleTimeTitle.text="周期时长"
                    cycleTimeContent.text="${model?.timeOutPeriodCollectFeeTime}分钟"
                }

                // A missing cap defaults to "0", and a formatted value of exactly "0" is shown as
                // no upper limit; anything else, e.g. "50", becomes the amount plus the yuan sign,
                // with the sign shrunk to size 12.
                var maxStr =StringUtils2.formatAmount(model?.timeOutExpense ?: "0")
                when(maxStr){
                    "0"-> {
                        expenseMaxContent.text="无上限"
                    }
                    else-> {
                        expenseMaxContent.text="${maxStr}元"
                        val yuanIndex = expenseMaxContent.text.indexOf("元")
                        expenseMaxContent.text = SpanUtils.applyTextSize(
                            expenseMaxContent.text,
                            IntRange(yuanIndex, yuanIndex + 1),
                            12
                        )
                    }
                }

                // Not-returned fields are written straight from notReturnInfo, with no dependence
                // on the overtime model type.
                noReturnFreeTimeContent.text="${collectFeeInfo.notReturnInfo?.noReturnFreeTime}分钟"
                noReturnCycleTimeContent.text="${collectFeeInfo.notReturnInfo?.noReturnPrice}元/分钟"
                noReturnExpenseMaxContent.text= "${collectFeeInfo.notReturnInfo?.noReturnExpense}元"


        }
        return this
    }



    /**
     * 关闭事件
     * @param onCancel Function0<Unit>
     */
    fun setonCancelListener(onCancel:()->Unit): CommonCollectFeeHintPopWindow {
        // Replaces the dismiss-only handler from onViewCreated; the callback runs before the
        // window closes, and nothing happens if the binding is still null.
        binding?.dialogMessageKnow?.setDebouncedClick {
            onCancel()
            dismiss()
        }
        return this
    }
    /**
     * Fades out on dismiss, while showing scales from the center and fades in.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).withAlpha(AlphaConfig.IN).toShow()
    }


}

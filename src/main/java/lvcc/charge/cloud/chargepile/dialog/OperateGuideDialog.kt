/*
 * Shows a bottom-aligned popup with a guide title and an image chosen by OperateGuideType, and
 * slides its content in once the view is created. Tapping either the button or the holder starts a
 * slide-out animation, and the popup is dismissed when that animation ends.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.DialogOperateGuideBinding
import lvcc.charge.cloud.common.model.OperateGuideType
import razerdp.basepopup.BasePopupWindow
import unnamed.setOnClick
import lvcc.charge.cloud.common.R as CommonR

/**
 * 操作指引弹窗
 */
class OperateGuideDialog(
    val activity: Activity,
    val operateGuideType: OperateGuideType
) : BasePopupWindow(activity) {
    /**
     * Assigned in onViewCreated, so it stays null until the content view exists; every access uses
     * safe calls.
     */
    private var binding: DialogOperateGuideBinding? = null

    init {
        setContentView(R.layout.dialog_operate_guide)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogOperateGuideBinding.bind(contentView)
        binding?.apply {
            operateGuideTitle.setText(operateGuideType.text)
            operateGuideBtn.setOnClick {
                playExitAnimation()
            }
            operateGuideHolder.setOnClick {
                playExitAnimation()
            }
            // Only the three listed guide types set an image; any other type leaves the image view
            // as the layout defines it.
            when (operateGuideType) {
                OperateGuideType.TWO_WHEEL_DETAIL_GUIDE_TYPE -> operateGuilderImg.setImageResource(
                    CommonR.mipmap.dialog_operate_guide_two_wheel_img
                )
                OperateGuideType.CAR_DETAIL_GUIDE_TYPE -> operateGuilderImg.setImageResource(
                    CommonR.mipmap.dialog_operate_guide_car_img
                )
                OperateGuideType.CABINET_DETAIL_GUIDE_TYPE -> operateGuilderImg.setImageResource(
                    CommonR.mipmap.dialog_operate_guide_cabinet_img
                )
                else -> {}
            }
            // A failure to load or start the entry animation is only printed, and the popup still
            // shows without it.
            try {
                val animation: Animation = AnimationUtils.loadAnimation(
                    activity, CommonR.anim.pickerview_slide_in_bottom
                )
                operateGuideLay.startAnimation(animation)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //带出场动画的消失
    private fun playExitAnimation() {
        // Any exception while loading or starting the exit animation goes to the catch, which
        // dismisses at once so the tap still closes the popup.
        try {
            val animation: Animation = AnimationUtils.loadAnimation(
                activity, CommonR.anim.pickerview_slide_out_bottom
            )
            binding?.operateGuideLay?.startAnimation(animation)
            // Dismissing from onAnimationEnd rather than right away lets the slide-out finish
            // before the window closes.
            animation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    //真正消失的代码
                    this@OperateGuideDialog.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
        } catch (e: Exception) {
            //真正消失的代码
            dismiss()
            e.printStackTrace()
        }
    }

}

/*
 * Builds a centered dialog about timeout occupation whose content depends on
 * TimeoutOccupyInfo.status. A status of 2 shows the running occupation with duration, price, a
 * blinking circle and animated dots; any other status shows the not-yet-started notice. A
 * main-looper Handler owned by the Builder drives the dot animation. The close button and
 * dismissDialog both clear that handler's queue before dismissing, so the repeating Runnable stops
 * together with the dialog. closeCallback is invoked only when the close button is tapped.
 */
package lvcc.charge.cloud.order.pop

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.TimeoutOccupyDialogType
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.order.databinding.DialogOrderTimeoutOccupyBinding
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setOnClick
import unnamed.show
import unnamed.startBlink

/**
 *    desc   : 超时占用Dialog
 */
class OrderTimeoutOccupyDialog {

    @SuppressLint("SetTextI18n")
    class Builder constructor(activity: FragmentActivity ,  timeoutOccupyInfo: TimeoutOccupyInfo) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogOrderTimeoutOccupyBinding.inflate(LayoutInflater.from(activity))

        /**
         * Only the dot animation posts to this handler, so removing all of its callbacks with a
         * null token stops that animation.
         */
        private val handler = Handler(Looper.getMainLooper())

        var closeCallback : (() -> Unit)? = null


        private var loadingDots : String = "."

        init {

            setContentView(binding.root)
            // Width is the screen width minus the dp_84 dimension; no height is set here.
            setWidth(ScreenUtils.getScreenWidth() - getDimensionPixelSize2(R.dimen.dp_84))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)

            if(timeoutOccupyInfo.status == 2){
                //开始超时的
                binding.llOccupyItem.show()
                binding.llUnOpenOccupyItem.hide()
                binding.ivTimeoutOccupyCircle.startBlink()
                binding.tvTimeoutOccupyDesc.text = timeoutOccupyInfo.timeoutOccupyType?.text
                startDotAnimation()
                // A null occupyTime shows as "0分钟", and a null payPrice is formatted as "0" before
                // 元 is appended.
                binding.tvOccupyDuration.text = "${timeoutOccupyInfo.occupyTime ?: "0"}分钟"
                binding.tvPayPrice.text = "${StringUtils2.formatPrice(timeoutOccupyInfo.payPrice ?: "0")}元"
            }else{
                //未开始的
                binding.llOccupyItem.hide()
                binding.llUnOpenOccupyItem.show()
                binding.tvUnOpenOccupyDuration.text = "${timeoutOccupyInfo.occupyTime ?: "0"}分钟"
                // Any type other than CAR, including null, gets the battery pickup message.
                if(timeoutOccupyInfo.timeoutOccupyType == TimeoutOccupyDialogType.CAR){
                    binding.tvUnOpenOccupyDesc.text =  "充电结束后请及时离场，共建文明充电环境"
                }else{
                    binding.tvUnOpenOccupyDesc.text =  "充电结束请及时取电池，共建文明充电环境"
                }
            }

            binding.ivClose.setOnClick {
                closeCallback?.invoke()
                // Clearing the handler before dismissing stops the dot Runnable, which otherwise
                // reposts itself every 500 ms.
                handler.removeCallbacksAndMessages(null)
                getDialog()?.dismiss()
            }
        }

        /**
         * Stops the animation and dismisses the dialog without invoking closeCallback, unlike the
         * close button.
         */
        fun dismissDialog (){
            handler.removeCallbacksAndMessages(null)
            getDialog()?.dismiss()
        }

        // Cycles the trailing dots: "." -> ".." -> "..." -> (hold) -> "" every 500 ms
        fun startDotAnimation() {
            handler.post(object : Runnable {
                var dotStep = 0
                override fun run() {
                    when (dotStep) {
                        0 -> loadingDots = "."
                        1 -> loadingDots = ".."
                        2 -> loadingDots = "..."
                        -1 -> loadingDots = ""
                        else -> dotStep = -2
                    }
                    dotStep++
                    binding.tvDot.text = loadingDots
                    handler.postDelayed(this, 500)
                }
            })
        }

    }



}

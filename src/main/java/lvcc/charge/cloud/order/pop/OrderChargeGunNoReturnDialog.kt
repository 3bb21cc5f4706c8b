/*
 * Builds a fixed-size, centered dialog that cannot be dismissed by tapping outside. It shows an
 * occupation duration and a price, with a blinking indicator and animated dots. Constructing the
 * Builder inflates the layout, configures the window and starts both animations. Callers then fill
 * the text with bindReturnInfo and may assign closeCallback at any time before the close button is
 * tapped.
 */
package lvcc.charge.cloud.order.pop

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.order.databinding.DialogOrderChargegunNoreturnBinding
import unnamed.StringUtils2
import unnamed.getDimensionPixelSize2
import unnamed.setOnClick
import unnamed.setSpanSize
import unnamed.startBlink

/**
 *    desc   : 超时弹窗
 */
class OrderChargeGunNoReturnDialog {


    class Builder constructor(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogOrderChargegunNoreturnBinding.inflate(LayoutInflater.from(activity))

        var closeCallback : (() -> Unit)? = null

        private var loadingDots : String = "."

        init {
            setContentView(binding.root)
            setWidth(getDimensionPixelSize2(R.dimen.dp_290))
            setHeight(getDimensionPixelSize2(R.dimen.dp_341))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            // The dot animation is queued when the builder is constructed and runs while the
            // dialog is shown.
            startDotAnimation()
            // closeCallback is read when the click happens, so it can be assigned after the
            // builder is constructed; it runs before the dialog is dismissed.
            binding.close.setOnClick {
                closeCallback?.invoke()
                getDialog()?.dismiss()
            }
            binding.timeoutOccupyCircle.startBlink()
        }

        fun bindReturnInfo(returnTime : String , returnPrice : String){
            val occupyDuration = returnTime + "分钟"
            binding.occupyDuration.text =  occupyDuration
            // The span range starts at the unit suffix: returnTime "15" gives "15分钟", index 2, and
            // the range 2..4 is passed to setSpanSize with 12.
            val rangeIndex = occupyDuration.indexOf("分钟")
            binding.occupyDuration.text = binding.occupyDuration.text.setSpanSize(IntRange(rangeIndex,rangeIndex+2),12)
            // The raw price passes through StringUtils2.formatPrice before the 元 unit is appended.
            binding.payPrice.text = "${StringUtils2.formatPrice(returnPrice)}元"
        }

        // Cycles the trailing dots: "." -> ".." -> "..." -> (hold) -> "" every 500 ms
        fun startDotAnimation() {
            binding.dot.post(object : Runnable {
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
                    binding.dot.text = loadingDots
                    // Each run reposts this same Runnable object, so its single dotStep counter
                    // persists from tick to tick.
                    binding.dot.postDelayed(this, 500)
                }
            })
        }

    }



}

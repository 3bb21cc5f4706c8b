/*
 * Shows an ad image in a plain platform Dialog with a small close button, with the layout built in
 * code. The builder only collects the image URL and the position of the close button. show()
 * builds the views, starts the Glide load and shows the dialog in a single call, and returns the
 * dialog so the caller can dismiss it later.
 */
package lvcc.charge.cloud.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

/**
 * 广告弹窗图片（广告跳转类型 4）：一张图片和一个关闭按钮，关闭按钮在图片右上角，
 * setCloseButtonLocation(1) 时在图片下方居中。
 */
class CustomAdImageDialog {

    class Builder(private val activity: FragmentActivity) {
        private var imageUrl: String? = null
        /**
         * A value of 1 puts the close button below the image. Any other value, including the
         * default 0, places it over the image's top-right corner.
         */
        private var closeButtonLocation = 0

        fun setImageUrl(url: String?) = apply { imageUrl = url }

        fun setCloseButtonLocation(location: Int) = apply { closeButtonLocation = location }

        fun show(): Dialog {
            val dialog = Dialog(activity)
            // 32 dp converted to pixels for the close button, for example 64 px at density 2.0.
            val size = (activity.resources.displayMetrics.density * 32).toInt()
            val image = ImageView(activity).apply { adjustViewBounds = true }
            val close = ImageView(activity).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener { dialog.dismiss() }
            }
            val content = if (closeButtonLocation == 1) {
                LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    addView(image)
                    addView(close, LinearLayout.LayoutParams(size, size))
                }
            } else {
                FrameLayout(activity).apply {
                    addView(image)
                    addView(close, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
                }
            }
            dialog.setContentView(content)
            // The transparent window background means only the image and the button show around
            // the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Glide ties this request to the activity's lifecycle, and the load starts before the
            // dialog is shown.
            Glide.with(activity).load(imageUrl).into(image)
            dialog.show()
            return dialog
        }
    }
}

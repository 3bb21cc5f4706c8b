/*
 * Builds a centered advertising dialog that shows a list of Banner items in a banner pager inside
 * a frame sized to the screen. The caller creates the Builder, picks a close button with
 * setCloseButtonLocation, then calls loadAdvImage, which measures the first banner's image to size
 * the frame before the pager is added. Every close button cancels the countdown timer, notifies
 * closeClickListener and then dismisses. A banner tap goes through BannerClickListener, which
 * opens the ad jump, notifies dismissClickListener and dismisses only for certain ad types.
 */
package lvcc.charge.cloud.common.dialog

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.banner.BannerViewPager
import lvcc.charge.cloud.common.databinding.DialogAdvCenterViewBinding
import lvcc.charge.cloud.common.databinding.FrameBannerViewBinding
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageSize
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setSize
import unnamed.show

/**
 * @Description:
 * 中部弹窗
 */
class AdvCenterDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogAdvCenterViewBinding.inflate(LayoutInflater.from(activity))
        /**
         * Called with the tapped close button before the dialog is dismissed; when null, closing
         * happens without notification.
         */
        var closeClickListener: ((View?) -> Unit)? = null
        private var countDownTimer: CountDownTimer? = null
        /**
         * Called by BannerClickListener with the tapped page view after the ad jump opens, whether
         * or not the dialog then closes.
         */
        var dismissClickListener: ((View?) -> Unit)? = null

        init {
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
            setWidth(ScreenUtils.instance.screenWidth())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER_VERTICAL)
            // All four close buttons run the same steps in the same order: stop the timer, notify
            // the listener, then dismiss, so the listener runs while the dialog is still open.
            binding.imgCloseTop.setDebouncedClick {
                countDownTimer?.cancel()
                closeClickListener?.invoke(it)
                dismiss()
            }
            binding.imgCloseBottom.setDebouncedClick {
                countDownTimer?.cancel()
                closeClickListener?.invoke(it)
                dismiss()
            }
            binding.imgInsideCloseEndTop.setDebouncedClick {
                countDownTimer?.cancel()
                closeClickListener?.invoke(it)
                dismiss()
            }
            binding.imgOutsideCloseEndTop.setDebouncedClick {
                countDownTimer?.cancel()
                closeClickListener?.invoke(it)
                dismiss()
            }
        }

        /**
         * Only makes the chosen button visible and never hides the others. 1 is top, 2 is inside
         * top end, 3 is bottom and 4 is outside top end; null or any other value falls back to the
         * bottom button.
         */
        fun setCloseButtonLocation(closeBtnLocation: Int?) {
            when (closeBtnLocation) {
                1 -> binding.imgCloseTop.show()
                2 -> binding.imgInsideCloseEndTop.show()
                3 -> binding.imgCloseBottom.show()
                4 -> binding.imgOutsideCloseEndTop.show()
                else -> binding.imgCloseBottom.show()
            }
        }

        fun closeDialog() {
            dismiss()
        }

        fun showDialog() {
            show()
        }

        fun getAdvFrameLayout(): FrameLayout {
            return binding.advFrameLayout
        }

        fun isShowingDialog(): Boolean {
            // Also reports true while the fragment is added but its dialog is not yet showing.
            return (dialog?.isShowing == true) || (dialogFragment?.isAdded == true)
        }

        /**
         * 添加广告
         */
        private fun addBannerView(list: List<Banner>, width: Int, height: Int) {
            // Each call sizes the frame and appends a new banner child without removing earlier
            // ones.
            binding.advFrameLayout.setSize(width, height)
            val frameBinding =
                FrameBannerViewBinding.inflate(LayoutInflater.from(context),
                    binding.advFrameLayout, false)
            frameBinding.ivCloseBanner.hide()
            frameBinding.banner.show()
            // 设置点击广告事件
            frameBinding.banner.adapter?.setPageClickListener(BannerClickListener(list, this))
            frameBinding.banner.setData(list)
            binding.advFrameLayout.addView(frameBinding.root)
        }

        fun loadAdvImage(data: List<Banner>) {
            // The list must be non-empty, since only the first banner's image is measured; the
            // pager then shows every banner in a frame of that size.
            loadImageSize(context, data[0].imagePath) {
                if (it == null) {
                    // When no image size is available, the frame falls back to screen width minus
                    // 80dp by 420dp.
                    addBannerView(data,
                        ScreenUtils.instance.screenWidth() - DensityUtils.dpToPx(80),
                        DensityUtils.dpToPx(420)
                    )
                } else {
                    Logger.instance.log("弹窗广告宽高：${it}")
                    val width = it.first
                    val height = it.second
                    // The height keeps the image's aspect ratio at the fixed width. For example, a
                    // 600x800 image gives a ratio of 0.75, so an 840px width yields a 1120px
                    // height.
                    val ratio: Float =
                        width.toFloat() / height
                    val heightPx =
                        ((ScreenUtils.instance.screenWidth() - DensityUtils.dpToPx(80)) / ratio).toInt()
                    addBannerView(data,
                        ScreenUtils.instance.screenWidth() - DensityUtils.dpToPx(80),
                        heightPx
                    )
                }
            }
        }

        fun self(): Builder {
            return this
        }

        /**
         * 广告项点击
         */
        class BannerClickListener(
            private val banners: List<Banner>,
            private val builder: Builder,
        ) :
            BannerViewPager.OnPageClickListener {
            override fun onPageClick(banner: View?, position: Int) {
                // Position indexes into the same list that was passed to setData; a banner without
                // ad info ignores the tap.
                val infoBean = banners[position].advertisementManageInfo
                infoBean?.let { advBean ->
                    val bean = CustomAdJumpInfoBean(advBean.id,
                        advBean.signType,
                        advBean.jumpFunc,
                        advBean.advertisementUrl,
                        advBean.advertisementName,
                        advBean.advertisementImg,
                        null,
                        advBean.jumpType,
                        advBean.popupImag,
                        advBean.popupCloseBtnLocation,
                        advBean.uninstalledAppUrl,
                        advBean.installedAppUrl,
                    )
                    // The builder's context must be a FragmentActivity for this cast to succeed.
                    WebServiceProvider.instance.openAdJump(bean,
                        builder.context as FragmentActivity)
                    builder.dismissClickListener?.invoke(banner)
                    // With signType 1 the dialog closes only when jumpFunc is non-empty; otherwise
                    // it closes unless jumpType is 0. For example, signType 2 with jumpType 0
                    // leaves it open.
                    if (advBean.signType == 1) {
                        if (!TextUtils.isEmpty(advBean.jumpFunc)) builder.dismiss()
                    } else {
                        if (advBean.jumpType != 0) builder.dismiss()
                    }
                }
            }

        }
    }
}

/*
 * Presents a station's qualification picture in a bottom popup over a dimmed background, with a
 * close button, a tap-to-enlarge preview and a spinning loading indicator. The caller passes the
 * picture URL to setQualificationUrl and toggles setLoading around its own fetch. The binding and
 * the rotation only exist after onViewCreated, so setter calls made before then reach no views.
 */
package lvcc.charge.cloud.chargepile.dialog.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.PopStationQualificationBinding
import lvcc.charge.cloud.chargepile.dialog.PreviewPicDialog
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.imageloader.loadHighPriorityImage
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 站点资质信息
 */
class StationQualificationPopWindow(context: Context) : BasePopupWindow(context) {
    private var previewDialog: PreviewPicDialog? = null
    private var binding: PopStationQualificationBinding? = null
    private var pictures: MutableList<String> = mutableListOf()
    private var rotateAnimation: Animation? = null

    init {
        setContentView(R.layout.pop_station_qualification)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        setOutSideDismiss(true)
        this.setAlignBackgroundGravity(80)
        isOutSideTouchable = false
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopStationQualificationBinding.bind(contentView)
        binding?.let { pop ->
            pop.closeImage.setDebouncedClick { this.dismiss() }
            pop.qualificationsImage.setDebouncedClick {
                // Does nothing until a URL has been set. The preview dialog is built on the first
                // tap with looping turned off, reused on later taps, and shown only if it is not
                // already visible.
                if (pictures.size == 0) return@setDebouncedClick
                if (previewDialog == null) {
                    previewDialog = PreviewPicDialog(context).apply {
                        setLoopEnabled(false)
                        setImageUrls(pictures)
                    }
                }
                previewDialog?.let {
                    if (!it.isShowing) it.show()
                }
            }
        }

        // 创建旋转动画
        rotateAnimation = RotateAnimation(
            0f, 360f, // 角度：从 0 到 360 度
            Animation.RELATIVE_TO_SELF, 0.5f, // 旋转中心 X
            Animation.RELATIVE_TO_SELF, 0.5f // 旋转中心 Y
        ).apply {
            duration = 2000 // 动画时长
            // With 40 repeats the spin runs 41 times at 2 s each, about 82 s in total, unless
            // setLoading(false) clears it first.
            repeatCount = 40    // 重复次数
            fillAfter = true  // 动画结束后保持状态
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.let {
            // Resets the picture to the placeholder so a reopened popup does not show the old
            // image before a new load. The picture list is kept, so the preview still opens the
            // last URL.
            it.qualificationsImage?.setImageResource(CommonR.mipmap.ic_default_place)
        }
    }

    fun setQualificationUrl(url: String?) {
        // A null URL is ignored, and the previous picture and list stay as they were.
        url?.let {
            pictures.clear()
            pictures.add(it)
            // Appends a resize query (width 654, lfit mode), so a.jpg becomes
            // a.jpg?x-oss-process=image/resize,w_654,m_lfit. The list keeps the unresized URL,
            // which the preview uses.
            val compressUrl = it.plus("?x-oss-process=image/resize,w_654,m_lfit")
            binding?.let { pop ->
                pop.qualificationsImage.loadHighPriorityImage(compressUrl)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            binding?.let {
                // Runs only once the binding exists, and by then rotateAnimation has also been
                // created in onViewCreated.
                it.loadingImage?.startAnimation(rotateAnimation)
                it.loadingRootLayout?.show()
            }
        } else {
            binding?.let {
                it.loadingImage?.clearAnimation()
                it.loadingRootLayout?.hide()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
}

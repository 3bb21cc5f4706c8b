/*
 * Shows a bottom-anchored panel with an operator's company name, service hotline, optional
 * qualification picture and optional operation-type prompt. bindQualificationInfo fills the views
 * from an OperationQualificationInfo and keeps the picture URL in pictureUrls. The image tap reads
 * that list to open a PreviewPicDialog, and the hotline tap dials the number shown. Binding only
 * takes effect after onViewCreated has set binding, and onDismiss puts the placeholder back into
 * the picture view.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.PopWashQualificationShowLayoutBinding
import lvcc.charge.cloud.chargepile.dialog.PreviewPicDialog
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.imageloader.loadHighPriorityImage
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.OperationQualificationInfo
import unnamed.StringUtils2
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class WashQualificationPopWindow( context: Context) : BasePopupWindow(context) {

    private var binding: PopWashQualificationShowLayoutBinding?= null
    /**
     * Holds at most one URL, since bindQualificationInfo clears it before adding the picture. An
     * empty list makes the picture tap do nothing.
     */
    private val pictureUrls = mutableListOf<String>()
    private var previewDialog: PreviewPicDialog? = null
    private var rotateAnimation: Animation? = null

    init {
        setContentView(R.layout.pop_wash_qualification_show_layout)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(80)
        // Lets child views draw outside their parent's bounds.
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopWashQualificationShowLayoutBinding.bind(contentView).apply {
            ivPopClose.setDebouncedClick { dismiss() }
            // Dials whatever text the hotline view currently shows, which bindQualificationInfo
            // sets from servicePhone.
            tvServiceHotline.setDebouncedClick { StringUtils2.callPhone(tvServiceHotline.text.toString()) }
            ivQualifications.setDebouncedClick {
                if (pictureUrls.size == 0) return@setDebouncedClick
                // The preview dialog is built on the first tap and kept in previewDialog, so later
                // taps reuse it. Its image list is set only at creation.
                val dialog = previewDialog ?:
                PreviewPicDialog(context).also {
                    previewDialog = it
                    it.setLoopEnabled(false)
                    it.setImageUrls(pictureUrls)
                }
                dialog?.apply {
                    // The isShowing check keeps a repeated tap from showing the same dialog again.
                    if (!isShowing) show()
                }
            }
        }
        // One full turn about the view's centre every 2000 ms, repeated 40 times, with fillAfter
        // holding the final angle when it ends.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 2000
        }.apply {
        repeatCount = 40
            fillAfter = true
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.apply {
            // Putting the placeholder back on dismiss means the view no longer shows the last
            // picture the next time the panel opens, until a new one loads.
            ivQualifications?.setImageResource(CommonR.mipmap.ic_default_place)
        }
    }

    fun bindQualificationInfo(info: OperationQualificationInfo?) {
        binding?.apply {
            tvCompanyName.text = info?.companyName
            // Both name views get the same text, and a null info leaves each of these texts null.
            tvCompanyName_.text = info?.companyName
            tvServiceHotline.text = info?.servicePhone


            val picture = info?.qualificationPicture
            // A null picture and one rejected by strUrlIsAvailable both hide the whole section
            // instead of loading anything.
            if (picture != null && StringUtils2.strUrlIsAvailable(picture)) {
                linearQualifications.show()
                pictureUrls.clear()
                pictureUrls.add(picture)
                var path = picture
                // The appended query asks the image host for a copy resized to 654 pixels wide in
                // lfit mode rather than the full-size file. The preview dialog still gets the
                // unmodified URL from pictureUrls.
                path += "?x-oss-process=image/resize,w_654,m_lfit"
                ivQualifications.loadHighPriorityImage(path)
            }else{
                linearQualifications.hide()
            }

            // A null info or a null flag counts as false and hides the prompt.
            linearOperationTypePrompt.visibility = if (info?.showOperationTypePrompt == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

}

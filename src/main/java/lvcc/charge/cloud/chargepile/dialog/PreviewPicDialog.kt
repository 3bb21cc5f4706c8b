/*
 * Shows a list of image URLs full screen in a swipeable pager, titled with a 1-based
 * "current/total" counter. One adapter instance is shared between the pager and the setters.
 * setImageUrls feeds it, setCurrentPage jumps without animation and writes the counter itself, and
 * the page-change callback keeps the counter in step on later swipes. Back closes the dialog but
 * an outside touch does not.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import lvcc.charge.cloud.chargepile.adapter.ImagePagerAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogPreviewPicBinding
import lvcc.charge.cloud.framework.R
import unnamed.setDebouncedClick

class PreviewPicDialog(context: Context) : Dialog(context, R.style.PreviewPicStyle) {
    private var binding: DialogPreviewPicBinding
    private val adapter = ImagePagerAdapter()

    init {
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPreviewPicBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
        binding.ivClose.setDebouncedClick {
            dismiss()
        }
        binding.viewPager.apply {
            adapter = this@PreviewPicDialog.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position is 0-based, so the first of five images reads "1/5". The total is
                    // read from the adapter each time.
                    binding.tvDialogTitle.text =
                        "${position + 1}/${this@PreviewPicDialog.adapter.itemCount}"
                }
            })
        }
    }

    /**
     * The title's total comes from the adapter at call time, so the URLs should already be set
     * when this is called.
     */
    fun setCurrentPage(page: Int) {
        binding.viewPager.setCurrentItem(page, false)
        binding.tvDialogTitle.text =
            "${page + 1}/${adapter.itemCount}"
    }

    fun setLoopEnabled(enable: Boolean) {

        adapter.setZoomEnabled2(enable)
    }


    fun setImageUrls(urlList: List<String>) {
        adapter.setUrls(urlList)
    }
}

/*
 * Binds tip rows into a list, showing a tip of type 0 as plain text and turning the whole text of
 * any other tip into one link. That link is a UrlSpan built from the tip's appUrl and the
 * adapter's sourcePage. sourcePage should be set before rows bind, because each span takes its
 * value at bind time.
 */
package lvcc.charge.pay.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ChargeTipDetail
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterTipsWithLinkTextviewBinding
import unnamed.UrlSpan
import unnamed.setDebouncedClick

/**
 * tips提示
 *
 */
class RvTipsAdapter : BaseRecyclerViewAdapter<ChargeTipDetail,AdapterTipsWithLinkTextviewBinding>() {

    private val plainType = 1
    private val linkType = 2
    var sourcePage = "";

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTipsWithLinkTextviewBinding>,
        item: ChargeTipDetail?,
        position: Int,
    ) {
        holder.binding.apply {
            item?.let {
                // Only 0 takes the plain path; every other type value builds a link.
                if (it.type == 0) {
                    tvTips.text = it.content
                }else{
                    val builder = SpannableString(it.content)
                    val urlSpan = UrlSpan(it.appUrl,sourcePage)
                    // The span runs from 0 to content.length, so the entire tip text acts as a
                    // single link.
                    builder.setSpan(urlSpan, 0,
                        it.content.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    tvTips.apply {
                        setText(builder)
                        // LinkMovementMethod passes taps on the text to the span, and the
                        // transparent highlight hides the press tint.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                    }
                    tvTips.setDebouncedClick {  }
                }
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterTipsWithLinkTextviewBinding {
        return AdapterTipsWithLinkTextviewBinding.inflate(layoutInflater, parent, false)
    }
}

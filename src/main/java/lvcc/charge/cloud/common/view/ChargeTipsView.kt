/*
 * Shows a list of charging tips as one block of text capped at two lines, with an expand/collapse
 * toggle when the text is longer. setChargeTips builds the text and gives it to
 * getLastIndexForLimitSpan. That method measures the text, builds a truncated copy ending in "..."
 * and attaches LinkSpans to entries that carry an appUrl. Clicking moveView flips isShowAll and
 * swaps between the full and truncated copies. isRefreshView makes a build happen once; a later
 * call with isPhoneScan false or an empty list resets it.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.LayoutChargeTipsViewBinding
import lvcc.charge.cloud.common.model.ChargeTipDetail
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import unnamed.DimenUtils
import unnamed.LinkSpan
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class ChargeTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val mBinding: LayoutChargeTipsViewBinding

    private var notExpandString: SpannableStringBuilder? = null //非展开字符串
    private var expandString: SpannableStringBuilder? = null //展开字符串
    private var isShowAll = false  //是否展开
    /**
     * Link entries kept from the last build, in the same order as they appear at the top of the
     * text.
     */
    private var hyperlinkList: MutableList<ChargeTipDetail>? = null

    /**
     * Cleared after the first successful build so later setChargeTips calls return early, and set
     * again whenever the view is hidden for invalid input.
     */
    private var isRefreshView = true
    private var estateId: String?=null
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding = LayoutChargeTipsViewBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    /**
     * Measures notExpandString with a StaticLayout and fills tipsText with either the truncated
     * text or the full text. A link span goes on the first occurrence of each entry's content,
     * found by indexOf, so a repeated phrase is linked only once.
     */
    private fun getLastIndexForLimitSpan(
        textView: TextView,
        lines: Int,  //规定的最大显示行数
        notExpandString: SpannableStringBuilder?,
        hyperlinkList: MutableList<ChargeTipDetail>?,
        estateId:String?
    ) {
        if (notExpandString == null) return
        this.hyperlinkList = hyperlinkList
        this.estateId = estateId
        val textPaint = textView.paint
        // The measuring width is the screen width minus 44dp, not the view's own width, so this
        // can run before the view has been laid out.
        val contentWidth =
            ScreenUtils.screenWidth() - DimenUtils.dp(44f)
        StaticLayout.Builder.obtain(notExpandString, 0, notExpandString.length, textPaint, contentWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build().let {
                this.notExpandString = notExpandString
                if (it.lineCount > lines) {
                    mBinding.moveView.show()
                    // The start of line index `lines` is the first character that would not fit.
                    // For example, if the third line starts at 50, targetIndex is 49 and then 46,
                    // which leaves room for the three-dot suffix.
                    var targetIndex: Int = it.getLineStart(lines) - 1 //标记指定截取的位置
                    if (targetIndex >= 3) {
                        targetIndex -= 3
                    }
                    val s = notExpandString.subSpannableStringBuilder(0, targetIndex).toString()
                    // This equals targetIndex, the length of the visible part before "...". Spans
                    // are clipped to it so they never cover the ellipsis.
                    val sizeIndex = s.length
                    //加上省略号
                    expandString = notExpandString.subSpannableStringBuilder(0, targetIndex).append("...")
                    hyperlinkList?.let { list->
                        for (detail in list) {
                            if (detail.appUrl.isNullOrEmpty()) {
                                continue
                            }
                            val content = detail.content
                            if ((expandString ?: "").contains(content)) {
                                val indexOf = expandString?.indexOf(content)?:0
                                val endIndex = indexOf + content.length
                                val linkSpan = LinkSpan(
                                    detail.appUrl,
                                    estateId,
                                    getColorValue(FrameworkR.color.text_color_tint_909399)
                                )
                                // A link that runs past the cut is clipped. For example, content
                                // at 40..52 with sizeIndex 46 gets a span over 40..46 only.
                                if (endIndex > sizeIndex) {
                                    expandString?.setSpan(linkSpan, indexOf, sizeIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                                } else {
                                    expandString?.setSpan(linkSpan, indexOf, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                                }
                            } else if ((this.notExpandString ?: "").contains(content)){
                                Logger.debug("TAG  刚好是展开位置的截取位置-----》")
                                val linkSpan = LinkSpan(
                                    detail.appUrl,
                                    estateId,
                                    getColorValue(FrameworkR.color.text_color_tint_909399)
                                )
                                val  indexOf  = this.notExpandString?.indexOf(content)?:0
                                //链接完全在截取位置之后时不设置
                                if (indexOf < sizeIndex) {
                                    expandString?.setSpan(linkSpan, indexOf, sizeIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                                }
                            }
                        }
                    }
                    mBinding.tipsText.text = expandString //赋值为截取后的文本
                    mBinding.tipsText.movementMethod = LinkMovementMethod.getInstance()
                    mBinding.tipsText.highlightColor = Color.TRANSPARENT
                } else {
                    // The text fits in the limit, so links go straight onto the full text and the
                    // toggle is hidden.
                    hyperlinkList?.let { list ->
                        for (detail in list) {
                            val content = detail.content
                            if (!detail.appUrl.isNullOrEmpty()
                                && (this.notExpandString ?: "").contains(content)
                            ) {
                                val start = (this.notExpandString?.indexOf(content)?:0)
                                val end = start + content.length
                                val linkSpan = LinkSpan(
                                    detail.appUrl,
                                    estateId,
                                    getColorValue(FrameworkR.color.text_color_tint_909399)
                                )
                                this.notExpandString?.setSpan(
                                    linkSpan,
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                    }
                    mBinding.moveView.hide()
                    mBinding.tipsText.text = this.notExpandString //赋值为不需要展开的文本
                    mBinding.tipsText.movementMethod = LinkMovementMethod.getInstance()
                    mBinding.tipsText.highlightColor = Color.TRANSPARENT
                }
                // Runs after both branches so the full text has its link spans when the user
                // expands it. In the short-text branch this applies the same spans a second time.
                hyperlinkList?.let { list ->
                    for (detail in list) {
                        val content = detail.content
                        if (!detail.appUrl.isNullOrEmpty() && (this.notExpandString ?: "").contains(content)) {
                            val start = (this.notExpandString?.indexOf(content)?:0)
                            val end = start + content.length
                            val linkSpan = LinkSpan(
                                detail.appUrl,
                                estateId,
                                getColorValue(FrameworkR.color.text_color_tint_909399)
                            )
                            this.notExpandString?.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }
            }


    }


    private fun initViews() {
        // Each click flips the stored state, so the first click on a freshly truncated view
        // expands it.
        mBinding.moveView.setOnClick {
            isShowAll = !isShowAll
            setChargeTipsMore(isShowAll)
        }
    }


    /**
     * true shows the full text with a retract label and an up arrow, false shows the truncated
     * text with an expand label and a down arrow. The link movement method is set again each time
     * so spans stay clickable.
     */
    private fun setChargeTipsMore(isShowAll: Boolean) {
        if (isShowAll) {
            mBinding.moreText.text = getStringResource(R.string.retract)
            mBinding.icon.setImageResource(R.mipmap.gray_arrow_top)
            mBinding.tipsText.apply {
                text = notExpandString //赋值为完整文本
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

        } else {
            mBinding.moreText.text = getStringResource(R.string.expand)
            mBinding.icon.setImageResource(R.mipmap.gray_arrow_bottom)
            mBinding.tipsText.apply {
                text = expandString //赋值为截取后的文本
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor =  Color.TRANSPARENT
            }
        }
        mBinding.moveView.show()
    }


    /**
     * Copies a range into a new builder, carrying over the spans inside that range. A bad range
     * throws IllegalArgumentException.
     */
    private fun SpannableStringBuilder.subSpannableStringBuilder(
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        require(start >= 0 && end <= length) { "Invalid start or end index" }
        require(start <= end) { "Start index must be less than or equal to end index" }
        return SpannableStringBuilder(subSequence(start, end))
    }

    /**
     * Hides the view and arms a rebuild when the scan is not from a phone or the list is null or
     * empty. Otherwise it builds once per arming.
     */
    fun setChargeTips(list: List<ChargeTipDetail>?,estateId:String,isPhoneScan: Boolean) {
        if (!isPhoneScan || list.isNullOrEmpty()) {
            isRefreshView = true
            hide()
            return
        }
        try {
            if (!isRefreshView) return
            val tipsList = ArrayList<ChargeTipDetail>().apply { addAll(list) }
            var tipsContent = StringBuilder()
            val hyperlinkList = mutableListOf<ChargeTipDetail>()
            // Plain entries (type 0) are appended in order. Link entries are inserted at the
            // front, so links end up on top in reverse input order, and hyperlinkList mirrors that
            // order.
            tipsList.forEachIndexed { index, detail ->
                if (detail.type == 0) { //1.正常的文字
                    tipsContent.append("${detail.content}\n")
                } else { //超链接
                    // A link whose appUrl contains the recharge-centre path is dropped unless
                    // MainServiceProvider.hasAgentConfig() is true.
                    if (detail.appUrl?.contains("/pages/mine/RechargeCenter") == true && !MainServiceProvider.hasAgentConfig( )){
                        //不展示充值中心链接
                    }else{
                        hyperlinkList.add(0, detail)
                        tipsContent.insert(0 ,"${detail.content}\n")
                    }

                }
            }
            // trim removes the trailing newline left by the last appended entry.
            val builder = SpannableStringBuilder(tipsContent.trim())
            if (builder.isNotEmpty()) {
                // Cleared only when there is text to show; an all-empty result hides the view and
                // leaves the flag unchanged.
                isRefreshView = false
                show()
                mBinding.tipsText.apply {
                    text = builder
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
                // 2 is the collapsed line limit.
                getLastIndexForLimitSpan(mBinding.tipsText, 2, builder, hyperlinkList,estateId)
            } else {
                hide()
            }
        } catch (ex: Exception) {
            // Any exception thrown while building, including a require failure in
            // subSpannableStringBuilder, is only printed.
            ex.printStackTrace()
        }
    }


}

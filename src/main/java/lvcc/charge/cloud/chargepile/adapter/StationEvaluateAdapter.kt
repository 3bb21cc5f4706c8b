/*
 * Renders station review rows and hands item taps and like taps to the host through the two
 * callback properties. bindItem fills a row from a ListElement. It takes the rating text from
 * getScoreInfo and the like icon, colour and count from updateLikeView. For a like toggle, the
 * host can notify a row change with the payload string checked in onBindViewHolder, which reruns
 * only updateLikeView instead of a full bind.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.cloud.chargepile.databinding.ItemStationEvaluateBinding
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.model.ListElement
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.adapter.BaseViewHolder
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.click
import unnamed.dp
import unnamed.setDrawable
import unnamed.setMargins
import unnamed.formatTimestamp

class StationEvaluateAdapter : BaseRecyclerViewAdapter<ListElement, ItemStationEvaluateBinding>() {

    /** 点赞点击回调 */
    var likeClickListener: ((item: ListElement, position: Int) -> Unit)? = null

    /** item 点击回调 */
    var itemClickListener: ((item: ListElement, position: Int) -> Unit)? = null


    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemStationEvaluateBinding {
        return ItemStationEvaluateBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemStationEvaluateBinding>,
        element: ListElement?,
        position: Int
    ) {
        // A null element leaves the recycled row's views as they were last bound.
        val item = element ?: return
        val binding = holder.binding

        // item 点击
        holder.itemView.click { itemClickListener?.invoke(item, position) }

        // 头像
        binding.evaluateAvatar.loadImage(
            item.userHeadImgUrl,
            mipmap.icon_evaluate_default,
            mipmap.icon_evaluate_default
        )


        // 第一个item头像距离顶部8dp , 其它距离顶部14dp
        if (position == 0) {
            binding.evaluateAvatar.setMargins(topMargin = 8f.dp)
        } else {
            binding.evaluateAvatar.setMargins(topMargin = 14f.dp)
        }

        // 用户名：isAnonymous 为 1 则显示"充电用户"
        binding.evaluateName.text = if (item.isAnonymous == 1) {
            "充电用户"
        } else {
            item.userNickName
        }

        // 评分来源星星（按 score 解析）
        val (starCount, scoreText) = getScoreInfo(item.score)
        // The rating bar gets the parsed score itself. "4.5" gives 4.5 with 非常满意, and null or
        // unparsable input gives 3 with 还需改进.
        binding.evaluateSource.setRating(starCount)

        // 评分文字
        binding.evaluateScoreStr.text = scoreText

        // 评论内容
        binding.evaluateContent.text = item.content

        // 日期
        binding.evaluateDate.text = formatTimestamp(item.inTime, "yyyy-MM-dd")

        // 点赞数 + 点赞状态
        binding.evaluateLikeCount.apply {
            updateLikeView(this, item)
            // Both click lambdas capture the position at bind time and pass it to the host along
            // with the item.
            click { likeClickListener?.invoke(item, position) }
        }
    }

    /**
     * 更新点赞 View
     * - isLiked=true  → icon_evaluate_like + 红色字
     * - isLiked=false → icon_evaluate_unlike + 灰色字
     */
    fun updateLikeView(textView: TextView, item: ListElement) {
        // A null isLiked counts as not liked.
        if (item.isLiked == true) {
            textView.setDrawable(mipmap.icon_evaluate_like)
            textView.setTextColor(Color.parseColor("#FF1A47"))
        } else {
            textView.setDrawable(mipmap.icon_evaluate_unlike)
            textView.setTextColor(Color.parseColor("#62676C"))
        }
        // 点赞数超过10000 显示8w+格式
        textView.text = formatLikeCount(item.likeCount)
    }

    /** 点赞数超过10000 显示8w+格式 */
    fun formatLikeCount(likeCount: Int?): String =
        likeCount?.let { if (it > 10000) "${it / 10000}万+" else "$it" } ?: "0"


    /**
     * 根据 score 字段解析评分，无法解析时按 3 分处理
     * @return Pair<评分, 评分文字>
     */
    fun getScoreInfo(score: String?): Pair<Float, String> {
        val scoreValue = score?.toFloatOrNull() ?: 3f
        // Each threshold is an inclusive upper bound: 2 or below gives 糟糕, up to 3 gives 还需改进, up
        // to 4 gives 满意, and above 4 gives 非常满意. starCount holds this text, not a number of stars.
        val starCount = when {
            scoreValue <= 2f -> "糟糕"
            scoreValue <= 3f -> "还需改进"
            scoreValue <= 4f -> "满意"
            else -> "非常满意"
        }
        return Pair(scoreValue, starCount)

    }


    /**
     * A non-empty payload list without the like marker binds nothing, so the row stays as it was.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // 局部刷新：收到 payload 标记时只更新点赞 View，避免整行重绘
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads.contains("payload_like_update")) {
            // Adapter positions include header rows, so headerCount is subtracted to reach the
            // data item. A missing item skips the update.
            val item = getItem(position - headerCount) ?: return
            if (holder is BaseBindViewHolder<*>) {
                @Suppress("UNCHECKED_CAST")
                holder as BaseBindViewHolder<ItemStationEvaluateBinding>

                updateLikeView(holder.binding.evaluateLikeCount, item)
            }
        }
    }


    companion object {

    }

}

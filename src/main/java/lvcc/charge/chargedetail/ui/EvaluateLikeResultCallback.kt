/*
 * Applies a finished like request to its list item: on success it flips isLiked, adjusts the count
 * and refreshes that one row; the dialog is hidden either way.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.cloud.chargepile.adapter.StationEvaluateAdapter
import lvcc.charge.cloud.common.model.ListElement

/** 点赞请求完成回调（捕获 itemData/dataLike/adapter/position/activity） */
internal class EvaluateLikeResultCallback(
    private val itemData: ListElement,
    private val dataLike: Boolean,
    private val adapter: StationEvaluateAdapter,
    private val position: Int,
    private val activity: TwoWheelPortDetailActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(res: Boolean) {
        if (res) {
            itemData.isLiked = !dataLike
            // For example, a liked item with count 5 drops to 4 after unliking, an unliked one
            // rises to 6; a null count stays null.
            itemData.likeCount = if (dataLike) itemData.likeCount?.minus(1) else itemData.likeCount?.plus(1)
            adapter.notifyItemChanged(position, "payload_like_update")
        }
        activity.hidingDialog()
    }
}

/*
 * Handles a like tap on a station evaluation: it shows a loading state, asks the view model to
 * flip the like, and hands the result to EvaluateLikeResultCallback.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.cloud.chargepile.adapter.StationEvaluateAdapter
import lvcc.charge.cloud.common.model.ListElement

/** 评价点赞点击处理（捕获 adapter/activity） */
internal class EvaluateLikeClickHandler(
    private val activity: TwoWheelPortDetailActivity,
    private val adapter: StationEvaluateAdapter,
) : Function2<ListElement, Int, Unit> {
    override fun invoke(itemData: ListElement, position: Int) {
        activity.showLoading(false)
        // A null isLiked counts as not liked, so the request then asks to like.
        val dataLike = itemData.isLiked == true
        activity.mViewModel.likeEvaluation(
            itemData.id,
            !dataLike,
            EvaluateLikeResultCallback(itemData, dataLike, adapter, position, activity),
        )
    }
}

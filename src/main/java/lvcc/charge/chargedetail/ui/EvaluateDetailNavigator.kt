/*
 * Opens the evaluation detail page through WebServiceProvider, identifying it by the clicked
 * item's id; the index argument is ignored.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.cloud.common.model.ListElement
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * 评价条目点击跳转评价详情。
 */
internal object EvaluateDetailNavigator : Function2<ListElement, Int, Unit> {
    override fun invoke(itemData: ListElement, index: Int) {
        WebServiceProvider.openPage("", "/subPackageF/pages/userEevaluate/evaluateDetail?id=${itemData.id}")
    }
}

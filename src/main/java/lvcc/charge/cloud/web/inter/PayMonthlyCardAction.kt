/*
 * Handles the H5 goPayMonthlyCard call: it parses the card JSON, closes the current page, then
 * queries the month card.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.provider.MonthCardProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.Logger

internal fun payMonthlyCardAction(monthlyJson: String, face: JsInterFace) {
    Logger.log("H5 调用方法goPayMonthlyCard 参数json=${monthlyJson}")
    val monthlyCard: HashMap<String, String> =
        gson(true).fromJson(monthlyJson, MonthCardDataTypeToken().type)
    JsInterFace.closePage(face)
    // A missing id passes null, and a non-numeric id makes toInt throw NumberFormatException.
    MonthCardProvider.queryMonthCard(
        monthlyCard["id"]?.toInt(),
        monthlyCard["userCardId"]
    )

}

/*
 * Adapts the dialog's two-argument result to the three-argument callback, marking it as declined
 * by passing false first.
 */
package lvcc.charge.chargedetail.ui

/** 年卡弹窗回调：以 false 转发给 blockCallBack */
internal class InsuranceYearlyDeclineCallback(
    private val blockCallBack: (Boolean, Int?, Boolean) -> Unit,
) : Function2<Int?, Boolean, Unit> {
    override fun invoke(yearlyCardPrice: Int?, isUseInsurance: Boolean) {
        blockCallBack(false, yearlyCardPrice, isUseInsurance)
    }
}

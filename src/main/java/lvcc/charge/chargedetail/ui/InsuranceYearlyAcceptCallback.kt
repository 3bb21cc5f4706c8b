/*
 * Adapts the dialog's two-argument result to the three-argument callback, marking it as accepted
 * by passing true first.
 */
package lvcc.charge.chargedetail.ui

/** 年卡弹窗回调：以 true 转发给 blockCallBack */
internal class InsuranceYearlyAcceptCallback(
    private val blockCallBack: (Boolean, Int?, Boolean) -> Unit,
) : Function2<Int?, Boolean, Unit> {
    override fun invoke(yearlyCardPrice: Int?, isUseInsurance: Boolean) {
        blockCallBack(true, yearlyCardPrice, isUseInsurance)
    }
}

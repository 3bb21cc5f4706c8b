/*
 * Receives the yearly-card dialog result for one port, stores the price on the view model only
 * when insurance is used, then opens payment.
 */
package lvcc.charge.chargedetail.ui

/**
 * 年卡弹窗确定/取消回调包装。
 */
internal class CheckInsuranceYearlyDialogCallback(
    private val activity: TwoWheelPortDetailActivity,
    private val portNumber: Int,
) : Function3<Boolean, Int?, Boolean, Unit> {
    override fun invoke(ischeck: Boolean, yearCardPrice: Int?, useInsurance: Boolean) {
        if (useInsurance) {
            activity.mViewModel.updateYearlyCardPrice(yearCardPrice)
        }
        // A null price reaches the payment page as -1.
        activity.goConfirmPayPage(portNumber, ischeck, yearCardPrice ?: -1)
    }
}

/*
 * Forwards a popover timestamp to the charge detail view model's repository.
 */
package lvcc.charge.chargedetail.viewmodel

internal suspend fun ChargeDetailViewModel.updatePopoverTime(popoverTime: Long) {
    getRepository().updatePopoverTime(popoverTime)
}

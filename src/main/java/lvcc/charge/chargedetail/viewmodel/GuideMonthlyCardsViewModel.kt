/*
 * Empty view model subclass; all of its behavior comes from BaseViewModel.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class GuideMonthlyCardsViewModel : BaseViewModel()

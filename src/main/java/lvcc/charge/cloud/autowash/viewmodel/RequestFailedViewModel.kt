/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package lvcc.charge.cloud.autowash.viewmodel

import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class RequestFailedViewModel : BaseViewModel() {

}

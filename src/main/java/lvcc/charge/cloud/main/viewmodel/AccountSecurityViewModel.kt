/*
 * An empty subclass of BaseViewModel with no state or methods of its own.
 */
package lvcc.charge.cloud.main.viewmodel

import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class AccountSecurityViewModel : BaseViewModel() {

}

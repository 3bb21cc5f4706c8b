/*
 * Wraps a floating magnet view as a function that calls the imported show on it.
 */
package lvcc.charge.cloud.common.view

import unnamed.show

class ShowFloatingMagnetView(private val floatingMagnetView: FloatingMagnetView) :
    Function0<Unit> {

    override fun invoke() {
        floatingMagnetView.show()
    }

}

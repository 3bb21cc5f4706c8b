/*
 * Function object that inflates the two-wheel charging activity's view binding from the given
 * LayoutInflater, with no parent view.
 */
package lvcc.charge.chargedetail.ui

import android.view.LayoutInflater
import lvcc.charge.chargedetail.databinding.ActivityTwoWheelChargingBinding

private object ChargingBindingInflater : Function1<LayoutInflater, ActivityTwoWheelChargingBinding> {
  override fun invoke(p1: LayoutInflater): ActivityTwoWheelChargingBinding = ActivityTwoWheelChargingBinding.inflate(p1)
}

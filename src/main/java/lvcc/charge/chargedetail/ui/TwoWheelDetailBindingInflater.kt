/*
 * Supplies the view binding factory for the detail screen, inflating ActivityTwoWheelDetailBinding
 * from the given layout inflater.
 */
package lvcc.charge.chargedetail.ui

import android.view.LayoutInflater
import lvcc.charge.chargedetail.databinding.ActivityTwoWheelDetailBinding

internal object TwoWheelDetailBindingInflater : (LayoutInflater) -> ActivityTwoWheelDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityTwoWheelDetailBinding =
        ActivityTwoWheelDetailBinding.inflate(inflater)
}

/*
 * A function reference that inflates the recharge center binding from a LayoutInflater.
 */
package lvcc.charge.pay.ui

import android.view.LayoutInflater
import lvcc.charge.pay.databinding.ActivityRechargeCenterBinding

internal val rechargeCenterBindingInflater: (LayoutInflater) -> ActivityRechargeCenterBinding =
    ActivityRechargeCenterBinding::inflate

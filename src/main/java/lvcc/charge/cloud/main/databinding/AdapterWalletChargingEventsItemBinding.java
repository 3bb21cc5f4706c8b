/*
 * Holds only the root ConstraintLayout of the wallet events item in a public mutable field, which
 * getRoot returns as currently assigned.
 */
package lvcc.charge.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 钱包页活动界面适配器Binding
 */
public final class AdapterWalletChargingEventsItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

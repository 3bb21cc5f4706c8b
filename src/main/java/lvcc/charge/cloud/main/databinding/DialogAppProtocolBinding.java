/*
 * Keeps the protocol dialog's root ConstraintLayout in a public mutable field, and getRoot hands
 * back that field as currently set.
 */
package lvcc.charge.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 协议弹窗
 */
public final class DialogAppProtocolBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

/*
 * Exposes the tab view's root ConstraintLayout through a public mutable field; getRoot returns
 * whatever that field holds when called.
 */
package lvcc.charge.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

//选择TabView
public final class CustomViewSelectTabBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

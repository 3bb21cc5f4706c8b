/*
 * Holds a mutable RelativeLayout root that getRoot returns unchanged; it is null until some caller
 * assigns it.
 */
package lvcc.charge.cloud.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}

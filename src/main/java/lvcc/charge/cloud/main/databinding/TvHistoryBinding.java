/*
 * Wraps a TextView as a binding root in a public, non-final field that stays null until assigned.
 */
package lvcc.charge.cloud.main.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TvHistoryBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}

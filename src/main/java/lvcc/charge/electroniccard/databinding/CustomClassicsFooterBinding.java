/*
 * Wraps a layout whose root is itself a ClassicsFooter from the SmartRefresh library and has no
 * child views to bind. inflate creates it from R.layout.custom_classics_footer and passes it to
 * bind, which checks for null and casts.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import lvcc.charge.electroniccard.R;

/** View binding of custom_classics_footer.xml (written by hand in the shape view binding generates). */
public final class CustomClassicsFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicsFooter rootView;

  /**
   * Only bind calls this constructor, after the null check and the cast.
   */
  private CustomClassicsFooterBinding(@NonNull ClassicsFooter rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassicsFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomClassicsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClassicsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; attachToParent true adds the footer afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_classics_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomClassicsFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure this method tests for, reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ClassicsFooter fails here with a ClassCastException.
    return new CustomClassicsFooterBinding((ClassicsFooter) rootView);
  }
}

/*
 * Binds a look-more footer holding one load-more text inside a LinearLayout from
 * R.layout.footer_layout_look_more. inflate creates the tree and passes it to bind, which fails
 * with a NullPointerException naming tv_load_more if that child is absent.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of footer_layout_look_more.xml (written by hand in the shape view binding generates). */
public final class FooterLayoutLookMoreBinding implements ViewBinding {
  /**
   * Footer root returned by getRoot. bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadMore;

  private FooterLayoutLookMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside the inflater; attachToParent true adds the footer below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_layout_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutLookMoreBinding bind(@NonNull View rootView) {
    int id;
    // The block holds one lookup; a null result jumps to the exception with id on tv_load_more.
    missingId: {
      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new FooterLayoutLookMoreBinding((LinearLayout) rootView, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

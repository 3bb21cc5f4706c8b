/*
 * Binds a refund notice row made of a main content text and a child content text. inflate creates
 * the tree from R.layout.adapter_refund_notice_item and passes it to bind. bind finds both views
 * by id and fails with a named NullPointerException if either is absent.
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

/** View binding of adapter_refund_notice_item.xml (written by hand in the shape view binding generates). */
public final class AdapterRefundNoticeItemBinding implements ViewBinding {
  /**
   * Top view of the row, handed back by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvChildContent;

  private AdapterRefundNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvChildContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvChildContent = tvChildContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view itself; the separate
    // addView runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_refund_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the error path, with id
    // left on the id that failed.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_child_content;
      TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      // Both children were found, so the cast root and views are stored together.
      return new AdapterRefundNoticeItemBinding((LinearLayout) rootView, tvContent, tvChildContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_face_value_adapter layout, whose root is a LinearLayout, to three TextViews plus
 * the root. inflate builds the layout detached, optionally adds it to parent and calls bind. bind
 * finds each TextView by id and throws a NullPointerException naming the first missing id. The
 * root is stored twice, as rootView and as clFaceValueContent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class ItemFaceValueAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, this holds the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout clFaceValueContent;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvGiftFaceValue;

  @NonNull
  public final TextView tvMoneyTag;

  public ItemFaceValueAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clFaceValueContent, @NonNull TextView tvFaceValue,
      @NonNull TextView tvGiftFaceValue, @NonNull TextView tvMoneyTag) {
    this.rootView = rootView;
    this.clFaceValueContent = clFaceValueContent;
    this.tvFaceValue = tvFaceValue;
    this.tvGiftFaceValue = tvGiftFaceValue;
    this.tvMoneyTag = tvMoneyTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceValueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_face_value_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceValueAdapterBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks to the error path with id still set to the view that was not found.
    missingId: {
      // The root is reused rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout clFaceValueContent = (LinearLayout) rootView;

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_gift_face_value;
      TextView tvGiftFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      // Reached only if all three TextViews were found; the root goes in as both rootView and
      // clFaceValueContent.
      return new ItemFaceValueAdapterBinding((LinearLayout) rootView, clFaceValueContent, tvFaceValue,
          tvGiftFaceValue, tvMoneyTag);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

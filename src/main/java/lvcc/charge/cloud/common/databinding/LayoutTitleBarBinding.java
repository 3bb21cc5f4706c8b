/*
 * Binds the layout_title_bar layout, a LinearLayout root whose children are found by ids for a
 * divider, a status bar view, left and right layers, two icons and three texts. inflate inflates
 * the layout and optionally attaches it, then calls bind. bind looks up the nine required children
 * in a fixed order, casting each found view to its field's type. The root is stored as both
 * rootLayout and container. The first missing child ends binding with a NullPointerException
 * naming its id.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as a plain View, so any widget under divider_line is accepted; statusBarView works the
   * same way.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * Filled from the id ll_back_layer.
   */
  @NonNull
  public final LinearLayout leftLayer;

  @NonNull
  public final LinearLayout rightLayer;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView middleText;

  @NonNull
  public final AppCompatTextView rightText;

  public LayoutTitleBarBinding(@NonNull LinearLayout rootLayout, @NonNull View dividerLine,
      @NonNull AppCompatImageView leftIcon, @NonNull LinearLayout leftLayer,
      @NonNull LinearLayout rightLayer, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayout container, @NonNull View statusBarView,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView middleText,
      @NonNull AppCompatTextView rightText) {
    this.rootLayout = rootLayout;
    this.dividerLine = dividerLine;
    this.leftIcon = leftIcon;
    this.leftLayer = leftLayer;
    this.rightLayer = rightLayer;
    this.rightIcon = rightIcon;
    this.container = container;
    this.statusBarView = statusBarView;
    this.leftText = leftText;
    this.middleText = middleText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The view is added below only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the message names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      // The assignment casts the found view, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of the missing-view error.
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_back_layer;
      LinearLayout leftLayer = ViewBindings.findChildViewById(rootView, id);
      if (leftLayer == null) {
        break missingId;
      }

      id = R.id.ll_right_layer;
      LinearLayout rightLayer = ViewBindings.findChildViewById(rootView, id);
      if (rightLayer == null) {
        break missingId;
      }

      id = R.id.right_iv_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // This cast runs after five children are found. A root that is not a LinearLayout throws
      // ClassCastException here, before statusbar_view is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.statusbar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again for rootLayout, so it
      // is the same object as container.
      return new LayoutTitleBarBinding((LinearLayout) rootView, dividerLine, leftIcon, leftLayer,
          rightLayer, rightIcon, container, statusBarView, leftText, middleText, rightText);
    }
    // getResourceName converts the int id into its resource name for the message. It throws
    // Resources.NotFoundException if the root's resources do not contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

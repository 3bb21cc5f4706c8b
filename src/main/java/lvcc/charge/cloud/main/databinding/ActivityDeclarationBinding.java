/*
 * Inflates activity_declaration, or binds an existing tree, and holds an ImageView, a TitleBar and
 * two TextViews under a ConstraintLayout root. inflate creates the root detached, attaches it when
 * asked, then calls bind. bind resolves the four IDs in order and fails with a
 * NullPointerException that names the first absent one.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;

public final class ActivityDeclarationBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the LinearLayout roots beside it. bind casts to this
   * type, so the layout's top element must match.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Found under the titleBar ID. The lookup's result is assigned to TitleBar, so a view of another
   * class under that ID fails with ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDesc;

  public ActivityDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TitleBar titleBar, @NonNull TextView tvCopyright,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.titleBar = titleBar;
    this.tvCopyright = tvCopyright;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only shapes the layout params until addView
    // below runs.
    View root = inflater.inflate(R.layout.activity_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried as img_logo, titleBar, tv_copyright, tv_desc. If img_logo is found but
    // titleBar is not, the message names titleBar and the two TextViews are not looked up.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The constructor receives the four views only after each has been checked as non-null
      // above.
      return new ActivityDeclarationBinding((ConstraintLayout) rootView, imgLogo, titleBar,
          tvCopyright, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

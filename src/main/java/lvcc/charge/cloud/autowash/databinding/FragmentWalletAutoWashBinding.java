/*
 * Binds the fragment_wallet_auto_wash layout, holding its ConstraintLayout root, a refresh layout,
 * a title bar and a nested binding for an included wallet card. Each inflate overload creates the
 * tree and passes its root to bind, which resolves the three children in order and throws, naming
 * the first id it cannot find.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.TitleBar;

public final class FragmentWalletAutoWashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the card's own views are reached through it, and its root
   * is the view found under in_wallet_layout.
   */
  @NonNull
  public final AutoWashIncludeWalletCardBinding walletCard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public FragmentWalletAutoWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoWashIncludeWalletCardBinding walletCard,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.walletCard = walletCard;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletAutoWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; attaching,
    // when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_auto_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletAutoWashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.in_wallet_layout;
      View walletCard = ViewBindings.findChildViewById(rootView, id);
      if (walletCard == null) {
        break missingId;
      }
      // The card is bound before refresh_layout and titleBar are checked, so any exception from
      // AutoWashIncludeWalletCardBinding.bind leaves this method before those lookups run.
      AutoWashIncludeWalletCardBinding binding_walletCard = AutoWashIncludeWalletCardBinding.bind(walletCard);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // titleBar, with a capital B, is a different resource id from the titlebar used by the
      // me-page binding.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentWalletAutoWashBinding((ConstraintLayout) rootView, binding_walletCard,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

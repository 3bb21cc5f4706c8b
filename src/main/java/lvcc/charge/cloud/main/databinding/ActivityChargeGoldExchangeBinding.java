/*
 * Inflates activity_charge_gold_exchange, or binds an existing tree, and exposes an EditText, two
 * LinearLayout sections and three TextViews as final fields. inflate builds the root detached,
 * adds it to the parent only when asked, and then passes it to bind. bind checks the six IDs in
 * field order and throws NullPointerException on the first one it cannot find, so a returned
 * binding never holds a null view.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityChargeGoldExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etGold;

  @NonNull
  public final LinearLayout llGoldExchange;

  @NonNull
  public final LinearLayout llGoldMore;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGold;

  public ActivityChargeGoldExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGold, @NonNull LinearLayout llGoldExchange,
      @NonNull LinearLayout llGoldMore, @NonNull TextView tvBackHome,
      @NonNull TextView tvExchange, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.etGold = etGold;
    this.llGoldExchange = llGoldExchange;
    this.llGoldMore = llGoldMore;
    this.tvBackHome = tvBackHome;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_gold_exchange, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, parent.addView
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeGoldExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_gold, ll_gold_exchange, ll_gold_more, tv_back_home, tv_exchange, tv_gold.
    // If only tv_exchange is absent, four lookups succeed, tv_gold is skipped, and the exception
    // names tv_exchange.
    missingId: {
      id = R.id.et_gold;
      EditText etGold = ViewBindings.findChildViewById(rootView, id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.ll_gold_exchange;
      LinearLayout llGoldExchange = ViewBindings.findChildViewById(rootView, id);
      if (llGoldExchange == null) {
        break missingId;
      }

      id = R.id.ll_gold_more;
      LinearLayout llGoldMore = ViewBindings.findChildViewById(rootView, id);
      if (llGoldMore == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new ActivityChargeGoldExchangeBinding((LinearLayout) rootView, etGold,
          llGoldExchange, llGoldMore, tvBackHome, tvExchange, tvGold);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message can be
    // read. It throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

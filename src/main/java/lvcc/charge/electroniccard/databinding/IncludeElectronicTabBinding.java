/*
 * Binds include_electronic_tab, a LinearLayout root that holds one TabLayout with the id
 * tabLayout. Only the three-argument inflate exists here, so each caller passes a parent or null,
 * plus an attach flag.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lvcc.charge.electroniccard.R;

/**
 * View binding for the layout file <code>include_electronic_tab.xml</code>.
 */
public final class IncludeElectronicTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    private IncludeElectronicTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeElectronicTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout params; the next step attaches
        // the view when asked.
        View root = inflater.inflate(R.layout.include_electronic_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeElectronicTabBinding bind(@NonNull View rootView) {
        // With one required child the check is written directly, without a labeled block; a
        // missing TabLayout throws a NullPointerException with the id's resource name.
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout for this cast to succeed.
        return new IncludeElectronicTabBinding((LinearLayout) rootView, tabLayout);
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * View binding of the "no connection" view that the reading-time card adds below itself offline
 * (res/layout/endless_no_net.xml, the view FirstPageFragment.initNoConnectionView sets up).
 */
public final class NoConnectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NoConnectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.endless_no_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoConnectionBinding((LinearLayout) root);
    }
}

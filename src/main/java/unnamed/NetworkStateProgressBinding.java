package unnamed;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the progress block of item_network_state (ItemNetworkStateBinding.progressBar):
 * a LinearLayout around the lProgressWheel, which ItemNetworkStateBinding checks before making it.
 */
public final class NetworkStateProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public NetworkStateProgressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

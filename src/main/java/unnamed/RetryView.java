package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The intro slider's "no connection" view: its binding's root is what gets shown; its button's
 * click handler (ClickHandler3 kind 6) reads the listener.
 */
public final class RetryView {
    public FragmentActivity activity;
    public RetryViewBinding binding;
    public OnRetryClickedListener onRetryClickedListener;
    private final FragmentActivity owner;
    private int visibility = View.VISIBLE;

    public RetryView(FragmentActivity owner) {
        this.owner = owner;
    }

    public View getRoot() {
        return binding.getRoot();
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (binding != null) {
            binding.getRoot().setVisibility(visibility);
        }
    }

    public int getVisibility() {
        return binding != null ? binding.getRoot().getVisibility() : visibility;
    }

    public void setOnRetryClickedListener(OnRetryClickedListener listener) {
        this.onRetryClickedListener = listener;
    }
}

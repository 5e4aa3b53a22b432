package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a search hot-phrase row (HotPhraseViewHolder): its holder keeps only the row's
 * root view.
 */
public final class HotPhraseBinding implements ViewBinding {
    private final View root;

    public HotPhraseBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

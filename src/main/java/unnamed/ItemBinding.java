/*
 * A view binding that keeps only its root ConstraintLayout. getRoot returns that layout, and the
 * text view passed to the constructor is not stored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import carbon.widget.ConstraintLayout;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ItemBinding(ConstraintLayout root1, AppCompatTextView ignoredButton) {
        this.root=root1;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}

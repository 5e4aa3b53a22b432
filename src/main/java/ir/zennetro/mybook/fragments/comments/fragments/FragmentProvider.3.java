package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the given fragment, used as the owner that scopes the view model.
 */
public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object owner = this.fragment;
        return owner;
    }
}

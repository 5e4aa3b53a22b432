package unnamed;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Login from a library list's logged-out view: once the user has logged in, the list loads and
 * the action bar is rebuilt.
 */
public final class RegisterCallback extends RegisterBottomSheetRequest {
    public final LibraryListFragment fragment;

    public RegisterCallback(LibraryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.resetList();
        ((MservicesActivity) fragment.requireActivity()).refreshActionBar();
    }
}

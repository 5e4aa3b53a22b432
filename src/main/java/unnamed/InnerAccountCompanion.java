package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.fragments.InnerAccountFragment;

/** Creates an account sub-screen for a state (read back by the fragment's ArgBinder). */
public final class InnerAccountCompanion {
    public static InnerAccountFragment create(AccountScreenState state) {
        InnerAccountFragment fragment = new InnerAccountFragment();
        Bundle args = new Bundle();
        args.putSerializable(InnerAccountFragment.ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }
}

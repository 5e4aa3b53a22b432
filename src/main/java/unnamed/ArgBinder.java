package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.zennetro.mybook.fragments.InnerAccountFragment;
import kotlin.jvm.functions.Function0;

/**
 * Reads a fragment's value from its arguments on first use (LazyKt.lazy). Variant 12: the
 * AccountScreenState that InnerAccountCompanion.create stored (the user account screen when none).
 */
public final class ArgBinder implements Function0<Object> {
    private final Fragment fragment;
    private final int variant;

    public ArgBinder(Fragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant != 12) {
            throw new IllegalArgumentException("unknown argument " + variant);
        }
        Bundle args = fragment.getArguments();
        Object state = args == null ? null : args.getSerializable(InnerAccountFragment.ARG_STATE);
        return state instanceof AccountScreenState ? state : AccountScreenState.USER_ACCOUNT;
    }
}

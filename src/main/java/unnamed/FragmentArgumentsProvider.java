/*
 * A no-argument lambda tied to a PasswordFragment that, depending on mode, yields either the
 * fragment's argument Bundle or the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.privazo.register.pass.PasswordFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int mode;
    public final PasswordFragment fragment;

    public FragmentArgumentsProvider(PasswordFragment passwordFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = passwordFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 demands arguments and throws an IllegalStateException naming the fragment when
        // none were set; every other mode returns the fragment.
        switch (mode) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            default:
                return this.fragment;
        }
    }
}

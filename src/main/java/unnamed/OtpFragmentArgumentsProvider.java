/*
 * A no-argument function whose result depends on selector: 0 returns the OtpFragment's arguments
 * Bundle, and any other value returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.privazo.register.otp.OtpFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpFragmentArgumentsProvider extends Lambda implements Function0 {
    public final int selector;
    public final OtpFragment fragment;

    public OtpFragmentArgumentsProvider(OtpFragment fragment, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // A fragment without arguments makes invoke throw IllegalStateException naming the
                // fragment, rather than return null.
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

/*
 * Finds the register activity's nav host fragment by id on every call and returns either that
 * fragment or its controller, depending on kind.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import ir.privazo.register.R;
import ir.privazo.register.base.BaseRegisterActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * BaseRegisterActivity's lazy values: kind 1 is the NavHostFragment that hosts the register
 * screens, kind 0 its NavController.
 */
public final class ActivityLazyLambda extends Lambda implements Function0 {
    public final BaseRegisterActivity activity;
    public final int kind;

    public ActivityLazyLambda(BaseRegisterActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // Any kind other than 1 calls getNavController, which needs the host to be found; for kind
        // 1 a missing host is simply returned as null.
        if (kind == 1) {
            return host;
        }
        return host.getNavController();
    }
}

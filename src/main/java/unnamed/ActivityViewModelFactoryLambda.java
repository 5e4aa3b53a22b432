package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The creation-extras producer of an activity's `by viewModels()` delegate: the activity's default
 * extras.
 */
public final class ActivityViewModelFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelFactoryLambda(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}

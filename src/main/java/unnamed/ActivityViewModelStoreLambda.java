/*
 * Supplies an activity's ViewModelStore on demand as a zero-argument ValueProvider. The kind code
 * only selects a switch branch, and every branch, including any unlisted code, returns the same
 * activity's store.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreLambda extends Lambda implements ValueProvider {
    public final ComponentActivity $this_viewModelStore;
    public final int kind;

    /**
     * super(0) records the lambda's arity as zero, and the kind passed here does not change what
     * invoke returns.
     */
    public ActivityViewModelStoreLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.$this_viewModelStore = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore;
        switch (this.kind) {
            case 0:
                viewModelStore = this.$this_viewModelStore.getViewModelStore();
                break;
            case 1:
                viewModelStore = this.$this_viewModelStore.getViewModelStore();
                break;
            default:
                viewModelStore = this.$this_viewModelStore.getViewModelStore();
                break;
        }
        return viewModelStore;
    }
}

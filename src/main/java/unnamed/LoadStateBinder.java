/*
 * One-argument function that copies a single direction's load state from a CombinedLoadStates into
 * a LoadStateAdapter and then returns Sentinel.INSTANCE. Each call receives the combined states
 * and pushes either the append state or the prepend state, so the adapter follows loading in that
 * one direction.
 */
package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateBinder extends Lambda implements ValueFunction {

    public final int direction;

    public final LoadStateAdapter loadStateAdapter;

    public LoadStateBinder(LoadStateAdapter loadStateAdapter, int direction) {
        // Declares arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.direction = direction;

        this.loadStateAdapter = loadStateAdapter;
    }

    // Direction 0 binds the append load state, any other value the prepend load state.
    @Override
    public final Object invoke(Object obj) {
        // The return value is always this shared instance, whichever state was set.
        Sentinel result = Sentinel.INSTANCE;

        LoadStateAdapter loadStateAdapter = this.loadStateAdapter;
        int direction = this.direction;
        switch (direction) {
            // Both outer branches make the same inner choice, so direction 0 always gets getAppend
            // and, for example, direction 1 gets getPrepend.
            case 0:
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                switch (direction) {
                    case 0:
                        // A null argument is rejected here, before the adapter is touched.
                        Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                        loadStateAdapter.setLoadState(loadStates.getAppend());
                        break;

                    default:
                        Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                        loadStateAdapter.setLoadState(loadStates.getPrepend());
                        break;
                }
                return result;

            default:
                CombinedLoadStates loadStates2 = (CombinedLoadStates) obj;
                switch (direction) {
                    case 0:
                        Intrinsics.checkNotNullParameter(loadStates2, "loadStates");
                        loadStateAdapter.setLoadState(loadStates2.getAppend());
                        break;

                    default:
                        Intrinsics.checkNotNullParameter(loadStates2, "loadStates");
                        loadStateAdapter.setLoadState(loadStates2.getPrepend());
                        break;
                }
                return result;
        }
    }
}

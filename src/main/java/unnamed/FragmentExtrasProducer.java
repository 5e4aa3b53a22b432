package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation extras of a view model shared with the host activity (Fragment.activityViewModels):
 * the activity's default extras. The mode tells the call sites apart only.
 */
public final class FragmentExtrasProducer implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int mode;

    public FragmentExtrasProducer(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

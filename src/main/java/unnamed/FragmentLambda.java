/*
 * Zero-argument function whose result is chosen by a type code fixed at construction. invoke
 * switches on that code and returns one of four things: the fragment's default view-model creation
 * extras, its host activity's ViewModelStore, its arguments Bundle, or the fragment itself. The
 * two helper methods hold the store and argument lookups. Every code not named in invoke,
 * including negative or large ones, falls through to returning the fragment.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentLambda extends Lambda implements ValueProvider {
    /**
     * Codes 0 and 1 give creation extras; 6, 7, 12 to 15, 19 and 20 give the activity store; 23 to
     * 26 and 28 give the arguments. All other codes give the fragment.
     */
    public final int type;
    public final Fragment fragment;

    /**
     * Arity 0 is passed to the Kotlin Lambda base, matching the no-argument invoke.
     */
    public FragmentLambda(Fragment fragment, int n) {
        super(0);
        this.type = n;
        this.fragment = fragment;
    }

    /**
     * Returns the fragment's arguments. When none are set, for example if the fragment was created
     * without a Bundle, it throws IllegalStateException naming the fragment.
     */
    public final Bundle getRequiredArguments() {
        // Every case here and the fallback perform the same lookup, so the type code does not
        // change the outcome.
        switch (type) {
            case 23: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) throw new IllegalStateException(Strings.concat("Fragment ", this.fragment, " has null arguments"));
                return arguments;
            }
            case 24: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) throw new IllegalStateException(Strings.concat("Fragment ", this.fragment, " has null arguments"));
                return arguments;
            }
            case 25: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) throw new IllegalStateException(Strings.concat("Fragment ", this.fragment, " has null arguments"));
                return arguments;
            }
            case 26: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) throw new IllegalStateException(Strings.concat("Fragment ", this.fragment, " has null arguments"));
                return arguments;
            }
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) throw new IllegalStateException(Strings.concat("Fragment ", this.fragment, " has null arguments"));
        return arguments;
    }

    /**
     * Returns the host activity's ViewModelStore rather than the fragment's own, so view models
     * kept there are scoped to the activity.
     */
    public final ViewModelStore getActivityViewModelStore() {
        switch (type) {
            case 6: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must only run while it is attached.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 7: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 12: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 13: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 14: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 15: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 19: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }
        // Codes with no case here, such as 20, reach this fallback and get the same store.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    @Override
    public final Object invoke() {
        // Dispatch on the fixed type code, so a given instance always returns the same kind of
        // value.
        switch (type) {
            // Codes 0 and 1 return the fragment's default CreationExtras, after checking it for
            // null.
            case 0: {
                CreationExtras creationExtras = this.fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "defaultViewModelCreationExtras");
                return creationExtras;
            }
            case 1: {
                CreationExtras creationExtras = this.fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "defaultViewModelCreationExtras");
                return creationExtras;
            }
            case 2: {
                return this.fragment;
            }
            case 3: {
                return this.fragment;
            }
            case 4: {
                return this.fragment;
            }
            case 5: {
                return this.fragment;
            }
            case 6: {
                return this.getActivityViewModelStore();
            }
            case 7: {
                return this.getActivityViewModelStore();
            }
            case 8: {
                return this.fragment;
            }
            case 9: {
                return this.fragment;
            }
            case 10: {
                return this.fragment;
            }
            case 11: {
                return this.fragment;
            }
            case 12: {
                return this.getActivityViewModelStore();
            }
            case 13: {
                return this.getActivityViewModelStore();
            }
            case 14: {
                return this.getActivityViewModelStore();
            }
            case 15: {
                return this.getActivityViewModelStore();
            }
            case 16: {
                return this.fragment;
            }
            case 17: {
                return this.fragment;
            }
            case 18: {
                return this.fragment;
            }
            case 19: {
                return this.getActivityViewModelStore();
            }
            // Code 20 has no case in getActivityViewModelStore, but that method's fallback returns
            // the same store.
            case 20: {
                return this.getActivityViewModelStore();
            }
            case 21: {
                return this.fragment;
            }
            case 22: {
                return this.fragment;
            }
            // Argument codes throw IllegalStateException instead of returning null when the
            // fragment has no arguments.
            case 23: {
                return this.getRequiredArguments();
            }
            case 24: {
                return this.getRequiredArguments();
            }
            case 25: {
                return this.getRequiredArguments();
            }
            case 26: {
                return this.getRequiredArguments();
            }
            case 27: {
                return this.fragment;
            }
            // Code 28 likewise has no case in getRequiredArguments and is served by its fallback.
            case 28: {
                return this.getRequiredArguments();
            }
        }
        // Any code outside 0 to 28 yields the fragment rather than an exception.
        return this.fragment;
    }
}

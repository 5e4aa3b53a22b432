/*
 * Base for a bottom sheet dialog fragment that takes part in Hilt injection. The component manager
 * is created lazily with double-checked locking. initializeComponentContext wraps the fragment's
 * context once. Both onAttach overloads run that wrapping and then injectIfNeeded, which builds
 * the component and fills the concrete sheet's field. getContext and onGetLayoutInflater hand out
 * the wrapped context, and the default view model factory is routed through Hilt's fragment
 * factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment3 extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so two threads that both passed the first check
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When there is no base context (the fragment is detached), this returns null unless
        // disableGetContext is set; otherwise it returns the wrapper built on first attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once. Later calls keep the first wrapper and flag, which is why
        // onAttach(Activity) checks that the activity is unchanged before reusing them.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag decides whether getContext keeps returning the wrapper after the fragment
            // loses its base context.
            this.disableGetContext = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Performs the field injection once.
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a second attach through either onAttach overload skips
        // injection.
        this.injected = true;
        generatedComponent();
        // Injection targets the concrete ReadingReminderBottomSheet subclass and assigns its
        // themeSyncer field.
        ReadingReminderBottomSheet readingReminderBottomSheet = (ReadingReminderBottomSheet) this;
        // cut: the older component's module null check (ConfigPair, left out); the theme syncer needs nothing from it
        readingReminderBottomSheet.themeSyncer = new BindingHelper(0);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a FragmentContextWrapper so views inflated for this fragment use that
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity becomes false only when an existing wrapper belongs to a different activity
        // than the one now attaching; checkState receives the message for that case.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}

/*
 * Adds Hilt wiring to a bottom sheet fragment. On attach it wraps the host context, then injects
 * itself once through a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * return contexts wrapped by that manager, and view models use Hilt's default fragment factory.
 * inject casts the component and this to the ContactNotFoundBottomSheet types, so only that
 * subclass can attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet;

public abstract class BaseBottomSheetFragment2 extends BottomSheetFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;
	public boolean contextAttached;

	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextAttached = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null when there is no base context and contextAttached was not set; otherwise
		// the wrapper is built on first use and reused after that.
		if (super.getContext() == null && !contextAttached) {
			return null;
		}

		ensureContextWrapper();

		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// Lazy component holder and its lock.
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile read skips the lock once the manager exists, and
		// the inner check keeps two racing threads from building two managers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public boolean injected = false;

	protected void inject() {
		// The flag makes injection happen at most once, even though both onAttach overloads call
		// this.
		if (!injected) {
			injected = true;
			ContactNotFoundBottomSheetInjector component = (ContactNotFoundBottomSheetInjector) generatedComponent();
			ContactNotFoundBottomSheet bottomSheetDialog = (ContactNotFoundBottomSheet) this;
			component.injectContactNotFoundBottomSheet(bottomSheetDialog);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails when the fragment is attached again to an activity other than the one the existing
		// wrapper was built from.
		AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ir.privazo.register.otp.OtpFragment;

/** Hilt base of {@link OtpFragment}: wraps the fragment context and injects the fragment when it is attached. */
public abstract class HiltOtpBaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
	/** Lazily created component manager of this fragment. */
	public volatile FragmentComponentManager componentManager;
	/** Lock guarding the creation of {@link #componentManager}. */
	public final Object componentLock = new Object();
	/** Context wrapper returned by {@link #getContext()}. */
	public ContextWrapper componentContext;
	/** Result of the fragment context fix check for the attached context. */
	public boolean contextReady;
	/** Set once the fragment has been injected. */
	public boolean injected = false;

	/** Returns the component of this fragment, creating its manager once under {@link #componentLock}. */
	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile read skips the lock once the manager exists, and
		// the second check stops two threads from creating two managers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null while there is no base context, unless the last check kept the wrapper
		// usable. Otherwise the wrapper is created on first use.
		if (super.getContext() == null && !contextReady) {
			return null;
		} else {
			initContext();
			return componentContext;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return zw0.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Wrapping comes first, so getContext() already returns the wrapper while injecting.
		// inject() does its work only once, however often attach runs.
		initContext();
		inject();
	}

	/** Inflates views with a context wrapped for this fragment. */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
		return lif.cloneInContext(FragmentComponentManager.createContextWrapper(lif, this));
	}

	public final void initContext() {
		// The wrapper is created once and reused by later attaches, which is why
		// onAttach(Activity) checks that the activity is the same.
		if (componentContext == null) {
			final Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			contextReady = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}

	/** Injects the fragment's dependencies once. */
	public final void inject() {
		if (!injected) {
			injected = true;
			OtpFragment_GeneratedInjector injector = (OtpFragment_GeneratedInjector) generatedComponent();
			((OtpFragment) this).otpService =
					(OtpService) ((FragmentComponentImpl) injector).singletonComponent.otpServiceProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ContextWrapper sc = componentContext;
		// Reattaching to another activity would leave the wrapper on the old one, so this fails
		// instead of reusing it.
		AppUtils.checkState(sc == null || FragmentComponentManager.findActivity(sc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of {@link AppDialogFragment}: wraps the fragment context and injects the fragment when it is attached. */
public abstract class HiltDialogBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {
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
		// The volatile field lets the unlocked check see a fully built manager. The check under
		// the lock prevents creating a second one.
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
		// Without a base context this returns null, unless the check in initContext was true. In
		// that case the existing wrapper is returned.
		if (super.getContext() == null && !contextReady) {
			return null;
		}
		initContext();
		return componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return zw0.b(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContext() {
		// Runs its body once. Later attaches keep the first wrapper, so onAttach(Activity)
		// verifies the activity is unchanged.
		if (componentContext == null) {
			final Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			contextReady = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Injects the fragment's dependencies once.
	 */
	public final void inject() {
		// The flag is set before resolving, so a reentrant or repeated attach does not inject
		// twice.
		if (!injected) {
			injected = true;
			DialogFragment_GeneratedInjector injector = (DialogFragment_GeneratedInjector) generatedComponent();
			((AppDialogFragment) this).dialogService =
					(DialogService) ((FragmentComponentImpl) injector).singletonComponent.dialogServiceProvider.get();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The context is wrapped before injecting, so getContext() returns the wrapper during
		// injection.
		initContext();
		inject();
	}

	/** Inflates views with a context wrapped for this fragment. */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
		return lif.cloneInContext(FragmentComponentManager.createContextWrapper(lif, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ContextWrapper sc = componentContext;
		// A retained fragment attached to a new activity would keep a wrapper around the old one,
		// so this throws instead.
		AppUtils.checkState(sc == null || FragmentComponentManager.findActivity(sc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

}

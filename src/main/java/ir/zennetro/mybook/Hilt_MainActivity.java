/*
 * Abstract base of MainActivity that owns the activity's dependency component and performs its
 * field injection. The constructor registers a context-available listener, so inject runs inside
 * super.onCreate. That happens before initSavedStateHandleHolder reads the component manager. The
 * manager is created lazily once and shared by generatedComponent and the saved-state setup, and
 * onDestroy clears the saved-state holder obtained in onCreate. The abstract methods leave the UI
 * hooks declared below to MainActivity.
 */
package ir.zennetro.mybook;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import unnamed.Binder2;
import unnamed.ToastType;
import unnamed.OrderRequest;
import unnamed.CompletionCallback;
import unnamed.WebViewListener;

abstract class Hilt_MainActivity extends AudioPlayerActivity implements GeneratedComponentManagerHolder {
	/**
	 * volatile so that the double-checked null test in componentManager sees a fully built manager
	 * from any thread.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private SavedStateHandleHolder savedStateHandleHolder;

	/**
	 * Guards inject so that a repeated context-available callback does not overwrite fields that
	 * are already set.
	 */
	private boolean injected = false;

	public Hilt_MainActivity() {
		super();
		// Registering in the constructor makes injection run during super.onCreate, before any
		// subclass onCreate code that uses the injected fields.
		_initHiltInternal();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory with the activity factory from DefaultViewModelFactories so
		// that view models can be built through the component graph, with the super factory passed
		// along as the delegate.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	@CallSuper
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, by which point the context listener has already injected the
		// fields.
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The holder stays null when the application is not a GeneratedComponentManager, hence the
		// check.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// An invalid holder is given the activity's default creation extras, so saved-state
			// handles can be built for injected view models.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	/**
	 * Not final, so a subclass may supply a different manager; componentManager calls it at most
	 * once, from inside the lock.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public void inject() {
		if (!injected) {
			// The flag is set before injecting, so if injection throws, a later callback does not
			// retry. The cast to MainActivity_GeneratedInjector requires the activity component to
			// implement it, and the unchecked cast assumes this object is a MainActivity.
			injected = true;
			((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
		}
	}

	public abstract void changeSubscriptionBook(int bookId, Runnable onSuccess, Runnable onFailure);

	@Override
	public abstract Context getContext();

	@Override
	public abstract void giftBook(BookWrapper bookWrapper);

	@Override
	public abstract boolean isIabProviderInstalled();

	@Override
	public abstract BottomNavigationView provideBottomNavigation();

	@Override
	public abstract View provideMainContentView();

	@Override
	public abstract SlidingUpPanelLayout provideSlidUpLayout();

	@Override
	public abstract int provideSlideUpContainerId();

	@Override
	public abstract void shareBook(BookWrapper bookWrapper);

	@Override
	public abstract void showToast(String title, String message, ToastType toastType);

	@Override
	public abstract void startBookDetailsFragment(BookWrapper bookWrapper, View view);

	public abstract void startDownloadAll();

	@Override
	public abstract void startProcessAFromAudio(final Binder2 onAudioOrderCallback);

	@Override
	public abstract void startRegisterBottomSheetActivityFromAudio(CompletionCallback completionCallback);

	@Override
	public abstract void startWebViewFragment(String url, String title, OrderRequest orderRequest, WebViewListener webViewListener);
}

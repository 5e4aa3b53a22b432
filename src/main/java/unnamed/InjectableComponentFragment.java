/*
 * Hooks a dialog fragment into dependency injection. The first attach builds a context wrapper
 * around the host context, then fills the dialog's fields from application-level providers.
 * getContext and the layout inflater both hand out wrapped contexts, so code inside the fragment
 * sees the injection-aware context rather than the raw host.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The cast in inject() means only RecommendationFeedbackBottomSheet may extend this class. It
 * hands out a FragmentContextWrapper that wraps the host context.
 */
public abstract class InjectableComponentFragment extends BookOptionsDialog {


    /**
     * Built lazily by initializeContext and reused afterwards; non-null once the fragment has
     * attached.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Set only when the wrapper is built, so whenever it is true a wrapper already exists and
     * getContext returns it even with no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the fields are assigned, so the second onAttach overload or a later attach does
     * not inject again.
     */
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // With no host context and the fix flag off, this returns null rather than wrapping a null
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return viewComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext returns the host when the wrapper is built.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater gets a fresh FragmentContextWrapper built around the parent inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            InjectableComponentFragment_RecommendationFeedbackBottomSheet_GeneratedInjector injector = (InjectableComponentFragment_RecommendationFeedbackBottomSheet_GeneratedInjector) generatedComponent();
            BookOptionsDialog dialog = (RecommendationFeedbackBottomSheet) this;
            AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
            // Field injection of the dialog's dependencies
            dialog.accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
            dialog.appSettings = (AppSettings) appComponent.appSettingsProvider.get();
            dialog.contentRepository = (ContentRepository) appComponent.contentRepositoryProvider.get();
            // Unlike the other fields, the dialog helper comes from a factory method on the
            // component rather than a provider.
            dialog.dialogHelper = appComponent.createDialogHelper();
            AppPreferences appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            dialog.eventTracker = (EventTracker) appComponent.eventTrackerProvider.get();
            AppPreferences appPreferences1 = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    public final void initializeContext() {
        if (viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewManager = this.viewComponentManager;
        // Passes on the first attach, when no wrapper exists, or when the wrapper resolves to this
        // same activity. Re-attaching to a different activity fails the state check with this
        // message.
        boolean checkState = viewManager == null || FragmentComponentManager.findActivity(viewManager) == activity;
        AppUtils.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}

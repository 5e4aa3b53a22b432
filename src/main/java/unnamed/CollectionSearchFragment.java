/*
 * Search screen built on CollectionFragment. It reads a query from its arguments, inflates a
 * header holding a text input and clear and mic buttons, and recolors them from the current theme.
 * On attach, ensureHiltContext wraps the base context once, then injectDependencies fills each
 * dependency field from the component's container once, guarded by the injected flag. getContext
 * and onGetLayoutInflater hand out that wrapped context, so inflated views see it. createView
 * prefills the input from query, so readArguments, which runs in onCreate, must happen before it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.zennetro.presentation.views.EditText;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.zennetro.mybook.reader.pdf.search.SearchTextWatcher;

public class CollectionSearchFragment extends CollectionFragment
{

    public static final int INITIAL_STATE = 0;
    public View rootView2;
    public EditText searchInput;
    public ImageView clearButton;
    public ImageView micButton;
    /**
     * Holds the COLLECTION_QUERY argument. It stays null when there are no arguments.
     */
    public String query;
    public ActivityNavigator2 searchNavigator;
    /**
     * Set on the first injectDependencies call so that later attaches do not fetch dependencies
     * again.
     */
    public boolean injected;
    /**
     * Built lazily in ensureHiltContext. It is null until the first attach or getContext call.
     */
    public ContextWrapper injectionContext;
    /**
     * Read once together with injectionContext. When true, getContext returns the wrapper even if
     * the base context is null.
     */
    public boolean contextFixDisabled;
    
    public CollectionSearchFragment(){
        injected = false;
    }

    @Override
    public final void injectDependencies()
    {
        if(!injected)
        {
            injected = true;
            // The generated component is cast to a pair: first holds the providers, and second
            // gets a provide call partway through the assignments.
            ConfigPair component = (ConfigPair)(CollectionSearchFragmentInjector)generatedComponent();
            DependencyContainer container = component.first;
            activityNavigator = (ActivityNavigator2)container.activityNavigatorProvider.get();
            EventFlowBus bus = (EventFlowBus)container.eventFlowBusProvider.get();
            bookCoverCache = (BookCoverCache)container.bookCoverCacheProvider.get();
            bookDownloadController = (BookDownloadController)container.bookDownloadControllerProvider.get();
            appPreferences = (AppPreferences)container.appPreferencesProvider.get();
            contextHolder = (ContextHolder)container.contextHolderProvider.get();
            analytics = (Analytics)container.analyticsProvider.get();
            component.second.provide();
            appPrefs = (AppPrefs)container.appPrefsProvider.get();
            // The same providers also fill the collection-level and search-level fields, so each
            // field holds whatever its provider returns on that call.
            collectionNavigator = (ActivityNavigator2)container.activityNavigatorProvider.get();
            collectionCoverCache = (BookCoverCache)container.bookCoverCacheProvider.get();
            eventFlowBus = (EventFlowBus)container.eventFlowBusProvider.get();
            collectionAnalytics = (Analytics)container.analyticsProvider.get();
            collectionAppPrefs = (AppPrefs)container.appPrefsProvider.get();
            searchNavigator = (ActivityNavigator2)container.activityNavigatorProvider.get();
        }
    }

    public final void ensureHiltContext()
    {
        // Only the first call creates the wrapper and reads the context-fix flag; later calls keep
        // both.
        if(injectionContext == null)
        {
            Context context = super.getContext();
            injectionContext = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Rejects a later attach to a different activity from the one the existing wrapper belongs
        // to. The first attach passes because the wrapper is still null.
        ViewUtils.checkState(injectionContext == null || FragmentComponentManager.findActivity(injectionContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    public final android.view.View createCollectionHeader()
    {
        // No header view is added above the collection.
        return null;
    }

    @Override
    public final ItemAdapter2 createItemAdapter()
    {
        return new DelegatingAdapter(this, 17);
    }

    @Override
    public final SelectionHelper createSelectionHelper()
    {
        return new SelectionHelperImpl(5);
    }

    @Override
    public final android.content.Context getContext()
    {
        android.content.Context context = null;
        // Before attach the base context is null, so this returns null unless the context fix is
        // disabled. Otherwise the wrapper is created on demand and returned.
        if(super.getContext() != null || contextFixDisabled)
        {
            ensureHiltContext();
            context = injectionContext;
        }
        return context;
    }

    @Override
    public final CharSequence getToolbarTitle()
    {
        return "";
    }

    /**
     * Inflation goes through a clone bound to a FragmentContextWrapper, so inflated views receive that wrapper
     * as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        LayoutInflater layoutinflater1 = layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
        return layoutinflater1;
    }

    @Override
    public final void readArguments()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            // A missing key gives null and leaves query null. A non-String value would fail the
            // cast.
            java.io.Serializable serializable = bundle.getSerializable("COLLECTION_QUERY");
            query = (String)serializable;
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        readArguments();
    }

    @Override
    public final android.view.View createView()
    {
        // Inflated without a parent; the caller receives the root and attaches it.
        rootView2 = activity.getLayoutInflater().inflate(0x7f0d0148, null, false);
        searchInput = (EditText)rootView2.findViewById(0x7f0a05e8);
        clearButton = (ImageView)rootView2.findViewById(0x7f0a05e7);
        micButton = (ImageView)rootView2.findViewById(0x7f0a05e9);
        clearButton.setOnClickListener(new ClickHandler2(this, 12));
        // A prefilled query also puts the cursor after its last character; for example, "abc"
        // places it at index 3.
        if(!AppUtils.isNullOrEmpty(query))
        {
            searchInput.setText(query);
            searchInput.setSelection(query.length());
        }
        // Posted to the view's message queue, so it runs after this method has returned.
        searchInput.post(new DeferredCallback(this, 4));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 2));
        // Colors are applied here at creation; later theme changes come in through applyTheme
        // directly.
        applyTheme(ThemeManager.getCurrentTheme());
        return rootView2;
    }

    @Override
    public final void applyTheme(ThemeProvider wa)
    {
        super.applyTheme(wa);
        // applyTheme can arrive before createView. This check skips recoloring until the views
        // exist, and createView sets all four view fields together.
        if(rootView2 != null)
        {
            rootView2.setBackgroundColor(wa.getThemeSize41(activity));
            searchInput.setTextColor(wa.getThemeSize114(activity));
            searchInput.setHintTextColor(wa.getThemeSize43(activity));
            // The clear and mic icons share the input's text color.
            clearButton.setColorFilter(wa.getThemeSize114(activity));
            micButton.setColorFilter(wa.getThemeSize114(activity));
        }
    }
}

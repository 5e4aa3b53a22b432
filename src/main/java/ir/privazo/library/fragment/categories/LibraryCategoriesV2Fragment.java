/*
 * Shows the library categories in a RecyclerView through a LibraryCategoriesAdapter that gets the
 * activity and the view model. onCreate subscribes to six bus event types. Refresh, reset, sync
 * and change events reload the adapter's items, while auth and logged-out events return the
 * library tab to its stack root. Subscriptions are tied to the fragment rather than its view: they
 * are added to one DisposableBag in onCreate and cleared in onDestroy.
 */
package ir.privazo.library.fragment.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.library.R;

import javax.inject.Inject;

import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent;

import unnamed.AuthEvent;
import unnamed.DisposableBag;
import unnamed.EventResult;
import unnamed.LibraryCategoriesAdapter;
import unnamed.LibraryCategoriesV2Binding;
import unnamed.LibraryChangeEvent;
import unnamed.LibraryRefreshEvent;
import unnamed.LibraryResetEvent;
import unnamed.LibrarySyncEvent;
import unnamed.MainActivityInterface;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class LibraryCategoriesV2Fragment extends Hilt_LibraryCategoriesV2Fragment {

    private LibraryCategoriesV2ViewModel viewModel;
    private LibraryCategoriesAdapter adapter;
    @Inject
    EventFlowBus eventFlowBus;
    /**
     * Collects every event job from onCreate so that onDestroy can cancel them all in one call.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();

    @Override
    public CharSequence getFragmentSubTitle() {
        return "";
    }

    @Override
    public CharSequence getFragmentTitle() {
        return mActivity.getString(R.string.categories);
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LibraryCategoriesV2ViewModel.class);
        // Created once per fragment, so the same adapter and its items are reattached each time
        // the view is recreated. The activity is cast to MainActivityInterface here.
        adapter = new LibraryCategoriesAdapter((MainActivityInterface) mActivity, viewModel);
        // Registered in onCreate, so events can reload the adapter even while no view exists.
        compositeEventJob.add(eventFlowBus.builderFor(LibraryRefreshEvent.class).build(this::refreshAdapter1));
        compositeEventJob.add(eventFlowBus.builderFor(LibraryResetEvent.class).build(this::refreshAdapter2));
        compositeEventJob.add(eventFlowBus.builderFor(LibrarySyncEvent.class).build(this::refreshAdapter3));
        compositeEventJob.add(eventFlowBus.builderFor(LibraryChangeEvent.class).build(this::refreshAdapter4));
        compositeEventJob.add(eventFlowBus.builderFor(AuthEvent.class).build(this::backToRoot1));
        compositeEventJob.add(eventFlowBus.builderFor(LoggedOutEvent.class).build(this::backToRoot2));
    }

    /**
     * Each of the four refresh handlers has the same effect, a full reloadItems call, whichever
     * library event arrives.
     */
    private EventResult refreshAdapter1(LibraryRefreshEvent it) {
        adapter.reloadItems();
        return null;
    }

    private EventResult refreshAdapter2(LibraryResetEvent it) {
        adapter.reloadItems();
        return null;
    }

    private EventResult refreshAdapter3(LibrarySyncEvent it) {
        adapter.reloadItems();
        return null;
    }

    private EventResult refreshAdapter4(LibraryChangeEvent it) {
        adapter.reloadItems();
        return null;
    }

    /**
     * Authentication and logout both send the library tab back to its stack root.
     */
    private EventResult backToRoot1(AuthEvent it) {
        mActivity.backLibraryTabToStackRoot();
        return null;
    }


    private EventResult backToRoot2(LoggedOutEvent it) {
        mActivity.backLibraryTabToStackRoot();
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and no attachment; the root returned is placed by the fragment
        // machinery.
        LibraryCategoriesV2Binding binding = LibraryCategoriesV2Binding.inflate(inflater, null, false);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing here matches registration in onCreate. Moving either step to the view lifecycle
        // without the other would leave jobs running or make duplicate subscriptions.
        compositeEventJob.clear();
        super.onDestroy();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {

    }
}

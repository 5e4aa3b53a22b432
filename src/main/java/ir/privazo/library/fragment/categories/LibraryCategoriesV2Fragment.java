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

import unnamed.BookAddedEvent;
import unnamed.CategoriesUpdatedEvent;
import unnamed.DisposableBag;
import unnamed.HandlerResult;
import unnamed.LibraryCategoriesAdapter;
import unnamed.LibraryCategoriesV2Binding;
import unnamed.LibraryEvent;
import unnamed.LoggedInEvent;
import unnamed.LoggedOutEvent;
import unnamed.MainActivityInterface;
import unnamed.ProfileUpdatedEvent;
import unnamed.ThemeResourceProvider;

/**
 * Library categories screen. The adapter reloads on four kinds of event, and the library tab
 * returns to its stack root on login or logout.
 */
@AndroidEntryPoint
public class LibraryCategoriesV2Fragment extends Hilt_LibraryCategoriesV2Fragment {

    private LibraryCategoriesV2ViewModel viewModel;
    private LibraryCategoriesAdapter adapter;
    @Inject
    EventFlowBus eventFlowBus;
    /**
     * Owns every event subscription. It is cleared in onDestroy.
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
        // Built in onCreate, so a recreated view reuses the same adapter. The host activity must
        // implement MainActivityInterface, or this cast fails.
        adapter = new LibraryCategoriesAdapter((MainActivityInterface) mActivity, viewModel);
        // Subscriptions last from onCreate to onDestroy, not the view's lifetime, so events can
        // arrive while no view exists. The adapter already exists by then.
        compositeEventJob.add(eventFlowBus.builderFor(LibraryEvent.class).build(this::refreshAdapter1));
        compositeEventJob.add(eventFlowBus.builderFor(CategoriesUpdatedEvent.class).build(this::refreshAdapter2));
        compositeEventJob.add(eventFlowBus.builderFor(BookAddedEvent.class).build(this::refreshAdapter3));
        compositeEventJob.add(eventFlowBus.builderFor(ProfileUpdatedEvent.class).build(this::refreshAdapter4));
        compositeEventJob.add(eventFlowBus.builderFor(LoggedInEvent.class).build(this::backToRoot1));
        compositeEventJob.add(eventFlowBus.builderFor(LoggedOutEvent.class).build(this::backToRoot2));
    }

    /**
     * The four refresh handlers ignore the event itself and only reload the adapter.
     */
    private HandlerResult refreshAdapter1(LibraryEvent it) {
        adapter.reloadItems();
        return null;
    }

    private HandlerResult refreshAdapter2(CategoriesUpdatedEvent it) {
        adapter.reloadItems();
        return null;
    }

    private HandlerResult refreshAdapter3(BookAddedEvent it) {
        adapter.reloadItems();
        return null;
    }

    private HandlerResult refreshAdapter4(ProfileUpdatedEvent it) {
        adapter.reloadItems();
        return null;
    }

    /**
     * Login and logout both reset the library tab to its root.
     */
    private HandlerResult backToRoot1(LoggedInEvent it) {
        mActivity.backLibraryTabToStackRoot();
        return null;
    }


    private HandlerResult backToRoot2(LoggedOutEvent it) {
        mActivity.backLibraryTabToStackRoot();
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the root's layout params are not generated from the container.
        // The fragment system attaches the returned root.
        LibraryCategoriesV2Binding binding = LibraryCategoriesV2Binding.inflate(inflater, null, false);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drop the subscriptions before super so no handler runs during teardown.
        compositeEventJob.clear();
        super.onDestroy();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {

    }
}

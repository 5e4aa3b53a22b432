/*
 * Shows the library's category list. onCreate builds one LibraryCategoryAdapter and subscribes to
 * four library events on the fragment's event bus; onCreateView binds that adapter to the list
 * view; onDestroy cancels all the subscriptions together. Because the adapter belongs to the
 * fragment rather than the view, a recreated view reuses it, and events that arrive while no view
 * exists still refresh it.
 */
package ir.zennetro.mybook.libraryCategory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentLibraryCategoryBinding;

import unnamed.LibraryRefreshEvent;
import unnamed.ThemeResourceProvider;
import unnamed.LibraryResetEvent;
import unnamed.DisposableBag;
import unnamed.LibrarySyncEvent;
import unnamed.LibraryCategoryAdapter;
import unnamed.EventResult;
import unnamed.LibraryChangeEvent;

@AndroidEntryPoint
public class NewLibraryCategoryListFragment extends Hilt_NewLibraryCategoryListFragment {

    /**
     * Collects every event subscription so that onDestroy can cancel them in one call.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    private LibraryCategoryAdapter adapter;

    @Override
    public CharSequence getFragmentTitle() {
        return mActivity.getString(2131952406);
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeColors) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, not in onCreateView, so the handlers below can use it
        // before any view exists. The cast requires the host activity to be MainActivity.
        adapter = new LibraryCategoryAdapter((MainActivity) mActivity);

        // Every library event reloads the category list
        compositeEventJob.add(eventFlowBus.<LibrarySyncEvent>builderFor(LibrarySyncEvent.class)
                .build(event -> onLibrarySyncEvent(event)));
        compositeEventJob.add(eventFlowBus.<LibraryRefreshEvent>builderFor(LibraryRefreshEvent.class)
                .build(event -> onLibraryRefreshEvent(event)));
        compositeEventJob.add(eventFlowBus.<LibraryResetEvent>builderFor(LibraryResetEvent.class)
                .build(event -> onLibraryResetEvent(event)));
        compositeEventJob.add(eventFlowBus.<LibraryChangeEvent>builderFor(LibraryChangeEvent.class)
                .build(event -> onLibraryChangeEvent(event)));
    }

    /**
     * All four handlers do the same refresh and return null as their EventResult, ignoring the
     * event's content.
     */
    private EventResult onLibrarySyncEvent(LibrarySyncEvent object) {
        adapter.refresh();
        return null;
    }

    private EventResult onLibraryRefreshEvent(LibraryRefreshEvent it) {
        adapter.refresh();
        return null;
    }

    private EventResult onLibraryResetEvent(LibraryResetEvent it) {
        adapter.refresh();
        return null;
    }

    private EventResult onLibraryChangeEvent(LibraryChangeEvent it) {
        adapter.refresh();
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLibraryCategoryBinding fragmentLibraryCategoryBinding = FragmentLibraryCategoryBinding.inflate(inflater);
        // Attaches the fragment-owned adapter. Because the binding is inflated without a parent,
        // layout params are set only when the system adds the root.
        fragmentLibraryCategoryBinding.libraryCategoryListView.setAdapter(adapter);

        return fragmentLibraryCategoryBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cancelled before super.onDestroy so that no event handler runs against
        // a destroyed fragment.
        compositeEventJob.cancelAll();
        super.onDestroy();
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return "";
    }

}

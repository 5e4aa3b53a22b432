package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.GoogleApiAvailability;

import io.realm.Realm;

import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;
import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.zennetro.presentation.components.videoPlayer.PlayerControlView;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.generics.base.BaseActivity;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.webView.RegisterWebViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable shared by many posted actions. The tag picks the action, and the target must be the
 * type that case casts to, or a ClassCastException follows.
 */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public TaggedRunnable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                PdfReaderController pdfReaderController = (PdfReaderController) this.target;
                pdfReaderController.thumbView.thumbGotoPage(pdfReaderController.currentPage);
                return;
            case 1:
                ReadingTimeView readingTimeView = (ReadingTimeView) this.target;
                int i1 = ReadingTimeView.DEFAULT_FLAGS;
                Preconditions2.checkParameterNotNull(readingTimeView, "this$0");
                readingTimeView.update();
                return;
            case 2:
                IntroSliderView introSliderView = (IntroSliderView) this.target;
                Preconditions2.checkParameterNotNull(introSliderView, "this$0");
                introSliderView.currentPage = 0;
                return;
            case 3:
                FilterResultFragment filterResultFragment = (FilterResultFragment) this.target;
                // Clearing the field means the response is opened only once. A second run passes
                // null.
                filterResultFragment.openResults(filterResultFragment.response);
                filterResultFragment.response = null;
                return;
            case 4:
                MarkerLoadCallback markerLoadCallback = (MarkerLoadCallback) this.target;
                // This is the only case that tolerates a null target. It then does nothing.
                if (markerLoadCallback != null) {
                    int i = CheckInMapFragment.DEFAULT_ZOOM_STATE;
                    markerLoadCallback.owner.activity.onBackPressed();
                    return;
                }
                return;
            case 5:
                BookItemView2 bookItemView2 = (BookItemView2) this.target;
                // The text counts as ellipsized when it ends with the ellipsis marker. Nothing
                // here ever sets this back to false.
                if (bookItemView2.textView.getText().toString().endsWith(bookItemView2.textView.ellipsisText)) {
                    bookItemView2.setEllipsized(true);
                    return;
                }
                return;
            case 6:
                ExpandableLayout expandableLayout = (ExpandableLayout) this.target;
                // A collapsed layout (state 0) becomes INVISIBLE (4) and keeps its space. Any
                // other state becomes VISIBLE (0).
                expandableLayout.setVisibility(expandableLayout.expansionState == 0 ? 4 : 0);
                return;
            case 7:
                CircularProgressBar.update((CircularProgressBar) this.target);
                return;
            case 8:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                int i2 = PlayerControlView.DEFAULT_FLAGS;
                playerControlView.hide();
                return;
            case 9:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int i3 = BaseActivity.INVALID_ID;
                Preconditions2.checkParameterNotNull(baseActivity, "this$0");
                try {
                    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                    Preconditions2.checkExpressionNotNull(googleApiAvailability, "getInstance(...)");
                    // Resolution is started only for statuses the user can fix. All other statuses
                    // end silently.
                    if (googleApiAvailability.isUserResolvableError(baseActivity.playServicesStatus)) {
                        PendingIntent errorResolutionPendingIntent = googleApiAvailability.getErrorResolutionPendingIntent(baseActivity, baseActivity.playServicesStatus, 0);
                        Preconditions2.checkNotNull(errorResolutionPendingIntent);
                        errorResolutionPendingIntent.send();
                        return;
                    }
                    return;
                } catch (NullPointerException e) {
                    AppUtils2.logException(e);
                    AppUtils2.reportException(e);
                    return;
                } catch (PendingIntent.CanceledException e2) {
                    AppUtils2.logException(e2);
                    AppUtils2.reportException(e2);
                    return;
                }
            case 10:
                ((HostScreen) ((DelegatingAdapter) this.target).target).viewModel.state.refresh();
                return;
            case 11:
                ((BookCoverDialogFragment) ((DelegatingAdapter) this.target).target).dismissAllowingStateLoss();
                return;
            case 12:
                ((ButtonWithLoading) this.target).stopLoading();
                return;
            case 13:
                ((MservicesActivity) this.target).refreshHeader();
                return;
            case 14:
                ChangeTracker changeTracker = (ChangeTracker) this.target;
                Preconditions2.checkParameterNotNull(changeTracker, "this$0");
                changeTracker.changed.set(true);
                return;
            case 15:
                PlaybackSpeedDialog playbackSpeedDialog = (PlaybackSpeedDialog) this.target;
                int i4 = PlaybackSpeedDialog.DEFAULT_SPEED_INDEX;
                Preconditions2.checkParameterNotNull(playbackSpeedDialog, "this$0");
                PlaybackSpeedBinding playbackSpeedBinding = playbackSpeedDialog.binding;
                Preconditions2.checkNotNull(playbackSpeedBinding);
                // The adapter is sized from the RecyclerView's measured width, so this must run
                // after layout. Before layout the width is 0.
                PlaybackSpeedAdapter playbackSpeedAdapter = new PlaybackSpeedAdapter(playbackSpeedDialog, ((RecyclerView) playbackSpeedBinding.rvPlaybackSpeed).getMeasuredWidth());
                playbackSpeedDialog.speedItemsRvAdapter = playbackSpeedAdapter;
                // -1 means no saved speed, so the adapter keeps its default selection.
                int i5 = playbackSpeedDialog.savedSpeedIndex;
                if (i5 != -1) {
                    playbackSpeedAdapter.selectedPosition = i5;
                }
                Context requireContext = playbackSpeedDialog.requireContext();
                Preconditions2.checkExpressionNotNull(requireContext, "requireContext(...)");
                BaseLinearLayoutManager layoutManager = RecyclerViewHelper.createLayoutManager(requireContext, Orientation.HORIZONTAL, false, false);
                PlaybackSpeedBinding playbackSpeedBinding2 = playbackSpeedDialog.binding;
                Preconditions2.checkNotNull(playbackSpeedBinding2);
                RecyclerView recyclerView = (RecyclerView) playbackSpeedBinding2.rvPlaybackSpeed;
                Preconditions2.checkExpressionNotNull(recyclerView, "rvPlaybackSpeed");
                PlaybackSpeedAdapter playbackSpeedAdapter2 = playbackSpeedDialog.speedItemsRvAdapter;
                if (playbackSpeedAdapter2 == null) {
                    Preconditions2.throwUninitialized("speedItemsRvAdapter");
                    throw null;
                }
                RecyclerViewHelper.attach(layoutManager, recyclerView, playbackSpeedAdapter2);
                BaseRecyclerAdapter baseRecyclerAdapter = playbackSpeedDialog.speedItemsRvAdapter;
                if (baseRecyclerAdapter == null) {
                    Preconditions2.throwUninitialized("speedItemsRvAdapter");
                    throw null;
                }
                ArrayList arrayList = playbackSpeedDialog.speedList;
                if (arrayList == null) {
                    Preconditions2.throwUninitialized("speedList");
                    throw null;
                }
                baseRecyclerAdapter.setItems(arrayList, true);
                PlaybackSpeedBinding playbackSpeedBinding3 = playbackSpeedDialog.binding;
                Preconditions2.checkNotNull(playbackSpeedBinding3);
                View root = playbackSpeedBinding3.getRoot();
                Preconditions2.checkExpressionNotNull(root, "getRoot(...)");
                // The dialog content is shown only after the list is attached and filled.
                root.setVisibility(0);
                return;
            case 16:
                RegisterWebViewBridge registerWebViewBridge = (RegisterWebViewBridge) this.target;
                Preconditions2.checkParameterNotNull(registerWebViewBridge, "this$0");
                ((RegisterWebViewFragment) registerWebViewBridge.fragment).destroyWebViewAndExit();
                return;
            default:
                // Loads stored paths for type-6 book files into the cover URI cache.
                BookCoverCache bookCoverCache = (BookCoverCache) this.target;
                RealmBookRepository repository = (RealmBookRepository) bookCoverCache.realmProvider;
                ArrayList bookFiles;
                // Holding the repository lock serializes this work with other users of the same
                // repository.
                synchronized (repository) {
                    bookFiles = new ArrayList<>();
                    Realm realm = ((RealmFactory) repository.realmFactory).open();
                    try {
                        // Orphan deletes happen in this same transaction, so they commit or cancel
                        // together with the read.
                        List results = realm.where(BookFile.class).equalTo("type", Integer.valueOf(6)).findAll();
                        realm.beginTransaction();
                        for (BookFile bookFile : (List<BookFile>) results) {
                            // Files whose book is gone are removed instead of cached
                            if (bookFile.getBook() == null) {
                                ((BookFile) realm.where(BookFile.class).equalTo("id", Integer.valueOf(bookFile.getId()))
                                        .findFirst()).deleteFromRealm();
                                continue;
                            }
                            // The copy is detached, so it stays usable after realm.close() below.
                            bookFiles.add((BookFile) realm.copyFromRealm(bookFile));
                        }
                        realm.commitTransaction();
                    } catch (Exception e3) {
                        AppUtils2.logException(e3);
                        AppUtils2.reportException(e3);
                        e3.printStackTrace();
                        // On failure the transaction is cancelled. bookFiles keeps the files added
                        // before the error, and those are still cached.
                        if (realm != null && realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                    } finally {
                        realm.close();
                    }
                }
                // The cache is filled outside the lock. Files without a book are skipped again
                // here.
                try {
                    for (BookFile bookFile : (ArrayList<BookFile>) bookFiles) {
                        if (bookFile.getBook() != null) {
                            bookCoverCache.uriCache.put(bookFile.getBook().getId(), Uri.parse(bookFile.getStoragePath()));
                        }
                    }
                    return;
                } catch (Exception e4) {
                    AppUtils2.logException(e4);
                    AppUtils2.reportException(e4);
                    e4.printStackTrace();
                    return;
                }
        }
    }
}

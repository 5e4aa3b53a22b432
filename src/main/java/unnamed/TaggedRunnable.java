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
            // case 1 (ReadingTimeView, an older reading-time card, left out): cut.
            case 1:
                return;
            // case 2 (IntroSliderView.currentPage: another version's intro view, left out; no such member): cut.
            case 2:
                return;
            // case 3 (FilterResultFragment, an older twin of TempBookListFragment, left out; also its only creator): cut.
            case 3:
                return;
            // cases 4 (MarkerLoadCallback, check-in map) and 5 (BookItemView2, not in the tree) served left-out code: cut.
            case 4:
            case 5:
                return;
            case 6:
                ExpandableLayout expandableLayout = (ExpandableLayout) this.target;
                // A collapsed layout (state 0) becomes INVISIBLE and keeps its space. Any
                // other state becomes VISIBLE.
                expandableLayout.setVisibility(expandableLayout.expansion == 0.0f ? View.INVISIBLE : View.VISIBLE);
                return;
            // case 7 (CircularProgressBar.update, no such member and no caller): cut.
            case 7:
                return;
            case 8:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                playerControlView.hide();
                return;
            // case 9 (Play-services resolution on BaseActivity.playServicesStatus, no such field; BaseActivity runs it as its own resolvePlayServicesError): cut. Its only creator, ClickRouter's Google sign-in arm, is cut there.
            case 9:
                return;
            // cases 10 (HostScreen, not in the tree) and 11 (BookCoverDialogFragment, left out): cut.
            case 10:
            case 11:
                return;
            case 12:
                ((ButtonWithLoading) this.target).hideLoading();
                return;
            case 13:
                ((MservicesActivity) this.target).refreshActionBar();
                return;
            // cases 14 (ChangeTracker), 15 (PlaybackSpeedDialog, left out) and 16 (RegisterWebViewBridge) served code not in the build: cut.
            case 14:
            case 15:
            case 16:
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
                    Realm realm = repository.realmSource.getRealm();
                    try {
                        // Orphan deletes happen in this same transaction, so they commit or cancel
                        // together with the read.
                        List results = realm.where(BookFile.class).equalTo("type", Integer.valueOf(6)).findAll();
                        realm.beginTransaction();
                        for (BookFile bookFile : (List<BookFile>) results) {
                            // Files whose book is gone are removed instead of cached
                            if (bookFile.getBook() == null) {
                                realm.where(BookFile.class).equalTo("id", Integer.valueOf(bookFile.getId()))
                                        .findFirst().deleteFromRealm();
                                continue;
                            }
                            // The copy is detached, so it stays usable after realm.close() below.
                            bookFiles.add(realm.copyFromRealm(bookFile));
                        }
                        realm.commitTransaction();
                    } catch (Exception e3) {
                        AppUtils.logException(e3);
                        AppUtils.reportException(e3);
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
                    AppUtils.logException(e4);
                    AppUtils.reportException(e4);
                    e4.printStackTrace();
                    return;
                }
        }
    }
}

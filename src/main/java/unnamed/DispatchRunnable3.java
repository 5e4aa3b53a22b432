package unnamed;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.appmetrica.analytics.impl.Cd;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.fragments.BaseProfileFragment;
import ir.zennetro.mybook.fragments.CommentsListFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.register.base.BaseLoginFragment;
import ir.privazo.repository.model.db.DbRepository;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Runnable covers many small tasks. id picks the branch, and target and argument are cast to
 * the types that branch expects, so a mismatched pair fails with ClassCastException only when run.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * The id must match the kinds of target and argument passed. Any id outside 0 to 28 falls to
     * the default branch.
     */
    public DispatchRunnable3(int i, Object target, Object argument) {
        this.id = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.id) {
            // case 0 cut: AudioRendererEventListener.EventDispatcher lambda, an R8-renamed library member (l) that the served Media3 lacks.
            case 1:
                BaseLoginFragment baseLoginFragment = (BaseLoginFragment) target;
                Intrinsics.checkNotNullParameter(baseLoginFragment, "this$0");
                NavigationTarget navigationTarget = (NavigationTarget) argument;
                Intrinsics.checkNotNullParameter(navigationTarget, "$source");
                baseLoginFragment.eventFlowBus.postEvent(new NavigationEvent(navigationTarget));
                return;
            // case 2 cut: BasePreloadManager lambda, an R8-renamed library member (a) that the served Media3 lacks.
            case 3:
                BaseProfileFragment.refreshRowList((BaseProfileFragment) target, (RecyclerView) argument);
                return;
            // case 4 cut: it needs CommentAdapter, CommentRowHolder, EmptyStateCallback (in no file of the tree).
            // case 5 cut: the built booklist/BookListFragment has no onOverlayBoxClicked and nothing creates kind 5.
            // case 6 cut: AppMetrica Cd lambda, an R8-renamed library member (a) that the served AppMetrica lacks.
            // case 7 cut: the built CommentRepliesFragment has no handleView and nothing creates kind 7.
            // case 8 cut: the built CommentRepliesFragment has no handleComment and nothing creates kind 8.
            case 9:
                ((CommentViewHolder) target).ratingBar.setRating(((Callback4) argument).rate);
                return;
            case 10:
                CommentsListFragment.onItemRemoved((CommentsListFragment) target, (Callback4) argument);
                return;
            // cases 11, 12, 14, 15 cut: ConstraintTracker, ConstraintTrackingWorker, DefaultAudioSink, DefaultSpecialEffectsController lambdas: R8-renamed library members (a, c, b, h; zy3, e) that the served libraries lack.
            case 13:
                ((DbRepository) target).eventBus.postEvent(new DownloadEventType((BookWrapper) argument));
                return;
            // case 16 cut: it needs the myket billing DialogActivity (unserved SDK, no stand-in) and ListCopier.encodeTable and the manufacturer/sku/aid fields, which the built ListCopier and DeviceInfo lack; nothing in the tree creates kind 16 with such a target.
            // case 17 cut: DispatchQueue lambda, an R8-renamed library member (a) that the served lifecycle lacks.
            case 18:
                // BookFileEvent (in no file of the tree) is the bus's AudioFileDownloadDeletedEvent (bookId, bookFileId).
                DownloadInfo downloadInfo = (DownloadInfo) argument;
                BaseBookDownloader baseBookDownloader = (BaseBookDownloader) target;
                baseBookDownloader.getClass();
                baseBookDownloader.eventBus.postEvent(new ir.zennetro.mybook.taghchecore.events.AudioFileDownloadDeletedEvent(BaseBookDownloader.getBookId(downloadInfo), BaseBookDownloader.getBookFileId(downloadInfo)));
                return;
            // cases 19, 20 cut: DownloadHelper lambdas, R8-renamed library members (c, e) that the served Media3 lacks.
            case 21:
                EpubSearchViewDialogFragment.callShowKeyboard((EpubSearchViewDialogFragment) target, (Dialog) argument);
                return;
            case 22:
                // The search dialog's delayed query (TextChangeTask of its InputTextWatcher).
                InputTextWatcher searchOwner = ((TextChangeTask) target).owner;
                PageListAdapter searchAdapter = EpubSearchViewDialogFragment.getSearchAdapter((EpubSearchViewDialogFragment) searchOwner.fragment);
                ArrayList items = searchAdapter.items;
                // The list is cut to a single item built with -1 and redrawn before the new filter
                // runs, so old results don't stay on screen.
                items.clear();
                items.add(new ListItem(null, -1));
                searchAdapter.notifyDataSetChanged();
                EpubSearchViewDialogFragment.getSearchAdapter((EpubSearchViewDialogFragment) searchOwner.fragment).filter
                        .filter(((Editable) argument).toString());
                return;
            // cases 23, 24, 25 cut: SplitListenerWrapper and FragmentStrictMode lambdas, R8-renamed library members (a, b) that the served libraries lack.
            case 26:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            // case 27 cut: it needs ItemsClickListener (in no file of the tree); nothing creates kind 27 (the built LibraryAdapter posts DispatchRunnable2 kind 1 only).
            // case 28 and default cut: BookCoverDownloadView is in no file of the tree (CoverView posts its own CoverView.DispatchRunnable3 for these kinds).
        }
    }

    /**
     * Shortcut for id 25: the string goes into argument and the violation into target.
     */
    public DispatchRunnable3(String str, Violation violation) {
        this.id = 25;
        this.argument = str;
        this.target = violation;
    }
}

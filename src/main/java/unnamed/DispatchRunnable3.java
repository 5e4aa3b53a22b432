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
            // case 0 cut: it needs members that no class here has (getEventFlowBus) and R8-renamed library members (a, l) that the served libraries lack.
            case 3:
                BaseProfileFragment.refreshRowList((BaseProfileFragment) target, (RecyclerView) argument);
                return;
            // case 4 cut: it needs CommentAdapter, CommentRowHolder, EmptyStateCallback (in no file of the tree).
            case 9:
                ((CommentViewHolder) target).ratingBar.setRating(((Callback4) argument).rate);
                return;
            case 10:
                CommentsListFragment.onItemRemoved((CommentsListFragment) target, (Callback4) argument);
                return;
            case 13:
                ((DbRepository) target).eventBus.postEvent(new DownloadEventType((BookWrapper) argument));
                return;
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

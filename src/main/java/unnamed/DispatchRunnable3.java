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
import ir.myket.billingclient.util.DialogActivity;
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
            case 0:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 1:
                BaseLoginFragment baseLoginFragment = (BaseLoginFragment) target;
                ma3.m(baseLoginFragment, "this$0");
                NavigationTarget navigationTarget = (NavigationTarget) argument;
                ma3.m(navigationTarget, "$source");
                baseLoginFragment.getEventFlowBus().emit(new NavigationEvent(navigationTarget));
                return;
            case 2:
                BasePreloadManager.a((BasePreloadManager) target, (MediaSource) argument);
                return;
            case 3:
                BaseProfileFragment.refreshRowList((BaseProfileFragment) target, (RecyclerView) argument);
                return;
            case 4:
                CommentAdapter adapter = ((CommentRowHolder) target).adapter;
                List list = adapter.items;
                Callback4 item = (Callback4) argument;
                // The position is read before the item is removed; in the other order, indexOf
                // would no longer find it.
                adapter.notifyItemRemoved(list.indexOf(item));
                adapter.items.remove(item);
                // onEmpty runs once the last item is gone, and only if a callback was set.
                if (adapter.items.size() == 0) {
                    EmptyStateCallback onEmpty = adapter.onEmpty;
                    if (onEmpty != null) {
                        onEmpty.run();
                    }
                }
                return;
            case 5:
                BookListFragment.onOverlayBoxClicked((BookListFragment) target, (ListItem) argument);
                return;
            case 6:
                Cd.a((Cd) target, (ArrayList) argument);
                return;
            case 7:
                CommentRepliesFragment commentRepliesFragment = (CommentRepliesFragment) target;
                View view = (View) argument;
                CommentRepliesFragment.handleView(commentRepliesFragment, view);
                return;
            case 8:
                CommentRepliesFragment.handleComment((CommentRepliesFragment) target, (Callback4) argument);
                return;
            case 9:
                ((CommentViewHolder) target).ratingBar.setRating(((Callback4) argument).rate);
                return;
            case 10:
                CommentsListFragment.removeItem((CommentsListFragment) target, (Callback4) argument);
                return;
            case 11:
                ConstraintTracker.a((List) target, (ConstraintTracker) argument);
                return;
            case 12:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) target, (zy3) argument);
                return;
            case 13:
                ((DbRepository) target).eventBus.post(new DownloadEventType((BookWrapper) argument));
                return;
            case 14:
                DefaultAudioSink.b((AudioSink.Listener) target, (AudioSink.AudioTrackConfig) argument);
                return;
            case 15:
                DefaultSpecialEffectsController.h((androidx.fragment.app.e) target, (SpecialEffectsController.Operation) argument);
                return;
            case 16:
                DialogActivity dialogActivity = (DialogActivity) target;
                int ignored = DialogActivity.b;
                dialogActivity.getClass();
                String manufacturer = Build.MANUFACTURER;
                DeviceInfo deviceInfo = (DeviceInfo) argument;
                deviceInfo.manufacturer = manufacturer;
                deviceInfo.model = Build.MODEL;
                deviceInfo.sdkVersion = Build.VERSION.SDK_INT;
                deviceInfo.version = 6;
                deviceInfo.androidId = "android_id";
                deviceInfo.packageName = dialogActivity.getApplicationContext().getPackageName();
                Intent intent = dialogActivity.getIntent();
                if (intent != null) {
                    // With no intent or no SKU extra, deviceInfo.sku keeps its earlier value.
                    String sku = intent.getStringExtra("SKU");
                    if (sku != null) {
                        deviceInfo.sku = sku;
                    }
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("aal", deviceInfo.sdkVersion);
                    jsonObject.put("ver", deviceInfo.version);
                    jsonObject.put("aid", deviceInfo.aid);
                    jsonObject.put("and", deviceInfo.androidId);
                    jsonObject.put("pk", deviceInfo.packageName);
                    jsonObject.put("sid", deviceInfo.sku);
                    jsonObject.put("mdl", deviceInfo.model);
                    jsonObject.put("mfc", deviceInfo.manufacturer);
                } catch (JSONException ex) {
                    jsonObject = new JSONObject();
                }
                // Base64-encode the JSON payload
                byte[] bytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                int length = bytes.length;
                byte[] alphabet = ListCopier.encodeTable;
                // Rounded up to whole groups; for example, 10 bytes give ((10 + 2) / 3) * 4 = 16
                // characters.
                int encodedLength = ((length + 2) / 3) * 4;
                // encodedLength / Integer.MAX_VALUE is 0 for any array size, so outputLength
                // equals encodedLength.
                int outputLength = (encodedLength / Integer.MAX_VALUE) + encodedLength;
                byte[] output = new byte[outputLength];
                // The loop takes only full 3-byte groups; limit stops it before a group that would
                // run past the end.
                int limit = length - 2;
                int inPos = 0;
                int outPos = 0;
                int lineLength = 0;
                while (inPos < limit) {
                    // Shifting up with << and back down with >>> drops each byte's sign bits; for
                    // example, bytes 0x4D, 0x61 and 0x6E form 0x4D616E.
                    int triple = (bytes[inPos] << 24) >>> 8 | (bytes[inPos + 1] << 24) >>> 16 | (bytes[inPos + 2] << 24) >>> 24;
                    output[outPos] = alphabet[triple >>> 18];
                    int nextPos = outPos + 1;
                    output[nextPos] = alphabet[(triple >>> 12) & 63];
                    output[outPos + 2] = alphabet[(triple >>> 6) & 63];
                    output[outPos + 3] = alphabet[triple & 63];
                    lineLength += 4;
                    // lineLength only takes multiples of 4 and Integer.MAX_VALUE is odd, so no
                    // newline is ever inserted here.
                    if (lineLength == Integer.MAX_VALUE) {
                        outPos += 4;
                        output[outPos] = 10;
                        outPos = nextPos;
                        lineLength = 0;
                    }
                    inPos += 3;
                    outPos += 4;
                }
                // remaining is only 1 or 2 here. One byte yields two '=' (61) pads and two bytes
                // yield one.
                if (inPos < length) {
                    int remaining = length - inPos;
                    int tail = (remaining > 0 ? (bytes[inPos] << 24) >>> 8 : 0)
                            | (remaining > 1 ? (bytes[inPos + 1] << 24) >>> 16 : 0)
                            | (remaining > 2 ? (bytes[inPos + 2] << 24) >>> 24 : 0);
                    if (remaining == 1) {
                        output[outPos] = alphabet[tail >>> 18];
                        output[outPos + 1] = alphabet[(tail >>> 12) & 63];
                        output[outPos + 2] = 61;
                        output[outPos + 3] = 61;
                    } else if (remaining == 2) {
                        output[outPos] = alphabet[tail >>> 18];
                        output[outPos + 1] = alphabet[(tail >>> 12) & 63];
                        output[outPos + 2] = alphabet[(tail >>> 6) & 63];
                        output[outPos + 3] = 61;
                    } else if (remaining == 3) {
                        output[outPos] = alphabet[tail >>> 18];
                        output[outPos + 1] = alphabet[(tail >>> 12) & 63];
                        output[outPos + 2] = alphabet[(tail >>> 6) & 63];
                        output[outPos + 3] = alphabet[tail & 63];
                    }
                    if (lineLength + 4 == Integer.MAX_VALUE) {
                        outPos += 4;
                        output[outPos] = 10;
                    }
                }
                String encoded = new String(output, 0, outputLength);
                Uri.Builder builder = new Uri.Builder();
                // The encoded text goes in as query parameter p; Uri.Builder percent-encodes
                // characters such as '+', '/' and '='.
                builder.scheme("https").authority("paygiri.myket.ir").appendPath("client-not-installed")
                        .appendQueryParameter("p", encoded);
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(builder.build().toString()));
                try {
                    dialogActivity.startActivity(viewIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(dialogActivity.getApplicationContext(), R.string.myket_not_installed, 1).show();
                }
                return;
            case 17:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                return;
            case 18:
                DownloadInfo downloadInfo = (DownloadInfo) argument;
                BaseBookDownloader baseBookDownloader = (BaseBookDownloader) target;
                baseBookDownloader.getClass();
                baseBookDownloader.eventBus.post(new BookFileEvent(BaseBookDownloader.getBookId(downloadInfo), BaseBookDownloader.getBookFileId(downloadInfo)));
                return;
            case 19:
                DownloadHelper.c((DownloadHelper) target, (IOException) argument);
                return;
            case 20:
                DownloadHelper.e((DownloadHelper) target, (DownloadHelper.Callback) argument);
                return;
            case 21:
                EpubSearchViewDialogFragment.onDialogShown((EpubSearchViewDialogFragment) target, (Dialog) argument);
                return;
            case 22:
                SearchOwner searchOwner = ((SearchQueryListener) target).owner;
                SearchResultAdapter searchAdapter = EpubSearchViewDialogFragment.getSearchAdapter((EpubSearchViewDialogFragment) searchOwner.fragment);
                ArrayList items = searchAdapter.items;
                // The list is cut to a single item built with -1 and redrawn before the new filter
                // runs, so old results don't stay on screen.
                items.clear();
                items.add(new SearchResultItem(-1));
                searchAdapter.notifyDataSetChanged();
                EpubSearchViewDialogFragment.getSearchAdapter((EpubSearchViewDialogFragment) searchOwner.fragment).filter
                        .filter(((Editable) argument).toString());
                return;
            case 23:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (ArrayList) argument);
                return;
            case 24:
                FragmentStrictMode.b((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 25:
                // Here argument holds the String and target the Violation, the reverse of the
                // other cases; the second constructor fills them this way.
                FragmentStrictMode.a((String) argument, (Violation) target);
                return;
            case 26:
                int unusedId = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            case 27:
                LibraryAdapter libraryAdapter = (LibraryAdapter) target;
                ma3.m(libraryAdapter, "this$0");
                // Flags are refreshed before the callback runs, so the callback sees the updated
                // state.
                libraryAdapter.refreshDownloadableFlags();
                ((ItemsClickListener) argument).invoke();
                return;
            case 28:
                BookCoverDownloadView coverView = (BookCoverDownloadView) target;
                ma3.m(coverView, "this$0");
                BookWrapper bookWrapper = (BookWrapper) argument;
                ma3.m(bookWrapper, "$b");
                coverView.binding.downloadSizeText.setText(coverView.formatSize(BookCoverDownloadView.getAudioDownloadedSize(bookWrapper)));
                return;
            default:
                BookCoverDownloadView downloadView = (BookCoverDownloadView) target;
                ma3.m(downloadView, "this$0");
                DownloadInfo info = (DownloadInfo) argument;
                ma3.m(info, "$downloadInfo");
                downloadView.binding.downloadSizeText.setText(downloadView.formatSize(info.downloadedSize));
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

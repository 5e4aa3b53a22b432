/*
 * A single adapter class stands in for many one-method callback interfaces: each instance pairs an
 * integer kind with a target object, and each callback casts the target and forwards the event to
 * it. The kind must agree with the target's runtime type, because the casts are unchecked and a
 * mismatch throws ClassCastException only when the callback fires. accept unwraps Retrofit
 * responses or calls a Kotlin function, execute performs Realm writes, and the remaining callbacks
 * forward to a fragment, view model or controller. Instances hold no other state, so one instance
 * can serve repeated callbacks.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.realm.Realm;

import ir.zennetro.mybook.comments.fragments.CommentsPagerFragment;
import ir.zennetro.mybook.core.CoreUrlCallback;
import ir.zennetro.mybook.fragments.SendGiftFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;
import ir.privazo.repository.model.db.DbRepository;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class CallbackAdapter implements ActivityResultCallback, ValueConsumer, AudioFilesDeleteListener, PostProcessor, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy, CallbackToFutureAdapter.Resolver, Realm.Transaction {

    /**
     * Selects the branch that accept, execute and onActivityResult take, and so the type the
     * target is cast to; fixed at construction.
     */
    public final int kind;
    /**
     * Receiver of the forwarded event: a callback, Kotlin function, fragment, view model, Realm
     * object, id array or Compose State, depending on kind and on which callback fires.
     */
    public final Object target;

    /**
     * Argument order is target first, kind second.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // sendRequest(Object) (Google Datatransport CctTransportBackend internals: TransportRequest/TransportBackend/TransportResponse; nothing calls it, the library has its own) was cut.

    @Override
    public final void accept(Object receiver) {
        switch (this.kind) {
            case 2:
                Response response = (Response) receiver;
                // Only a non-null body on a 2xx HTTP response reaches the callback; error statuses
                // and empty bodies return without any call, so the caller hears nothing on
                // failure. The second success argument is always null.
                if (response.body() != null && response.raw().isSuccessful()) {
                    ((CoreUrlCallback) this.target).success((CoreUrlResponse) response.body(), null);
                    return;
                }
                return;
            // Same filter as kind 2, but the body goes to a retrofit.Callback without being cast
            // to a specific response type.
            case 3:
                Response response2 = (Response) receiver;
                if (response2.body() != null && response2.raw().isSuccessful()) {
                    ((retrofit.Callback) this.target).success(response2.body(), null);
                    return;
                }
                return;
            // Kinds 10, 11, 14, 15, 24 and every unlisted kind behave the same way: the received
            // value is handed unchanged to the target Kotlin function.
            case 10:
                ((Function1) this.target).invoke(receiver);
                return;
            case 11:
                ((Function1) this.target).invoke(receiver);
                return;
            case 14:
                ((Function1) this.target).invoke(receiver);
                return;
            case 15:
                ((Function1) this.target).invoke(receiver);
                return;
            case 24:
                ((Function1) this.target).invoke(receiver);
                return;
            default:
                ((Function1) this.target).invoke(receiver);
                return;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        // androidx.browser ConnectionHolder's resolver (ServiceConnectionHolder, left out, was its only target): cut.
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tabItem, int i) {
        // Tab 0 and tab 1 get their titles from two string resources; any later position is left
        // without text.
        Fragment fragment = (CommentsPagerFragment) this.target;
        // Throws if the adapter was built with a null target.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (i == 0) {
            tabItem.setText(fragment.getResources().getString(2131953372));
        } else if (i == 1) {
            tabItem.setText(fragment.getResources().getString(2131953371));
        }
    }

    @Override
    public final void process(Bundle data) {
        onResponse(data);
    }

    /**
     * A bought book is routed through onResponse, which treats it as a download response for the
     * controller's type.
     */
    @Override
    public final void onPurchased(BookDto book) {
        onResponse(book);
    }

    // PostProcessor's two results: a gift page's bundle (kind 4) and a bought book (the rest).
    public final void onResponse(Object obj) {
        // Every kind falls to the single default branch, so the argument must be a BookDto and the
        // target an AudioBookController.
        switch (this.kind) {
            // kind 4 (the gift page's bundle) served the left-out AudioBookViewHolder (older twin)
            default:
                BookDto response = (BookDto) obj;
                AudioBookController controller = (AudioBookController) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // controllerType picks the handler: 0 subscription, 1 borrowed, 2 purchased, 3
                // owned; any other value only null-checks the response and returns.
                switch (controller.controllerType) {
                    case 0:
                        Intrinsics.checkNotNullParameter(response, "response");
                        controller.handleSubscriptionDownloadResponse(response);
                        return;
                    case 1:
                        Intrinsics.checkNotNullParameter(response, "response");
                        controller.handleBorrowedDownloadResponse(response);
                        return;
                    case 2:
                        Intrinsics.checkNotNullParameter(response, "response");
                        controller.handlePurchasedDownloadResponse(response);
                        return;
                    case 3:
                        Intrinsics.checkNotNullParameter(response, "response");
                        controller.handleOwnedDownloadResponse(response);
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(response, "response");
                        return;
                }
        }
    }

    // create (media3 DefaultTrackSelector's own TrackInfo.Factory lambda) and isSelectedIndex (its
    // target SelectionHolder exists nowhere): nothing here makes them, the library has its own; cut.

    @Override
    public final void execute(Realm realm) {
        // Realm calls this inside a write transaction, so each branch's inserts, updates and
        // deletes commit together or are rolled back together if one throws.
        switch (this.kind) {
            case 19:
                realm.where(ReminderWrapper.class);
                // Upserts by primary key, so saving the same reminder twice replaces the stored
                // copy rather than adding a duplicate.
                realm.insertOrUpdate((ReminderWrapper) this.target);
                return;
            case 20:
                // Kind 20 applies a highlight sync reply: updated entries pair a local id with the
                // id the server assigned, deleted entries name server ids to remove locally.
                ServerSyncResponse response = (ServerSyncResponse) this.target;
                ServerIdEntry[] updatedServerIds = response.updatedServerIds;
                if (updatedServerIds != null) {
                    for (ServerIdEntry entry : updatedServerIds) {
                        String localId = entry.localId;
                        // Entries with a null or empty local id are skipped, since no local
                        // highlight can be matched by them.
                        if (localId != null && !localId.equals("")) {
                            // The query matches localId, and findFirstByInt receives the entry's
                            // bookId with the field name bookId; a null result means there is no
                            // local highlight to update.
                            BookHighlight h = (BookHighlight) MiscHelpers.findFirstByInt(entry.bookId, realm.where(BookHighlight.class).equalTo("localId", entry.localId), "bookId");
                            if (h != null) {
                                h.setServerId(entry.serverId);
                                h.setChangesCommitted(true);
                            }
                        }
                    }
                }
                // Deleted entries are looked up by serverId rather than localId; highlights not
                // present locally are passed over, and a null array skips this step.
                ServerIdEntry[] deletedServerIds = response.deletedServerIds;
                if (deletedServerIds != null) {
                    for (ServerIdEntry deletedEntry : deletedServerIds) {
                        BookHighlight h2 = (BookHighlight) MiscHelpers.findFirstByInt(deletedEntry.bookId, realm.where(BookHighlight.class).equalTo("serverId", deletedEntry.serverId), "bookId");
                        if (h2 != null) {
                            h2.deleteFromRealm();
                        }
                    }
                    return;
                }
                return;
            case 21:
                // Kind 21: the target is an array of local ids, and every ReadingEvent whose
                // localId is in that array is deleted.
                realm.where(ReadingEvent.class).in("localId", (String[]) this.target).findAll().deleteAllFromRealm();
                return;
            case 22:
                // Kind 22 repeats the kind 20 steps for PDF highlights, with the same skipping of
                // empty local ids and missing rows.
                PdfHighlightSyncResponse response2 = (PdfHighlightSyncResponse) this.target;
                ServerIdEntry[] updatedPdfServerIds = response2.updatedServerIds;
                if (updatedPdfServerIds != null) {
                    for (ServerIdEntry entry2 : updatedPdfServerIds) {
                        String localId2 = entry2.localId;
                        if (localId2 != null && !localId2.equals("")) {
                            PdfHighlight h3 = (PdfHighlight) MiscHelpers.findFirstByInt(entry2.bookId, realm.where(PdfHighlight.class).equalTo("localId", entry2.localId), "bookId");
                            if (h3 != null) {
                                h3.setServerId(entry2.serverId);
                                h3.setChangesCommitted(true);
                            }
                        }
                    }
                }
                ServerIdEntry[] deletedPdfServerIds = response2.deletedServerIds;
                if (deletedPdfServerIds != null) {
                    for (ServerIdEntry deletedEntry2 : deletedPdfServerIds) {
                        PdfHighlight h4 = (PdfHighlight) MiscHelpers.findFirstByInt(deletedEntry2.bookId, realm.where(PdfHighlight.class).equalTo("serverId", deletedEntry2.serverId), "bookId");
                        if (h4 != null) {
                            h4.deleteFromRealm();
                        }
                    }
                    return;
                }
                return;
            default:
                // Every other kind upserts the target LibraryUserCategory by primary key.
                LibraryUserCategory libraryUserCategory = (LibraryUserCategory) this.target;
                Intrinsics.checkNotNullParameter(libraryUserCategory, "$libraryUserCategory");
                Intrinsics.checkNotNullParameter(realm, "realm1");
                realm.insertOrUpdate(libraryUserCategory);
                return;
        }
    }

    // handle (Crashlytics' own Deferred.DeferredHandler lambda; the library has its own): cut.

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 9 with a LoginFragment target takes the sign-in result; otherwise the target must
        // be a Compose State wrapping a Kotlin function, read when the result arrives so the
        // function current at that moment is called.
        if (kind == 9 && target instanceof ir.privazo.register.login.LoginFragment) {
            // The Google sign-in screen's result (LoginFragment's launcher).
            ((ir.privazo.register.login.LoginFragment) target).onGoogleSignInResult((androidx.activity.result.ActivityResult) obj);
            return;
        }
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    @Override
    public final void onDeleteAudioFiles(BookFile bookFile, boolean z) {
        // The boolean argument is not used; the file's download record is written through the view
        // model's database repository.
        AudioPlayerFragmentViewModel viewModel = (AudioPlayerFragmentViewModel) this.target;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ((DbRepository) viewModel.appRepository.dbRepository).updateFileDownload(bookFile);
    }

    @Override
    public final void onRefresh() {
        // The pull-to-refresh of BaseListFragment (left out, its only target): cut.
    }

    // onRequirementsStateChanged (media3 DownloadManager's own lambda) and onSharedElementsReady
    // (androidx.core SharedElementCallback's own lambda): the libraries have their own; cut.

    @Override
    public final void onSuccess(Object obj) {
        ((CheckInFragment) target).onLocationResult((Location) obj);
    }
}

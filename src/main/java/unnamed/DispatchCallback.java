/*
 * Serves many framework callbacks from one class. The constructor stores a tag and two untyped
 * objects, and each callback method casts payload and extra to the types it needs. Only the Realm
 * transaction body and the analytics listener event use the tag to pick a branch; the other
 * methods ignore it, so an instance is meaningful only for the callback it was built for. The
 * Realm branches clean up downloaded books, save a notification or add wishlist entries, and
 * onSuccess and onError close the Realm handed to them. A payload or extra of the wrong type fails
 * with ClassCastException at the first cast.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.Wishlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback implements CancellationSignal.OnCancelListener, NavigationItemSelectedListener, CallbackToFutureAdapter.Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, ActivityResultCallback, OnFailureListener, Realm.Transaction, Realm.Transaction.OnError, Realm.Transaction.OnSuccess {
    /**
     * Read only by execute(Realm) and invoke(Object). Each falls through to a default branch for
     * tags it does not list.
     */
    public final int tag;
    public final Object payload;
    public final Object extra;

    public DispatchCallback(int tag, Object payload, Object extra) {
        this.tag = tag;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // navigation-ui (NavigationUI.onNavDestinationSelected) is not served: navigate to the item's id.
        try { ((NavController)this.payload).navigate(menuItem.getItemId()); return true; } catch (IllegalArgumentException e) { return false; }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The payload must be a Deferred. The completer is resolved from its outcome: cancellation
        // maps to setCancelled and any other failure to setException.
        kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred)this.payload;
        deferred.invokeOnCompletion(cause -> {
            // The handler runs once the Deferred finishes. A null cause means it finished
            // normally, so getCompleted can be read there.
            if (cause == null) completer.set(deferred.getCompleted());
            else if (cause instanceof java.util.concurrent.CancellationException) completer.setCancelled();
            else completer.setException(cause);
            return kotlin.Unit.INSTANCE;
        });
        // CallbackToFutureAdapter uses this returned object only as a debug label for the future.
        return this.extra;
    }

    // create(int, TrackGroup, int[]) of DefaultTrackSelector.TrackInfo.Factory cut: that interface is
    // private in the served ExoPlayer and nothing in the app builds this callback for it.

    @Override
    public final void execute(Realm realm) {
        int tag = this.tag;
        int index = 0;
        Object extra = this.extra;
        Object payload = this.payload;
        // Tag 20 clears downloaded books, tag 19 saves a notification, and every other tag adds
        // wishlist rows.
        switch (tag) {
            case 20: {
                BookWrapper bookWrapper;
                RealmBookRepository realmBookRepository = (RealmBookRepository)payload;
                BookDeleteListener deleteListener = (BookDeleteListener)extra;
                realmBookRepository.getClass();
                // Both queries select rows with presentFileFilter 2 and split them by whether
                // ownershipState is 0. Both run before anything is deleted.
                RealmResults unownedBooks = realm.where(BookWrapper.class).equalTo("presentFileFilter", 2).equalTo("ownershipState", 0).findAll();
                RealmResults ownedBooks = realm.where(BookWrapper.class).equalTo("presentFileFilter", 2).notEqualTo("ownershipState", 0).findAll();
                Iterator iterator = unownedBooks.iterator();
                while (iterator.hasNext()) {
                    bookWrapper = (BookWrapper)iterator.next();
                    // Only committed highlights are removed; rows with isChangesCommitted false
                    // stay.
                    realm.where(BookHighlight.class).equalTo("bookId", bookWrapper.getId()).equalTo("isChangesCommitted", true).findAll().deleteAllFromRealm();
                    // The listener gets the id before delete runs, while the object can still be
                    // read.
                    if (deleteListener != null) {
                        deleteListener.onBookDeleted(bookWrapper.getId());
                    }
                    bookWrapper.delete(realmBookRepository.eventBus);
                }
                iterator = ownedBooks.iterator();
                while (iterator.hasNext()) {
                    bookWrapper = (BookWrapper)iterator.next();
                    // Books with any nonzero ownershipState keep their record. Only their reader
                    // files are removed, their highlight version is reset, and their committed
                    // highlights are deleted.
                    bookWrapper.deleteReaderFiles(realmBookRepository.eventBus);
                    bookWrapper.setHighlightVersionNumber("");
                    realm.where(BookHighlight.class).equalTo("bookId", bookWrapper.getId()).equalTo("isChangesCommitted", true).findAll().deleteAllFromRealm();
                }
                return;
            }
            case 19: {
                NewNotificationWrapper newNotificationWrapper = (NewNotificationWrapper)payload;
                boolean[] idAssigned = (boolean[])extra;
                // An id of zero or less counts as unassigned. The new id comes from
                // IdGenerator2.increment applied to the table's current maximum id.
                if (newNotificationWrapper.getId() <= 0) {
                    // Because the transaction returns nothing, the caller's one-element array
                    // reports that a new id was assigned.
                    idAssigned[0] = true;
                    newNotificationWrapper.setId(IdGenerator2.increment(realm.where(NewNotificationWrapper.class).max("id")));
                }
                realm.insertOrUpdate(newNotificationWrapper);
                return;
            }
        }
        // Default branch: each id in the array becomes a Wishlist row. An empty array writes
        // nothing, and a repeated id is simply inserted or updated again.
        RealmBookRepository realmBookRepository = (RealmBookRepository)payload;
        int[] bookIds = (int[])extra;
        realmBookRepository.getClass();
        int count = bookIds.length;
        while (index < count) {
            int bookId = bookIds[index];
            Wishlist wishlist = new Wishlist();
            wishlist.setBookId(bookId);
            realm.insertOrUpdate(wishlist);
            ++index;
        }
    }

    @Override
    public final void invoke(Object listener) {
        int tag = this.tag;
        Object extra = this.extra;
        Object payload = this.payload;
        // Each tag forwards the event time in payload and the value in extra to one
        // AnalyticsListener method. Tags 3 to 5 and 7 to 12 are listed here.
        switch (tag) {
            case 12: {
                ((AnalyticsListener)listener).onPlaybackParametersChanged((AnalyticsListener.EventTime)payload, (PlaybackParameters)extra);
                return;
            }
            case 11: {
                ((AnalyticsListener)listener).onCues((AnalyticsListener.EventTime)payload, (CueGroup)extra);
                return;
            }
            case 10: {
                ((AnalyticsListener)listener).onAvailableCommandsChanged((AnalyticsListener.EventTime)payload, (Player.Commands)extra);
                return;
            }
            case 9: {
                ((AnalyticsListener)listener).onAudioAttributesChanged((AnalyticsListener.EventTime)payload, (AudioAttributes)extra);
                return;
            }
            case 8: {
                ((AnalyticsListener)listener).onTracksChanged((AnalyticsListener.EventTime)payload, (Tracks)extra);
                return;
            }
            case 7: {
                ((AnalyticsListener)listener).onVideoSizeChanged((AnalyticsListener.EventTime)payload, (VideoSize)extra);
                return;
            }
            case 5: {
                ((AnalyticsListener)listener).onTrackSelectionParametersChanged((AnalyticsListener.EventTime)payload, (TrackSelectionParameters)extra);
                return;
            }
            case 4: {
                ((AnalyticsListener)listener).onDeviceInfoChanged((AnalyticsListener.EventTime)payload, (DeviceInfo)extra);
                return;
            }
            case 3: {
                ((AnalyticsListener)listener).onMetadata((AnalyticsListener.EventTime)payload, (Metadata)extra);
                return;
            }
        }
        ((AnalyticsListener)listener).onCues((AnalyticsListener.EventTime)payload, (List)extra);
    }

    @Override
    public final void onActivityResult(Object result) {
        Activity activity = (ComponentActivity)this.payload;
        AppPrefs appPrefs = (AppPrefs)this.extra;
        Map map = (Map)result;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(appPrefs, "$prefs");
        Intrinsics.checkNotNull(map);
        // Keeps only the permissions the result map marks as not granted. They stay in request
        // order because LinkedHashMap keeps insertion order.
        LinkedHashMap denied = new LinkedHashMap();
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            if (!((Boolean)entry.getValue()).booleanValue()) {
                denied.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList permissions = new ArrayList(denied.size());
        for (Object item : denied.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            permissions.add((String)entry.getKey());
        }
        if (!permissions.isEmpty()) {
            // Group denied permissions: 2 when a rationale should be shown, otherwise 1
            LinkedHashMap grouped = new LinkedHashMap();
            Iterator iterator = permissions.iterator();
            while (iterator.hasNext()) {
                Object permission = iterator.next();
                // Example: two denied permissions, where the activity should show a rationale only
                // for the first, give {2: [first], 1: [second]}.
                Integer group = activity.shouldShowRequestPermissionRationale((String)permission) ? 2 : 1;
                Object list = grouped.get(group);
                if (list == null) {
                    list = new ArrayList();
                    grouped.put(group, list);
                }
                ((List)list).add(permission);
            }
            // The preference is set when at least one denied permission falls in group 2. Nothing
            // is written when every permission was granted.
            if (grouped.get(2) != null) {
                MessageFormatter.putBoolean(appPrefs.prefs, "PREFS_IS_SHOW_NOTIFICATION_PERMISSION_BEFORE", true);
            }
            List permanentlyDenied = (List)grouped.get(1);
        }
    }

    @Override
    public final void onCancel() {
        ((Animator)this.payload).end();
    }

    @Override
    public final void onError(Throwable error) {
        Realm realm = (Realm)this.payload;
        // The payload Realm is closed on failure, just as onSuccess closes its Realm on the other
        // path.
        realm.close();
        // The listener arm (CallbackHolder/ListenerWrapper/Options3) is cut: none of those classes
        // exists anywhere and nothing in the app builds this callback with an extra.
    }

    @Override
    public final void onFailure(Exception object) {
        LocationRequestState locationRequestState = (LocationRequestState)this.payload;
        Object markerLoadCallback = this.extra; // a MarkerLoadCallback of the left-out CheckInMapFragment
        locationRequestState.getClass();
        // The failure must be an ApiException, because its status code picks the reaction.
        int statusCode = ((ApiException)object).getStatusCode();
        Context context = locationRequestState.context;
        // 6: resolution required, 8502: settings change unavailable
        if (statusCode != 6) {
            if (statusCode == 8502) {
                // Status codes other than 6 and 8502 are ignored.
                Toast.makeText(context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
            }
        } else {
            // The location-settings prompt (ClickHandler3 kind 9) is cut: it served only the left-out CheckInMapFragment.
        }
    }

    @Override
    public final void onSuccess() {
        RealmBookRepository realmBookRepository = (RealmBookRepository)this.payload;
        Realm realm = (Realm)this.extra;
        realmBookRepository.getClass();
        // The Realm handed over in extra is closed first. Only then is a fresh EventBusSubscriber
        // posted on the repository's bus, which happens only after the transaction succeeded.
        realm.close();
        EventBusSubscriber event = new EventBusSubscriber();
        realmBookRepository.eventBus.postEvent(event);
    }

    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        // The collector's own event-time table is private in the served ExoPlayer: the events go without it.
        ((AnalyticsListener)listener).onEvents((Player)this.extra, new AnalyticsListener.Events(flagSet, new android.util.SparseArray<>()));
    }
}

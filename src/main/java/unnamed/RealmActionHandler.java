/*
 * One class serves many callbacks, chosen by the action id fixed at construction. execute runs
 * Realm write transactions, onSuccess and onError finish them, and invoke delivers one analytics
 * event to a listener. The two Object fields change type with the id, so each case casts them to
 * what it expects, and a mismatched pair fails with ClassCastException. In most transaction
 * completions val$audio is the Realm to close and this$0 the follow-up, but case 2 of onSuccess
 * swaps them.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.model.db.DbRepository;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback whose behaviour is selected by the action id passed at construction:
 * Realm transactions and their results, analytics listener events and future completers.
 */
// cut: AnimatorSource, CallbackToFutureAdapter.Resolver and ListenerSet.IterationFinishedEvent, whose bodies need classes that exist nowhere (below)
public final class RealmActionHandler implements Realm.Transaction.OnSuccess, Realm.Transaction.OnError, Realm.Transaction, ListenerSet.Event {
    /**
     * Action id read by all four switches; an id without its own case in a method runs that
     * method's default branch.
     */
    public final int switching_field;
    /**
     * First payload: an EventTime, a Realm, a notification, a map or a DbRepository, depending on
     * the id.
     */
    public final Object val$audio;
    /**
     * Second payload: an int array, a boolean array, a callback, a Realm or event data, depending
     * on the id.
     */
    public final Object this$0;

    public RealmActionHandler(final int switching_field, final Object val$audio, final Object this$0) {
        this.switching_field = switching_field;
        this.val$audio = val$audio;
        this.this$0 = this$0;
    }

    // cut: accept (AnimatorSource, PlaybackParametersWrapperImpl) and attachCompleter (CoroutineAdapterKt's lambda): those classes exist nowhere and nothing built creates them

    @Override
    public final void execute(final Realm realm) {
        // Runs inside a Realm write transaction. Ids 10 and 15 have their own branches, and any
        // other id updates user categories on library books.
        switch (switching_field) {
            case 10: {
                // Writes one Wishlist row per book id in the array; insertOrUpdate updates a row
                // whose primary key already exists instead of failing.
                for (final int intValue : (int[]) this.this$0) {
                    final Wishlist wishlist = new Wishlist();
                    wishlist.setBookId(intValue);
                    realm.insertOrUpdate(wishlist);
                }
                return;
            }
            case 15: {
                final NewNotificationWrapper notification = (NewNotificationWrapper) this.val$audio;
                // Only a notification without a positive id gets a new one, from
                // IdGenerator2.increment applied to the largest stored id. In that case the first
                // element of the boolean array in this$0 is set to true to record that an id was
                // assigned.
                if (notification.getId() <= 0) {
                    ((boolean[]) this.this$0)[0] = true;
                    notification.setId(IdGenerator2.increment(realm.where(NewNotificationWrapper.class).max("id")));
                }
                // Insert or update runs for every notification, whether or not its id was just
                // assigned.
                realm.insertOrUpdate(notification);
                return;
            }
            default: {
                // Keys are book ids, read as Numbers, and values are the category lists to store;
                // a book id with no stored book is skipped, not created.
                final LinkedHashMap hashMap = (LinkedHashMap) this.val$audio;
                final DefaultLibraryLocalDataSource defaultLibraryLocalDataSource = (DefaultLibraryLocalDataSource) this.this$0;
                Intrinsics.checkNotNullParameter(defaultLibraryLocalDataSource, "this$0");
                Intrinsics.checkNotNullParameter(realm, "realm1");
                for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    final BookWrapper bookById = DefaultLibraryLocalDataSource.findBookById(realm, ((Number) entry.getKey()).intValue());
                    if (bookById == null) {
                        continue;
                    }
                    bookById.setLibraryUserCategories((List) entry.getValue());
                    realm.insertOrUpdate(bookById);
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(final Object o) {
        // Called once per listener, with that listener as o. val$audio is always the event time
        // and this$0 the event payload, whose type is fixed by the id.
        switch (switching_field) {
            case 26: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.val$audio;
                CueGroup cueGroup = (CueGroup) this.this$0;
                ((AnalyticsListener) o).onCues(eventTime, cueGroup);
                break;
            }
            case 25: {
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.val$audio;
                VideoSize videoSize = (VideoSize) this.this$0;
                ((AnalyticsListener) o).onVideoSizeChanged(eventTime2, videoSize);
                break;
            }
            case 24: {
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.val$audio;
                DeviceInfo deviceInfo = (DeviceInfo) this.this$0;
                ((AnalyticsListener) o).onDeviceInfoChanged(eventTime3, deviceInfo);
                break;
            }
            // Ids 26 and 23 both call onCues, one with a CueGroup and one with a plain List of
            // cues.
            case 23: {
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.val$audio;
                List list = (List) this.this$0;
                ((AnalyticsListener) o).onCues(eventTime4, list);
                break;
            }
            case 22: {
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.val$audio;
                Tracks tracks = (Tracks) this.this$0;
                ((AnalyticsListener) o).onTracksChanged(eventTime5, tracks);
                break;
            }
            case 21: {
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) this.val$audio;
                Metadata metadata = (Metadata) this.this$0;
                ((AnalyticsListener) o).onMetadata(eventTime6, metadata);
                break;
            }
            case 20: {
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) this.val$audio;
                AudioAttributes audioAttributes = (AudioAttributes) this.this$0;
                ((AnalyticsListener) o).onAudioAttributesChanged(eventTime7, audioAttributes);
                break;
            }
            case 18: {
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) this.val$audio;
                Player.Commands commands = (Player.Commands) this.this$0;
                ((AnalyticsListener) o).onAvailableCommandsChanged(eventTime8, commands);
                break;
            }
            case 17: {
                AnalyticsListener.EventTime eventTime9 = (AnalyticsListener.EventTime) this.val$audio;
                PlaybackParameters playbackParameters = (PlaybackParameters) this.this$0;
                ((AnalyticsListener) o).onPlaybackParametersChanged(eventTime9, playbackParameters);
                break;
            }
            // Any other id, including 19 and anything below 17, is treated as a track selection
            // parameters change.
            default: {
                AnalyticsListener.EventTime eventTime10 = (AnalyticsListener.EventTime) this.val$audio;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.this$0;
                ((AnalyticsListener) o).onTrackSelectionParametersChanged(eventTime10, trackSelectionParameters);
            }
        }
    }

    @Override
    public final void onError(final Throwable t) {
        // Every branch closes the Realm held in val$audio; where a callback follows, it runs after
        // the close.
        switch (this.switching_field) {
            // Only this default branch checks the callback for null; the numbered ids call theirs
            // directly.
            default: {
                ((Realm) this.val$audio).close();
                final Runnable runnable = (Runnable) this.this$0;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            case 12: {
                ((Realm) this.val$audio).close();
                ((Runnable) this.this$0).run();
                break;
            }
            case 9: {
                ((Realm) this.val$audio).close();
                ((LocalIdsUpdateCallback) this.this$0).run();
                break;
            }
            // Ids 8 and 3 are the only ones that log the throwable, and they do so before closing
            // the Realm.
            case 8: {
                ErrorLogger.log(t);
                ((Realm) this.val$audio).close();
                // cut: ToggleCallback.onToggle(false) (no ToggleCallback has onToggle; nothing in the tree creates id 8)
                break;
            }
            case 6: {
                ((Realm) this.val$audio).close();
                ((HighlightSyncUpdateCallback) this.this$0).run();
                break;
            }
            case 4: {
                ((Realm) this.val$audio).close();
                // cut: the sync listeners of the first commit's LibrarySyncProvider (syncInProgress, lastResult, LibrarySyncListener: the built LibrarySyncProvider has none of them), reached through BorrowedBooksSyncCallback and LibrarySyncTask, which exist nowhere; nothing in the tree creates id 4
                break;
            }
            case 3: {
                ErrorLogger.log(t);
                ((Realm) this.val$audio).close();
                // cut: SyncCallback.onResult(false) (the built SyncCallback is a FlowCollector with no onResult; nothing in the tree creates id 3)
                break;
            }
            case 14: {
                ((Realm) this.val$audio).close();
                ((PdfUpdateCallback) this.this$0).run();
                break;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Same pattern on success: close the Realm first, then run the follow-up callback for ids
        // 13, 11, 7 and 5.
        switch (this.switching_field) {
            // The data source is only null-checked here; apart from that, this branch just closes
            // the Realm in val$audio.
            default: {
                final DefaultLibraryLocalDataSource defaultLibraryLocalDataSource = (DefaultLibraryLocalDataSource) this.this$0;
                Intrinsics.checkNotNullParameter(defaultLibraryLocalDataSource, "this$0");
                ((Realm) this.val$audio).close();
                // cut: posting BookAddedEvent on the data source's eventBus (BookAddedEvent exists nowhere and DefaultLibraryLocalDataSource has no eventBus; nothing in the tree creates these ids)
                break;
            }
            case 13: {
                ((Realm) this.val$audio).close();
                ((PdfUpdateCallback) this.this$0).run();
                break;
            }
            case 11: {
                ((Realm) this.val$audio).close();
                ((Runnable) this.this$0).run();
                break;
            }
            case 7: {
                ((Realm) this.val$audio).close();
                ((LocalIdsUpdateCallback) this.this$0).run();
                break;
            }
            case 5: {
                ((Realm) this.val$audio).close();
                ((HighlightSyncUpdateCallback) this.this$0).run();
                break;
            }
            case 2: {
                // Here the payload roles are swapped: val$audio is the repository and this$0 the
                // Realm, which is closed before a ProfileBadgeHiddenEvent is posted on the
                // repository's event bus.
                final DbRepository dbRepository = (DbRepository) this.val$audio;
                // getClass on the repository throws if it is null, so the close and the post never
                // run with a null repository.
                dbRepository.getClass();
                ((Realm) this.this$0).close();
                final ProfileBadgeHiddenEvent event = new ProfileBadgeHiddenEvent();
                dbRepository.eventBus.postEvent(event);
                break;
            }
        }
    }

    // cut: invoke(listener, FlagSet), DefaultAnalyticsCollector's iteration-finished lambda: it needs the collector's private event times
}

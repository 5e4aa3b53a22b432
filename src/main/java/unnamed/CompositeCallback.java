/*
 * One class implements many unrelated single-method callbacks: Realm factories and migration
 * steps, a paging error mapper, Firebase version extractors, a map marker listener, task and
 * activity-result listeners. The type given to the constructor picks the branch in the methods
 * that switch on it. The other methods ignore it and act the same for every instance. Each method
 * casts its argument to the type it expects, so any other argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.paging.PagingSource;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.webengage.sdk.android.WebEngage;

import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeCallback
        implements Bundleable.Creator,
        LibraryVersionComponent.VersionExtractor,
        ObjectServerFacade.RealmCacheAccessor,
        ObjectServerFacade.RealmInstanceFactory,
        GiftCallback,
        GoogleMap.OnMarkerClickListener,
        OnFailureListener,
        Function3,
        ActivityResultCallback,
        RealmObjectSchema.Function,
        OnCompleteListener {

    /**
     * Picks the branch: 1 to 3 in extract, 7 in accept, 10 in onFailure, 12 in onActivityResult,
     * 13 to 17 in the migration apply. Any other value takes each method's default branch.
     */
    public final int type;

    public CompositeCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Wraps a load failure as a paging Error result; checkNotNullParameter throws on a null
        // throwable, so none reaches the result.
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PagingSource.LoadResult.Error error = new PagingSource.LoadResult.Error<>(it);
        return error;
    }

    @Override
    public final Realm createInstance(OsSharedRealm sharedRealm) {
        // Both Realm factory methods hand their arguments straight to Realm and return its result
        // unchanged.
        Realm realm = Realm.createInstance(sharedRealm);
        return realm;
    }

    @Override
    public final Realm createRealmOrGetFromCache(
            RealmConfiguration realmConfiguration, OsSharedRealm.VersionID versionID) {
        Realm a = Realm.a(realmConfiguration, versionID);
        return a;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {

            case 7:
                ReaderEvent event = (ReaderEvent) obj;
                return;

            default:
                PaymentDetails it = (PaymentDetails) obj;
                return;
        }
    }

    @Override
    public final String extract(Object obj) {
        // Types 1, 2 and 3 call the registrar's b, c and d on the Context; every other type, 0
        // included, falls to a.
        switch (type) {

            case 1:
                String installerPackageName = FirebaseCommonRegistrar.b((Context) obj);
                return installerPackageName;

            case 2:
                String source = FirebaseCommonRegistrar.c((Context) obj);
                return source;

            case 3:
                String instantApp = FirebaseCommonRegistrar.d((Context) obj);
                return instantApp;

            default:
                String format = FirebaseCommonRegistrar.a((Context) obj);
                return format;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundleable metadata = VideoSize.a(bundle);
        return metadata;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;

        switch (type) {

            case 12:
                // Only type 12 checks the result, and Intrinsics.checkNotNull throws
                // NullPointerException when it is null.
                Intrinsics.checkNotNull(bool);
                bool.booleanValue();
                return;

            default:
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // getResult throws if the task failed or has not completed. The catch prints and
            // swallows it, so no registration ID is set and nothing propagates.
            String token = (String) task.getResult();
            WebEngage.get().setRegistrationID(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Type 10 accepts any exception, null included; other types throw if handed null.
        switch (type) {
            case 10:
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "it");
                return;
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        // A tag of another type throws ClassCastException; a missing tag skips the listeners.
        MapOverlay clusterShopItem = (MapOverlay) tag;
        if (clusterShopItem != null) {
            EmptyAction.getInstance().getClass();
            // Every listener in the shared list receives the marker's overlay through
            // onCameraChange.
            for (MapEventListener mapEventListener : (ArrayList<MapEventListener>) EmptyAction.listeners) {
                mapEventListener.onCameraChange(clusterShopItem);
            }

        }
        // Returning false lets the map also run its default marker-click behaviour.
        return false;
    }

    @Override
    public final void apply(DynamicRealmObject dynamicRealmObject) {

        // Per-object migration steps, each filling new fields from existing data or from fixed
        // starting values.
        switch (type) {

            case 13:
                // Seeds the new date from the object's own lastOpennedDate; type 14 reads it
                // through the linked book instead.
                Date date = dynamicRealmObject.getDate("lastOpennedDate");
                dynamicRealmObject.setDate("downloadDate", date);
                return;

            case 14:
                DynamicRealmObject realmObject2 = dynamicRealmObject.getObject("book");
                Date date2 = realmObject2.getDate("lastOpennedDate");
                dynamicRealmObject.setDate("syncDate", date2);
                return;

            case 15:
                dynamicRealmObject.setString("type", "Text");
                dynamicRealmObject.setInt("lastAudioFileIndex", 0);
                dynamicRealmObject.setInt("lastAudioFilePosition", 0);
                return;

            case 16:
                dynamicRealmObject.setLong("duration", 0L);
                dynamicRealmObject.setInt("sequenceNo", 0);
                dynamicRealmObject.setString("title", "");
                dynamicRealmObject.setString("link", "");
                return;

            case 17:
                dynamicRealmObject.setLong("state", 2L);
                return;

            default:
                // Flattens the account and book links into plain id fields. If either link is
                // empty, getObject gives null and the getInt call on it throws
                // NullPointerException.
                DynamicRealmObject realmObject3 = dynamicRealmObject.getObject("account");
                int id = realmObject3.getInt("id");
                dynamicRealmObject.setInt("accountId", id);
                DynamicRealmObject realmObject4 = dynamicRealmObject.getObject("book");
                int id2 = realmObject4.getInt("id");
                dynamicRealmObject.setInt("bookId", id2);
                return;
        }
    }
}

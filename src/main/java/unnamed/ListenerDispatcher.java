/*
 * One class serving many callback interfaces, with type choosing behavior in the methods that
 * branch on it. It deletes Realm categories by id, forwards ExoPlayer listener events and bundle
 * conversions, maps MP4 tracks, and creates list view holders. In accept, the listed codes up to
 * 25 go to Unreachable.fail, 28 signals DRM keys removed, and all others signal DRM keys loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import carbon.widget.RecyclerView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import io.realm.Realm;
import io.realm.RealmQuery;

import ir.privazo.dataprovider.data.LibraryUserCategory;

/**
 * 封装一些可以共用的监听者调度器.
 */
public final class ListenerDispatcher implements Tag2, HolderFactory, PositionFilter, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer, Realm.Transaction, ValueMapper {

    /**
     * One value read differently per interface: the category id in execute, a holder kind in
     * createHolder, a branch selector in accept and apply.
     */
    public final int type;

    public ListenerDispatcher(int action) {
        this.type = action;
    }

    /**
     * Runs inside a Realm transaction and deletes every LibraryUserCategory whose id equals type;
     * no match deletes nothing.
     */
    @Override
    public void execute(Realm realm) {
        RealmQuery<LibraryUserCategory> where = realm.where(LibraryUserCategory.class);
        where.equalTo("id", Integer.valueOf(type));
        where.findAll().deleteAllFromRealm();
    }

    /**
     * True only for strictly positive i, so 0 and negatives fail.
     */
    @Override
    public boolean isAboveZero(int i) {
        int[] iArr = RecyclerView.R;
        return i > 0;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 0:
                Unreachable.fail(obj);
                throw null;
            case 1:
                Unreachable.fail(obj);
                throw null;
            case 2:
                Unreachable.fail(obj);
                throw null;
            case 3:
                Unreachable.fail(obj);
                throw null;
            case 4:
                Unreachable.fail(obj);
                throw null;
            case 5:
                Unreachable.fail(obj);
                throw null;
            case 10:
                Unreachable.fail(obj);
                throw null;
            case 11:
                Unreachable.fail(obj);
                throw null;
            case 12:
                Unreachable.fail(obj);
                throw null;
            case 13:
                Unreachable.fail(obj);
                throw null;
            case 14:
                Unreachable.fail(obj);
                throw null;
            case 15:
                Unreachable.fail(obj);
                throw null;
            case 16:
                Unreachable.fail(obj);
                throw null;
            case 17:
                Unreachable.fail(obj);
                throw null;
            case 22:
                Unreachable.fail(obj);
                throw null;
            case 23:
                Unreachable.fail(obj);
                throw null;
            case 24:
                Unreachable.fail(obj);
                throw null;
            case 25:
                Unreachable.fail(obj);
                throw null;
            // Only 28 calls drmKeysRemoved; an unlisted type such as 6 or 29 reaches drmKeysLoaded
            // below.
            case 28:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }

    /**
     * Ignores type and passes the listener and its flags straight on.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.i0((AnalyticsListener) obj, flagSet);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return AudioAttributes.a(bundle);
    }

    /**
     * Type 0 treats the input as a Track; every other type expects a Bundleable and returns its
     * bundle.
     */
    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 0:
                return Mp4Extractor.a((Track) obj);
            default:
                return ((Bundleable) obj).toBundle();
        }
    }

    /**
     * Types 8, 9 and 18 build image items with variants 2, 3 and 4, type 19 a spacer with variant
     * 1, and any other type a spacer with variant 0.
     */
    @Override
    public ViewBinder createHolder(ViewGroup viewGroup) {
        switch (type) {
            case 8:
                ItemImageBinding itemImageBinding = new ItemImageBinding(viewGroup, 2);
                return itemImageBinding;
            case 9:
                ItemImageBinding itemImageBinding2 = new ItemImageBinding(viewGroup, 3);
                return itemImageBinding2;
            case 18:
                ItemImageBinding itemImageBinding3 = new ItemImageBinding(viewGroup, 4);
                return itemImageBinding3;

            case 19:
                SpacerViewHolder spacerViewHolder = new SpacerViewHolder(viewGroup, 1);
                return spacerViewHolder;

            default:
                return new SpacerViewHolder(viewGroup, 0);
        }
    }
}

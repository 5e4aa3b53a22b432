package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.InternalCache;
import com.squareup.okhttp.internal.http.CacheRequest;
import com.squareup.okhttp.internal.http.CacheStrategy;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.components.carousel.manager.CarouselLayoutManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import ir.privazo.dataprovider.data.BookWrapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function3;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * Wraps a single target object and exposes it through many callback interfaces. Each method casts
 * target to the type it expects, so a method called on an adapter built around another type throws
 * ClassCastException. Methods that serve several target types pick their branch by kind.
 */
public final class DelegatingAdapter implements Provider3, SerializationContext,
        Function3, GiftCallback, IndexCallback, ItemAdapter2, MapEventListener,
        CarouselListener, JobOwner, JobContainer {
    /**
     * Branch selector. The constructors set 26, 16, 27 or 2 (or the kind given); the preview
     * methods single out 28.
     */
    public int kind;
    public final Object target;

    public DelegatingAdapter(CallbackSource source) {
        this(source, 26);
    }

    public DelegatingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public DelegatingAdapter(QueryFragment fragment) {
        this.kind = 16;
        this.target = fragment;
    }

    // The sliding-panel drag callbacks (isDraggableView, setScrollOffset, settleCapturedView, clampOffset, updatePanelState, getPanelOffset; kind 7 = the absent SlidingPanelLayout, else SlidingUpPanelLayout private members) and their four constructors were cut: nothing built constructs them (the sothree library has its own drag helper).

    public DelegatingAdapter() {
        this.kind = 27;
        this.target = new HashSet();
    }

    public DelegatingAdapter(TreeAdapter adapter) {
        this(adapter, 2);
    }

    // The protobuf-lite writer methods with their DelegatingAdapter(com.google.protobuf.h) constructor (R8-renamed CodedOutputStream "h") and the okhttp2 spdy Hpack writer methods (writeHeaders/writeHpackInt; okhttp.internal.spdy is not in the library) were cut: nothing built constructs or calls them.

    // The okhttp2 InternalCache methods (forwarding to Cache's private members; okhttp2's Cache holds its own InternalCache, and no built code uses an okhttp2 Cache) were cut with InternalCache from the implements list.

    // The AppMetrica cellular-info callback a(Zj) (com.yandex.metrica internals; the SDK is not a dependency, nothing built uses it) was cut with com.yandex.metrica.d/impl.ob.ak from the implements list.

    @Override
    public final Object apply(Object obj) {
        return new ItemWrapper(this, (SourceItem) obj);
    }

    @Override
    public final void onIndexChanged(int i) {
        // With no index callback set, the change is dropped.
        if (((IndexHolder) this.target).indexCallback != null) {
            ((IndexHolder) this.target).indexCallback.onIndexChanged(i);
        }
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onDismissRequested() {
        ((ir.zennetro.mybook.fragments.checkin.CheckInListFragment) this.target).dismissAllowingStateLoss();
    }

    @Override
    public final void onResult(Object obj) {
        // The gift preview after a payment (kind 14 of the left-out ActionCallback4, opening the left-out
        // GiftDialogFragment): cut.
    }

    @Override
    public final Object get2() {
        try {
            return ((Constructor) this.target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.constructorToString((Constructor) this.target) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception becomes the cause, not the reflective wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.constructorToString((Constructor) this.target) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            ReflectionAccessor accessor = ReflectionUtil.ACCESSOR;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public final void onCarouselUpdated(CarouselLayoutManager carouselLayoutManager) {
        ((CarouselListener) this.target).onCarouselUpdated(carouselLayoutManager);
    }

    @Override
    public final void onAnimationStart() {
    }

    @Override
    public final void onAnimationFinished() {
    }

    @Override
    public final List loadBooks() {
        // Its cases (17 CollectionSearchFragment, 21 SearchFragment, default CollectionFragment) served
        // left-out screens only: cut.
        return new ArrayList();
    }

    @Override
    public final void transformChild(View view, float f) {
        ((CarouselListener) this.target).transformChild(view, f);
    }

    public final void runPendingJobs() {
        // HashSet order is unspecified, so jobs must not depend on each other's order. Jobs stay
        // in the set after they run. Adding a job from inside a running job changes the set during
        // iteration, and HashSet's iterator then throws ConcurrentModificationException.
        for (PendingJob job : (HashSet<PendingJob>) this.target) {
            Preconditions2.runJob(job);
            Preconditions2.completeJob(job);
        }
    }

    public final void addJob(PendingJob job) {
        // Null is rejected before it can reach the set.
        Preconditions2.requireNonNull(job, "job");
        ((HashSet) this.target).add(job);
    }

    public final void setQuery(String query) {
        QueryFragment fragment = (QueryFragment) this.target;
        fragment.query = query;
        // The query is always stored. Reloading only happens once the fragment is added, so a
        // query set earlier is kept for later.
        if (fragment.isAdded()) {
            ((QueryFragment) this.target).reload();
        }
    }

    // buildComponent() (the Dagger 2 AppComponent builder of an older version: ModuleBuilder/RootModule/SubModule/ContextModule/AppComponent are not in the tree; the app uses Hilt now, and nothing calls it) was cut.

    public final void onContentReady() {
        switch (this.kind) {
            // 0 and 8 are View.VISIBLE and View.GONE, which swap the placeholder for the content.
            case 28:
                ((PreviewScreen) this.target).state.contentView.setVisibility(0);
                ((PreviewScreen) this.target).state.placeholderView.setVisibility(8);
                ((PreviewScreen) this.target).state.contentShown = true;
                return;
            default:
                {
                    PreviewHost host = ((PreviewFragment) this.target).host;
                    if (host != null) {
                        host.onPreviewReady();
                    }
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one. The follow-up task runs about 100 ms later.
                    new Handler().postDelayed(new DelayedTask(this, 11), 100L);
                    return;
                }
        }
    }

    public final void onContentPrepared() {
        switch (this.kind) {
            // Only kind 28 reacts. Every other kind ignores this event.
            case 28:
                {
                    ((PreviewScreen) this.target).state.readyPending = true;
                    new Handler().postDelayed(new DelayedTask(this, 10), 100L);
                    return;
                }
            default:
                return;
        }
    }

    public final void runTask(TaskRunnable task, TaskRunnable next) {
        TaskQueue queue = (TaskQueue) this.target;
        // The active check and the dispatch happen under the queue's lock. An inactive queue drops
        // the task.
        synchronized (queue) {
            if (queue.isActive()) {
                TaskRunnable wrapped = new TaskRunnable(queue, task, 2, next);
                // On the queue's own thread the task runs right away, still holding the lock. From
                // any other thread it is posted to the queue's handler.
                if (Thread.currentThread() == queue.thread) {
                    task.run();
                } else {
                    queue.handler.post(wrapped);
                }
            }
        }
    }

    public final Element2 serialize2(Object obj) {
        JsonMapper jsonMapper = ((TreeAdapter) this.target).mapper;
        Element2 element;
        // Null maps to the shared NullElement. Otherwise the runtime class is used, so fields of a
        // subclass are serialized too.
        if (obj == null) {
            element = NullElement.INSTANCE;
        } else {
            Class type = obj.getClass();
            TreeWriter treeWriter = new TreeWriter();
            jsonMapper.toJson(obj, type, treeWriter);
            element = treeWriter.get();
        }
        return element;
    }

    @Override
    public final void reset() {
        // Its cases (17 CollectionSearchFragment, 21 SearchFragment, default CollectionFragment) served
        // left-out screens only: cut.
    }

}

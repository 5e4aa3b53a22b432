/*
 * Multi-role holder whose two untyped slots, primary and secondary, carry the state of whichever
 * role an instance was built for. The roles are a grouped map with recency order (a sentinel
 * GroupEntry plus a HashMap), a lock-guarded singly linked message list, and a lock-free node
 * queue for many producers and one consumer. The remaining roles are a per-Lifecycle
 * RequestManager cache, a lazily built backend-name lookup, a view-binding root holder, and
 * callback adapters that forward to objects kept in the slots. Each method casts the slots to its
 * own role's types without checks, so it must only be called on an instance built for that role.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.privazo.register.otp.OtpViewModel;
import ir.privazo.worker.myworkers.KeepUpdateWorker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.Util;
import io.reactivex.exceptions.Exceptions;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class TaggedHolder implements ViewBinding, Displayable, ElementQueue, okhttp3.Callback {
    public static TaggedHolder cachedInstance;
    /**
     * Consulted only by the constructors, getRoot, onSuccess, onFail and toString; every other
     * method ignores it.
     */
    public final int kind;
    /**
     * Role-dependent slot: list sentinel, message-list head, producer reference, RequestManager
     * factory, Context, callback target or root view.
     */
    public Object primary;
    /**
     * Role-dependent slot: key map, lock object, consumer reference, backend name map, or the
     * partner object that primary's callback is given.
     */
    public Object secondary;

    public TaggedHolder(final int kind, final Object secondary, final Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Same as the three-argument constructor except that primary comes first; the boolean is not
     * stored.
     */
    public TaggedHolder(final int kind, final Object primary, final boolean b, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null, so any method that dereferences them fails until they are assigned.
     */
    public TaggedHolder(final int kind, final boolean b) {
        this.kind = kind;
    }

    /**
     * Kind 22 gets only a lock object and an empty message list. Kind 24 gets an AtomicReference
     * plus an ArrayMap for putRegistry, and kind 26 gets the node queue. Every other kind gets a
     * grouped map: a sentinel GroupEntry with a null key and an empty HashMap.
     */
    public TaggedHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.primary = new GroupEntry(null);
                this.secondary = new HashMap();
                break;
            }
            case 22: {
                this.secondary = new Object();
                break;
            }
            case 24: {
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                break;
            }
            case 26: {
                QueueNode node;
                primary = new AtomicReference();
                secondary = new AtomicReference();
                // The producer reference (primary) and the consumer reference (secondary) start on
                // one shared stub node, which is the state isEmpty reports as empty.
                node = new QueueNode();
                ((AtomicReference)secondary).lazySet(node);
                ((AtomicReference)primary).getAndSet(node);
                break;
            }
        }
    }

    public TaggedHolder(final RequestManagerFactory managerFactory) {
        // Per-Lifecycle RequestManager cache; primary is the factory used on a cache miss.
        this.kind = 18;
        this.secondary = new HashMap();
        this.primary = managerFactory;
    }

    public TaggedHolder(final Context context) {
        // Backend lookup over context; secondary stays null until the first getBackendFactory call
        // builds the name map.
        this.kind = 23;
        this.secondary = null;
        this.primary = context;
    }


    // bind/inflateCircular/inflateProgress/inflateCard cut: view-binding factories (kinds 13, 5, 11, 9) of layouts the app doesn't have (sample_body, item_select_author, item_progress_bar, library_item_tag); no caller

    public void couldNotConnect() {
            // Acts only while the helper's session is valid and its setupState is 2. In any other
            // case it logs why the callback was ignored and returns without finishing setup.
            final InAppBillingHelper helper = (InAppBillingHelper)this.secondary;
            helper.logSetupEvent("ServiceIAB.couldNotConnect", null);
            if (!helper.isSessionValid()) {
                helper.logSetupEvent("ServiceIAB.couldNotConnect ignored", "session invalid");
                return;
            }
            if (helper.setupState != 2) {
                helper.logSetupEvent("ServiceIAB.couldNotConnect ignored", "unexpected state");
                return;
            }
            helper.finishSetup((DispatchingCallback)this.primary, false, "couldNotConnect");
    }

    /**
     * Returns a new CctBackendFactory for a backend name. It returns null when the name is not
     * mapped or when the reflective creation fails.
     */
    public CctBackendFactory getBackendFactory(final String s) {
        // The name-to-class map is built once from the discovery service's meta-data and stored in
        // secondary, so later calls only do the map lookup.
        if (this.secondary == null) {
            final Context context = (Context)this.primary;
            Bundle metaData = null;
            lookup: {
                try {
                    final PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class)TransportBackendDiscovery.class), 128);
                        if (serviceInfo != null) {
                            metaData = serviceInfo.metaData;
                            break lookup;
                        }
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {}
                // Reached when there is no package manager or no service info, or when the
                // component is not found; each of these yields no meta-data.
                metaData = null;
            }
            final Map secondary;
            if (metaData == null) {
                secondary = Collections.emptyMap();
            }
            else {
                secondary = new HashMap();
                for (final String s2 : metaData.keySet()) {
                    final Object value = metaData.get(s2);
                    // Only string values under keys with the 8-character "backend:" prefix count.
                    // For example, key "backend:a.B" with value " x, ,y" maps "x" and "y" to "a.B"
                    // and skips the blank piece. A name listed under two keys keeps whichever key
                    // HashMap iteration reaches last.
                    if (value instanceof String && s2.startsWith("backend:")) {
                        for (final String str : ((String)value).split(",", -1)) {
                            final String trim = str.trim();
                            if (!trim.isEmpty()) {
                                secondary.put(trim, s2.substring(8));
                            }
                        }
                    }
                }
            }
            // An empty result is cached as well, so a missing service is not queried again.
            this.secondary = secondary;
        }
        final String key = (String)((Map)this.secondary).get(s);
        if (key == null) {
            return null;
        }
        // the messages below are built but never logged
        try {
            // Creates the instance through the class's no-argument constructor; each reflective
            // exception caught below ends in the null return.
            return Class.forName(key).asSubclass(CctBackendFactory.class).getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (ClassNotFoundException e) {
            new StringBuilder("Class ").append(key).append(" is not found.");
        }
        catch (IllegalAccessException e) {
            new StringBuilder("Could not instantiate ").append(key).append(".");
        }
        catch (InstantiationException e) {
            new StringBuilder("Could not instantiate ").append(key).append(".");
        }
        catch (NoSuchMethodException e) {
            "Could not instantiate ".concat(key);
        }
        catch (InvocationTargetException e) {
            "Could not instantiate ".concat(key);
        }
        return null;
    }

    @Override
    public void clear() {
        // Drains by polling, stopping at the first null poll or as soon as the queue reports
        // empty.
        while (this.poll() != null && !this.isEmpty()) {}
    }

    /**
     * Finds the group for key, creating an empty one if absent, and moves it just after the head
     * sentinel, the most recently used end. It then removes and returns the group's last value, or
     * null when the group has none.
     */
    public Object removeLast(final PoolableKey key) {
        GroupEntry entry = (GroupEntry)((HashMap)secondary).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            ((HashMap)secondary).put(key, entry);
        }
        else {
            // An equal key is already stored in the map, so the key passed in is released rather
            // than kept.
            key.release();
        }
        // unlink the entry and reinsert it right after the head
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = (GroupEntry)this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        (entry.prev).next = entry;
        final ArrayList values = entry.values;
        Object remove = null;
        final int n = (values != null) ? values.size() : 0;
        if (n > 0) {
            remove = entry.values.remove(n - 1);
        }
        return remove;
    }

    public RequestManager getRequestManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManager fragmentManager, boolean isParentVisible) {
        // Must run on the main thread, because the cache map is used without synchronization.
        Util.assertMainThread();
        Util.assertMainThread();

        // One RequestManager per Lifecycle. A later call for a cached lifecycle returns the
        // existing manager and ignores every other argument, including isParentVisible.
        RequestManager manager = (RequestManager)((HashMap)secondary).get(lifecycle);

        if (manager == null) {
            final LifecycleObserverRegistry lifecycleObserverRegistry = new LifecycleObserverRegistry(lifecycle);
            final RequestManagerTreeNode treeNode = Collections::emptySet; // no child managers tracked (ImageDataHelper left out)
            manager = ((RequestManagerFactory)primary).build(glide, lifecycleObserverRegistry, treeNode, context);
            ((HashMap)secondary).put(lifecycle, manager);
            // The listener removes the cache entry when the registry reports destroy, so a later
            // call for that lifecycle would build a new manager.
            lifecycleObserverRegistry.addListener(new LifecycleListener() {
                @Override public void onStart() {}
                @Override public void onStop() {}
                @Override public void onDestroy() { ((HashMap)secondary).remove(lifecycle); }
            });
            // Only a freshly built manager is started here.
            if (isParentVisible) {
                manager.onStart();
            }
        }
        return manager;

    }

    @Override
    public View getRoot() {
        // Every branch returns primary, and kind only fixes the class it is cast to. A root whose
        // class does not match the kind therefore throws ClassCastException.
        switch (this.kind) {
            case 2:
            case 5:
            case 9:
            case 10:
            case 11: {
                return (ConstraintLayout)this.primary;
            }
            case 13: {
                return (AppBarLayout)this.primary;
            }
            case 4: {
                return (LinearLayout)this.primary;
            }
            case 15: {
                return (MaterialCardView)this.primary;
            }
            case 3:
            case 7:
            case 8:
            case 14: {
                return (FrameLayout)this.primary;
            }
            case 6: {
                return (android.widget.LinearLayout)this.primary;
            }
            default: {
                return (View)this.primary;
            }
        }
    }

    public void onSubscriptionInfo(final SubscriptionInfo subscriptionInfo) {
        Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
        try {
            // post of DispatchRunnable kind 16 (OtpViewModel, subscriptionInfo) cut: no such kind, OtpViewModel has no subscription handling
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isEmpty() {
        // Empty when the consumer has caught up to the node the producer last swapped in.
        return ((AtomicReference)this.secondary).get() == ((AtomicReference)this.primary).get();
    }

    /**
     * Takes the head message off the list, or returns null when the list is empty. It runs under
     * the same lock in secondary as append and removeByWhat.
     */
    public QueuedMessage pop() {
        synchronized (this.secondary) {
            final QueuedMessage message = (QueuedMessage)this.primary;
            if (message != null) {
                this.primary = message.next;
                return message;
            }
            return null;
        }
    }

    public void put(final PoolableKey key, final Object o) {
        // Adds o to the group for key. A new group is linked in just before the head sentinel,
        // which is the least recently used end that evictOldest checks first. removeLast is what
        // moves a group to the other end.
        GroupEntry linkedEntry = (GroupEntry)((HashMap)this.secondary).get(key);
        if (linkedEntry == null) {

            linkedEntry = new GroupEntry(key);
            linkedEntry.prev = linkedEntry;
            linkedEntry.prev = ((GroupEntry)this.primary).prev;
            (linkedEntry.next = (GroupEntry)this.primary).prev = linkedEntry;
            (linkedEntry.prev).next = linkedEntry;
            ((HashMap)this.secondary).put(key, linkedEntry);
        }
        else {
            // As in removeLast, the duplicate lookup key is released.
            key.release();
        }
        // The value list is created lazily, and removeLast and evictOldest treat a null list as
        // zero values.
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(o);
    }

    @Override
    public Object poll() {
        // Single-consumer poll. secondary holds the consumer's current stub node, and the value
        // sits in the node linked after it. That value is taken and cleared so the node stops
        // holding it, and the node becomes the new stub.
        final AtomicReference<QueueNode> atomicReference = (AtomicReference<QueueNode>)this.secondary;
        final AtomicReference reference2 = atomicReference.get();
        final QueueNode node = (QueueNode)reference2.get();
        if (node != null) {
            final Object value = node.value;
            node.value = null;
            atomicReference.lazySet(node);
            return value;
        }
        if (reference2 != ((AtomicReference)this.primary).get()) {
            // a producer swapped in a node but has not linked it yet; spin until it does
            QueueNode next;
            do {
                next = (QueueNode)reference2.get();
            } while (next == null);
            final Object value2 = next.value;
            next.value = null;
            atomicReference.lazySet(next);
            return value2;
        }
        // Nothing is linked and the consumer equals the producer, so the queue is empty.
        return null;
    }



    @Override
    public void onSuccess(final String s) {
        // Kind 12 releases the worker's latch with true before reporting keepUpdate to the
        // listener. Every other kind posts the login response held in secondary as a success state
        // on the OTP view model, then resets that result.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(s, "msg");
                final OtpViewModel otpViewModel = (OtpViewModel)this.primary;
                otpViewModel.phoneResult.setValue(new ResourceState(new OnSuccess((NewLoginResponse)this.secondary)));
                OtpViewModel.resetPhoneResult(otpViewModel);
                break;
            case 12:
                AppLogger.debug("KeepUpdateWorker::_onSuccess");
                ((KeepUpdateWorker)this.secondary).releaseLatch(true);
                final DownloadItem keepUpdate = DownloadItem.keepUpdate;
                ((SyncResultListener)this.primary).onResult(keepUpdate);
        }
    }

    public void onFail(final String s) {
        // Kind 12 reports keepUpdate first and then releases the latch with false, the opposite
        // order to onSuccess. Other kinds only null-check the message.
        switch (this.kind) {
            case 12: {
                AppLogger.debug("KeepUpdateWorker::_onFail");
                final DownloadItem keepUpdate = DownloadItem.keepUpdate;
                ((SyncResultListener)this.primary).onResult(keepUpdate);
                ((KeepUpdateWorker)this.secondary).releaseLatch(false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(s, "msg");
            }
        }
    }

    public void putRegistry(final Class clazz, final Class clazz2, final Class clazz3, final List list) {
        // Stores list under a key built from the three classes, locking on the map itself so that
        // concurrent puts are serialized.
        synchronized (this.secondary) {
            ((ArrayMap)this.secondary).put(new MultiClassKey(clazz, clazz2, clazz3), list);
        }
    }

    public Object evictOldest() {
        // Walks from the least recently used end toward the head and returns the last value of the
        // first group that has one. Empty groups passed on the way are unlinked, removed from the
        // map and have their key released. Returns null once the walk reaches the sentinel.
        GroupEntry linkedEntry = ((GroupEntry)this.primary).prev;
        while(true) {
            if (linkedEntry.equals(this.primary)) {
                return null;
            }
            final ArrayList values = linkedEntry.values;
            final int n = (values != null) ? values.size() : 0;
            Object remove;
            if (n > 0) {
                remove = linkedEntry.values.remove(n - 1);
            }
            else {
                remove = null;
            }
            if (remove != null) {
                return remove;
            }
            (linkedEntry.prev).next = linkedEntry.next;
            (linkedEntry.next).prev = linkedEntry.prev;
            ((HashMap)this.secondary).remove(linkedEntry.key);
            linkedEntry.key.release();
            // The unlinked entry still holds its old prev pointer, so the walk continues from the
            // entry before it.
            linkedEntry = linkedEntry.prev;
        }
    }

    @Override
    public boolean offer(final Object o) {
        // Null cannot be queued because poll returns null to mean empty.
        if (o != null) {
            final QueueNode node = new QueueNode();
            node.value = o;
            ((QueueNode)((AtomicReference)this.primary).getAndSet(node)).lazySet(node);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public void onFailure(final okhttp3.Call httpCall, final IOException ex) {
        // Passes the failure to the Retrofit callback together with the Retrofit call held in
        // secondary. throwIfFatal rethrows fatal errors, and any other throwable is printed and
        // swallowed.
        try {
            ((retrofit2.Callback)this.primary).onFailure((retrofit2.Call)this.secondary, ex);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    @Override
    public void onResponse(final okhttp3.Call httpCall, final okhttp3.Response httpResponse) {
        // body cut: it parsed through Retrofit's package-private OkHttpCall.parseResponse (Retrofit internal; nothing builds this kind)
    }

    public void removeByWhat(final int n) {
        // Under the lock, first pops matching messages off the head, then unlinks matches from the
        // rest of the list and recycles every removed message. For example, what values 1,2,1,3
        // with n=1 leave 2,3.
        synchronized (this.secondary) {
            QueuedMessage primary;
            while (true) {
                primary = (QueuedMessage)this.primary;
                if (primary == null || primary.what != n) {
                    break;
                }
                this.primary = primary.next;
                primary.recycle();
            }
            if (primary != null) {
                QueuedMessage next;
                for (QueuedMessage message = primary.next; message != null; message = next) {
                    next = message.next;
                    if (message.what == n) {
                        primary.next = next;
                        message.recycle();
                    }
                    else {
                        primary = message;
                    }
                }
            }
        }
    }

    /**
     * Walks to the tail before linking, so the cost grows with the list length; an empty list
     * simply takes message as its head.
     */
    public void append(final QueuedMessage message) {
        synchronized (this.secondary) {
            QueuedMessage last = (QueuedMessage)this.primary;
            if (last == null) {
                this.primary = message;
            }
            else {
                while (true) {
                    final QueuedMessage next = last.next;
                    if (next == null) {
                        break;
                    }
                    last = next;
                }
                last.next = message;
            }
        }
    }

    public void sendMessage(final int what, final Bundle data, final Messenger replyTo) throws RemoteException {
        // Takes a pooled Message with arg1 fixed at 1 and sends it through the Messenger held in
        // primary, which may throw RemoteException.
        final Message obtain = Message.obtain();
        obtain.what = what;
        obtain.arg1 = 1;
        obtain.setData(data);
        obtain.replyTo = replyTo;
        ((Messenger)this.primary).send(obtain);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                // Kind 0 lists the groups from the most recently used end as {key:count} and trims
                // the last ", ". For example, groups a with 2 values and b with none give
                // "GroupedLinkedMap( {a:2}, {b:0} )", and an empty map gives "GroupedLinkedMap(
                // )".
                final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean b = false;
                for (GroupEntry linkedEntry = ((GroupEntry)this.primary).next; !linkedEntry.equals(this.primary); linkedEntry = linkedEntry.next) {
                    b = true;
                    sb.append('{');
                    sb.append(linkedEntry.key);
                    sb.append(':');
                    final ArrayList b2 = linkedEntry.values;
                    sb.append((b2 != null) ? b2.size() : 0);
                    sb.append("}, ");
                }
                if (b) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            }
        }
    }

}

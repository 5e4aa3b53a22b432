/*
 * Serves as a multi-role callback object: the constructor that builds an instance sets kind and
 * fills two untyped slots, payload and extra. Each interface method then casts those slots to the
 * types its own role expects. Roles include Play services location and activity-recognition calls,
 * URL query building, a keyed lock table, Glide load and bitmap callbacks, App Center crash setup,
 * an auth binder call and an RPC task continuation. A method must only be called on an instance
 * built for its role, otherwise its casts throw ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;

import androidx.collection.ArrayMap;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdm;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.places.zzaj;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.measurement.internal.zzly;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonIOException;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskWrapper2 implements LoadCallback,
        QueryParamWriter, DecodeListener, InstanceConstructor, GuardedWork, BinderCall, ActionHandler,
        WaitListener, MeasurementStep, TaskStep,
        Continuation, RemoteCall, zzdm
{
    public Object extra;
    /**
     * Records which constructor built the instance; accept also branches on it.
     */
    public int kind;
    public Object payload;

    @Override
    public final void accept(Object object, Object object1)
    {
        // Kind 16 passes the ListenerHolder and DeviceOrientationRequest with the completion
        // source to the location client.
        switch (kind) {
        case 16: {
            TaskCompletionSource source = (TaskCompletionSource)object1;
            zzdu client = (zzdu)object;
            Api.ClientKey key = zzbi.k;
            client.zzC((ListenerHolder)payload, (DeviceOrientationRequest)extra, source);
            return;
        }

        case 15: {
            TaskCompletionSource source = (TaskCompletionSource)object1;
            BaseGmsClient client = (zzg)object;
            Api api = com.google.android.gms.internal.location.zzaj.zzb;
            TaskResultHolder holder = new TaskResultHolder(source);
            zzb request = (zzb)payload;
            // These checks throw NullPointerException with the given messages before the service
            // is called.
            Preconditions.checkNotNull(request, "ActivityRecognitionRequest can't be null.");
            PendingIntent pendingintent = (PendingIntent)extra;
            Preconditions.checkNotNull(pendingintent, "PendingIntent must be specified.");
            Preconditions.checkNotNull(holder, "ResultHolder not provided.");
            StatusCallback callback = new StatusCallback(holder);
            ((zzv)client.getService()).zzi(request, pendingintent, callback);
            return;
        }

        // Every kind other than 15 and 16 lands here, with payload as a LocationUpdateListener and
        // extra as a LocationRequest.
        default: {
            TaskCompletionSource source = (TaskCompletionSource)object1;
            zzdu client = (zzdu)object;
            Api.ClientKey key = zzbi.k;
            client.zzs((LocationUpdateListener)payload, (LocationRequest)extra, source);
            break;
        }
        }
    }

    @Override
    public final void addQueryParam(String s, String s1)
    {
        // Appends "name=value" to the payload list with only the value URL-encoded as UTF-8. For
        // example, ("q", "a b") adds "q=a+b".
        try {
            ((ArrayList)payload).add(String.format(Locale.US, "%s=%s", new Object[] {
                s, URLEncoder.encode(s1, "UTF-8")
            }));
        } catch (Throwable throwable) {
            // The checked UnsupportedEncodingException escapes unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Allocates an i-byte buffer kept in extra. payload gets the buffer wrapped by zzaj for kind
     * 20 and by zzbn otherwise, and obj is ignored.
     */
    public TaskWrapper2(int i, int j, Object obj)
    {
        kind = j;
        if (kind != 20) {
            byte[] buffer = new byte[i];
            extra = buffer;
            payload = zzbn.zzc(buffer);
            return;
        } else {
            byte[] buffer = new byte[i];
            extra = buffer;
            payload = zzaj.zzc(buffer);
            return;
        }
    }

    /**
     * bundlefactory is ignored; only the buffer size and kind 20 matter.
     */
    public TaskWrapper2(int i, BundleFactory bundlefactory)
    {
        this(i, 20, (Object)null);
    }

    /**
     * obj is ignored; this builds a kind 14 buffer wrapper of i bytes.
     */
    public TaskWrapper2(int i, Object obj)
    {
        this(i, 14, (Object)null);
    }

    /**
     * The argument order here is (kind, payload, extra), while the (Object, Object, int)
     * constructor takes (extra, payload, kind).
     */
    public TaskWrapper2(int i, Object obj, Object obj1)
    {
        kind = i;
        payload = obj;
        extra = obj1;
    }

    /**
     * Kind 18: zza returns this holder, and zzc completes the source with null.
     */
    public TaskWrapper2(ListenerHolder listenerholder, TaskCompletionSource taskcompletionsource)
    {
        kind = 18;
        payload = listenerholder;
        extra = taskcompletionsource;
    }

    public TaskWrapper2(Object obj, Object obj1, int i)
    {
        kind = i;
        extra = obj;
        payload = obj1;
    }

    /**
     * Unboxes two parallel lists into int[] and float[] of the first list's length, so the second
     * list must be at least as long.
     */
    public TaskWrapper2(ArrayList arraylist, ArrayList arraylist1)
    {
        kind = 1;
        int j = arraylist.size();
        int i = 0;
        payload = new int[j];
        extra = new float[j];
        for (; i < j; i++) {
            ((int[])payload)[i] = ((Integer)arraylist.get(i)).intValue();
            ((float[])extra)[i] = ((Float)arraylist1.get(i)).floatValue();
        }

    }

    /**
     * Kind 8 keeps a latch of count 1 and starts a CallableTask on the shared executor while the
     * constructor is still running.
     */
    public TaskWrapper2(TaskSource taskSource)
    {
        kind = 8;
        payload = new CountDownLatch(1);
        AppGlobals.getExecutor().execute(new FutureTask(new CallableTask(2, this, taskSource)));
    }

    /**
     * The int argument is ignored, and the instance is built as kind 29.
     */
    public TaskWrapper2(AppComponent2 appComponent2, int i)
    {
        this(appComponent2);
    }

    public TaskWrapper2(zzly zzly)
    {
        kind = 21;
        extra = zzly;
    }

    /**
     * The default kinds hold the lock map and entry pool that releaseLock uses. Kind 6 holds the
     * ArrayMap for putMultiClassEntry. Kinds 10 and 23 leave both slots null.
     */
    public TaskWrapper2(int i)
    {
        kind = i;
        switch (i) {
        default:
            payload = new HashMap();
            extra = new ObjectPool2(0);
            return;

        case 6:
            payload = new AtomicReference();
            extra = new ArrayMap();
            return;

        case 9:
            payload = new StringBuilder();
            extra = null;
            return;

        case 10:
            return;

        case 22:
            payload = new Rect();
            extra = new Rect();
            return;

        case 23:
            return;
        }
    }

    /**
     * Kind 1 with three ints placed at stops 0, 0.5 and 1.
     */
    public TaskWrapper2(int i, int j, int k)
    {
        kind = 1;
        payload = new int[] {
            i, j, k
        };
        extra = new float[] {
            0.0F, 0.5F, 1.0F
        };
    }

    /**
     * Kind 1 with two ints placed at stops 0 and 1.
     */
    public TaskWrapper2(int i, int j)
    {
        kind = 1;
        payload = new int[] {
            i, j
        };
        extra = new float[] {
            0.0F, 1.0F
        };
    }

    public TaskWrapper2(AppComponent2 appComponent2)
    {
        kind = 29;
        payload = appComponent2;
    }

    /**
     * Expects payload to be an Application and extra the secret string. It registers Crashes only
     * for a non-empty secret, while holding the config's monitor.
     */
    public final void enableCrashes()
    {
        Application application = (Application)payload;
        String appSecret = (String)extra;
        Class[] services = new Class[] {
            Crashes.class
        };
        CrashConfig config = CrashConfig.getInstance();
        synchronized (config) {
            if (appSecret != null && !appSecret.isEmpty()) {
                config.register(application, appSecret, services);
            }
        }
    }

    @Override
    public final Object execute()
    {
        ApiCall apicall = (ApiCall)payload;
        Encoder encoder = (Encoder)extra;
        ApiClient client = (ApiClient)apicall.client;
        return (Iterable)client.call(new ApiCallWrapper(13, client, encoder));
    }

    @Override
    public final Object newInstance()
    {
        // Always throws, using payload as the message, so this instance never produces an object.
        throw new JsonIOException((String)payload);
    }

    /**
     * Forwards the failure only if this load is still the loader's current one; callbacks from
     * stale loads are dropped.
     */
    @Override
    public final void onFailure(Exception exception)
    {
        CachedSourceLoader cachedSource = (CachedSourceLoader)extra;
        LoadData loadData = (LoadData)payload;
        LoadData current = cachedSource.currentLoadData;
        if (current != null && current == loadData) {
            DownloadCallback downloadcallback = cachedSource.callback;
            CachedDataKey datacachekey = cachedSource.currentKey;
            CallHandle callhandle = loadData.fetcher;
            downloadcallback.onFailure(datacachekey, exception, callhandle, callhandle.getResult());
        }
    }

    @Override
    public final void onResult(Object data)
    {
        CachedSourceLoader cachedSource = (CachedSourceLoader)extra;
        LoadData loadData = (LoadData)payload;
        LoadData current = cachedSource.currentLoadData;
        if (current != null && current == loadData) {
            CacheStrategy strategy = cachedSource.helper.diskCacheStrategy;
            // Null data skips the cache decision and is reported as a success directly.
            if (data != null) {
                FetchSource source = loadData.fetcher.getResult();
                // keep the data for caching when the strategy wants it from this source
                switch (((BasicCacheStrategy)strategy).kind) {
                case 1:
                case 3:
                    break;

                case 2:
                    if (source != FetchSource.DATA_DISK_CACHE && source != FetchSource.MEMORY_CACHE) {
                        cachedSource.dataToCache = data;
                        cachedSource.callback.reschedule();
                        return;
                    }
                    break;

                default:
                    if (source == FetchSource.REMOTE) {
                        cachedSource.dataToCache = data;
                        cachedSource.callback.reschedule();
                        return;
                    }
                    break;
                }
            }
            DownloadCallback downloadcallback = cachedSource.callback;
            SourceKey key = loadData.key;
            CallHandle callhandle = loadData.fetcher;
            downloadcallback.onSuccess(key, data, callhandle, callhandle.getResult(), cachedSource.currentKey);
        }
    }

    @Override
    public final zzh buildRequest(zzaq zzaq)
    {
        zzh request = ((zzh)payload).zza();
        request.zza((String)extra, zzaq);
        return request;
    }

    public final void putMultiClassEntry(Class class1, Class class2, Class class3, List list)
    {
        // Synchronizes on the map itself, so concurrent puts of class-triple keys do not
        // interleave.
        synchronized ((ArrayMap)extra) {
            ((ArrayMap)extra).put(new ClassTripleKey(class1, class2, class3), list);
        }
    }

    @Override
    public final ListenerHolder zza()
    {
        return (ListenerHolder)payload;
    }

    @Override
    public final void zzb(ListenerHolder listenerholder)
    {
        // Always throws IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public final void zzc()
    {
        ((TaskCompletionSource)extra).trySetResult(null);
    }

    @Override
    public final Object callService(IBinder ibinder)
        throws GoogleAuthException
    {
        // Succeeds only when the returned bundle has booleanResult true. Otherwise it throws
        // GoogleAuthException carrying the bundle's Error string, which may be null.
        Bundle bundle = zze.zzb(ibinder).zzd((String)payload, (Bundle)extra);
        zzl.d(bundle);
        String s = bundle.getString("Error");
        if (bundle.getBoolean("booleanResult")) {
            return null;
        } else {
            throw new GoogleAuthException(s);
        }
    }

    /**
     * Decrements the entry's interested-thread count under this object's monitor. For example,
     * going from 2 to 1 keeps the entry, and going from 1 to 0 removes it and returns it to the
     * pool. A count below 1, or removal of a different entry, throws IllegalStateException. The
     * entry's lock is unlocked only after the monitor is left.
     */
    public final void releaseLock(String s)
    {
        LockEntry lockentry;
        synchronized (this) {
            Object found = ((Map)payload).get(s);
            AppUtils.requireNonNull(found);
            lockentry = (LockEntry)found;
            int i = lockentry.interestedThreads;
            if (i < 1)
            {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + s
                        + ", interestedThreads: " + lockentry.interestedThreads);
            }
            lockentry.interestedThreads = i - 1;
            if (lockentry.interestedThreads == 0) {
                LockEntry removed = (LockEntry)((Map)payload).remove(s);
                if (!removed.equals(lockentry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockentry
                            + ", but actually removed: " + removed + ", safeKey: " + s);
                }
                ((ObjectPool2)extra).release(removed);
            }
        }
        lockentry.lock.unlock();
    }

    @Override
    public final void clearTrimCount()
    {
        com.bumptech.glide.load.resource.bitmap.a a1 = (com.bumptech.glide.load.resource.bitmap.a)payload;
        synchronized (a1) {
            a1.c = a1.a.length;
        }
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap, BitmapRecycler bitmappool)
    {
        try {
            // If the stream holder recorded an IOException, the bitmap goes back to the pool
            // before the error is rethrown, so the bitmap is not lost.
            IOException ioexception = ((StreamHolder)extra).error;
            if (ioexception != null) {
                if (bitmap != null)
                    bitmappool.put(bitmap);
                throw ioexception;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onWaitFinished()
    {
        ((SourceState)extra).finished = true;
        ((Runnable)payload).run();
    }

    /**
     * On success, when the result contains "google.messenger", this returns a follow-up task built
     * by rpc from the same bundle and chained with JobKey.SUCCESS_CONTINUATION on DirectExecutor.
     * Otherwise the original task is returned unchanged.
     */
    @Override
    public final Object then(Task task)
    {
        Rpc rpc = (Rpc)payload;
        Bundle bundle = (Bundle)extra;
        if (task.isSuccessful()) {
            BaseBundle result = (Bundle)task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = rpc.d(bundle).onSuccessTask(DirectExecutor.INSTANCE, JobKey.SUCCESS_CONTINUATION);
            }
        }
        return task;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so any Throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}

/*
 * Bundles many unrelated callbacks in one class. Each instance holds an untyped target and an int
 * type, and most instance methods cast target to the class they need, so only methods that match
 * how the instance was built can be used; the others fail with ClassCastException. The
 * percent-layout support is split across parsePercentAttrs, applyPercentMeasure,
 * restoreWrapContentSizes and restoreMarginsAndSizes, which share PercentInfo.preservedParams. The
 * session methods treat target as a HashMap of EventBatch guarded by this object's lock. The
 * remaining methods adapt menu hover, streams, media results, resources and Play services calls.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.browse.MediaBrowser;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.MarginLayoutParamsCompat;

import carbon.widget.RadioButton;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.auth.zze;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CompositeHelper
        implements MenuItemHoverListener,
        CheckListener, DigestFactory, MediaResultSender, StreamEncoder, ValueTransformer, FragmentDescriber, Task2,
        BinderCall, zaj, OnDelegateCreatedListener {
    
    /**
     * Log tag checked with Log.isLoggable at level 3, which is Log.DEBUG, by the percent-layout
     * methods.
     */
    private static final String TAG = "PercentLayout";
    
    /**
     * Chooses the branch in execute and toString. The constructors set 6, 13, 15, 19, 21 or a
     * value the caller gives.
     */
    public int type;
    /**
     * The runtime class of target must match the method called, because each method casts it
     * without checking.
     */
    public final Object target;
    
    public CompositeHelper(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public boolean isConnected() {
        return ((zabe) this.target).isConnected();
    }
    
    @Override
    public Object execute() {
        // Type 23 deletes, inside a transaction, rows older than the clock time minus
        // config.maxAge, and returns the Integer the transaction yields; for example, a time of
        // 10000 and a maxAge of 3000 give a cutoff of 7000. Every other type reads all rows in a
        // transaction, passes each to cacheStore.accept with 1, and returns null.
        switch (this.type) {
            case 23:
                final EventStore store = (EventStore) this.target;
                return ((Integer) store.inTransaction(new DeleteOlderThan(((Clock) store.clock).getTime() - store.config.maxAge))).intValue();
            default:
                final RepositoryDependencies dependencies = (RepositoryDependencies) this.target;
                for (final Encoder encoder : (Iterable<Encoder>) ((EventStore) dependencies.networkHelper).inTransaction(AppHelpers.queryAll)) {
                    ((ResultListener) dependencies.cacheStore).accept(encoder, 1);
                }
                return null;
        }
    }
    
    
    /**
     * Reads a layout child's percent attributes into a PercentInfo and returns null when none is
     * set. Every getFraction call uses base 1 and pbase 1, so 50% yields 0.5, and the default -1
     * marks an absent attribute; a real value of -100% is therefore also treated as absent.
     */
    public static PercentInfo parsePercentAttrs(final Context context, final AttributeSet set) {
        PercentInfo info = null;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, SliderAttrs.percentLayout);
        
        final float fraction = obtainStyledAttributes.getFraction(36, 1, 1, -1.0f);
        if (fraction != -1.0f && info == null) {
            info = new PercentInfo();
            info.widthPercent = fraction;
        }
        final float fraction2 = obtainStyledAttributes.getFraction(8, 1, 1, -1.0f);
        if (fraction2 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.heightPercent = fraction2;
        }
        // Index 16 sets all four sides at once, and the per-side reads after it overwrite single
        // sides. For example, 10% overall and 5% left give left 0.05 and the other three sides
        // 0.1.
        final float fraction3 = obtainStyledAttributes.getFraction(16, 1, 1, -1.0f);
        if (fraction3 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.bottomMarginPercent = fraction3;
            info.rightMarginPercent = fraction3;
            info.topMarginPercent = fraction3;
            info.leftMarginPercent = fraction3;
        }
        final float fraction4 = obtainStyledAttributes.getFraction(15, 1, 1, -1.0f);
        if (fraction4 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.leftMarginPercent = fraction4;
        }
        final float fraction5 = obtainStyledAttributes.getFraction(19, 1, 1, -1.0f);
        if (fraction5 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.topMarginPercent = fraction5;
        }
        final float fraction6 = obtainStyledAttributes.getFraction(17, 1, 1, -1.0f);
        if (fraction6 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.rightMarginPercent = fraction6;
        }
        final float fraction7 = obtainStyledAttributes.getFraction(13, 1, 1, -1.0f);
        if (fraction7 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.bottomMarginPercent = fraction7;
        }
        // The start and end fractions are separate fields, and the all-sides value at index 16
        // never fills them.
        final float fraction8 = obtainStyledAttributes.getFraction(18, 1, 1, -1.0f);
        if (fraction8 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.startMarginPercent = fraction8;
        }
        final float fraction9 = obtainStyledAttributes.getFraction(14, 1, 1, -1.0f);
        if (fraction9 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.endMarginPercent = fraction9;
        }
        final float fraction10 = obtainStyledAttributes.getFraction(0, 1, 1, -1.0f);
        if (fraction10 != -1.0f) {
            if (info == null) {
                info = new PercentInfo();
            }
            info.aspectRatio = fraction10;
        }
        // The TypedArray is recycled after the last read and must not be used afterwards.
        obtainStyledAttributes.recycle();
        if (Log.isLoggable(TAG, 3)) {
            Objects.toString(info);
        }
        return info;
    }
    
    
    /**
     * Accepts only strings that start with data:image and whose header before the first comma ends
     * in ;base64. In data:image/png;base64 followed by a comma and the payload, that comma sits at
     * index 21. Anything else throws IllegalArgumentException, and Base64.decode throws the same
     * for a malformed payload.
     */
    public static ByteArrayInputStream dataUrlToStream(final String s) {
        if (s.startsWith("data:image")) {
            // 44 is the character code of the comma.
            final int index = s.indexOf(44);
            if (index == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            if (!s.substring(0, index).endsWith(";base64")) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            // Flag 0 is Base64.DEFAULT. The whole decoded payload is held in memory before it is
            // wrapped in the stream.
            final byte[] decode = Base64.decode(s.substring(index + 1), 0);
            return new ByteArrayInputStream(decode);
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }
    
    /**
     * Type 6 is the form checkRadioButton relies on, since that method casts target to
     * carbon.widget.h.
     */
    public CompositeHelper(final carbon.widget.h h) {
        this(h, 6);
    }
    
    @Override
    public void onItemHoverEnter(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        final CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        // A null token removes every pending hover callback, not only those posted for this menu.
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages((Object) null);
        final int size = popup.mShowingMenus.size();
        // Linear search for the hovered menu among the showing menus. j ends as -1 when the menu
        // is not among them, and then nothing is posted.
        int j = 0;
        while (true) {
            if (j >= size) {
                j = -1;
                break;
            }
            if (menuBuilder == ((CascadingMenuInfo) popup.mShowingMenus.get(j)).menu) {
                break;
            }
            j++;
        }
        if (j == -1) {
            return;
        }
        // The entry after the hovered one, if there is one, is passed on. With showing menus
        // [root, sub], a hover in root gives sub and a hover in sub gives null.
        final int n = j + 1;
        CascadingMenuInfo item;
        if (n < popup.mShowingMenus.size()) {
            item = (CascadingMenuInfo) popup.mShowingMenus.get(n);
        } else {
            item = null;
        }
        // Posts 200 ms after the current uptime, with the hovered menu as the token, so
        // onItemHoverExit can cancel exactly this callback by that token before it runs.
        popup.mSubMenuHoverHandler.postAtTime(new MultiTaskRunnable2(this, item, menuItem, menuBuilder, 0), menuBuilder, SystemClock.uptimeMillis() + 200L);
    }
    
    @Override
    public String toString() {
        // Types 16 and 17 append the target to the default text; both branches build the same
        // string.
        switch (this.type) {
            case 16:
                return super.toString() + "{fragment=" + (Object) this.target + "}";
            case 17:
                return super.toString() + "{fragment=" + (Object) this.target + "}";
        }
        return super.toString();
    }
    
    @Override
    public void onItemHoverExit(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        ((CascadingMenuPopup) this.target).mSubMenuHoverHandler.removeCallbacksAndMessages((Object) menuBuilder);
    }
    
    @Override
    public Object createSha256Hasher() {
        try {
            // Every Java platform must provide SHA-256, so the catch only turns the checked
            // exception into an unchecked one.
            return new Digester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns the map's live key view, so later changes show through it. The lock covers only this
     * call, not the caller's iteration over the set.
     */
    public synchronized Set keys() {
        return ((HashMap) this.target).keySet();
    }
    
    /**
     * Type 15, with target holding the Resources that transform casts to.
     */
    public CompositeHelper(Resources resources) {
        type = 15;
        this.target = resources;
    }
    
    
    /**
     * On a miss, builds an EventBatch with two empty lists, plus advertising info and a device id
     * read from the application context after ThemeUtils.ensureInitialized. The batch is put back
     * even on a hit, which leaves the mapping as it was.
     */
    public synchronized EventBatch getOrCreateEntry(SessionKey key) {
        EventBatch batch = (EventBatch) ((HashMap) target).get((Object) key);
        if (batch == null) {
            HashSet set = AppGlobals.behaviors;
            ThemeUtils.ensureInitialized();
            Context context = AppGlobals.applicationContext;
            AdvertisingInfo advertisingInfo = AdvertisingInfo.fromContext(context);
            String deviceId = DeviceIds.get(context);
            batch = new EventBatch();
            batch.events = new ArrayList();
            batch.pendingEvents = new ArrayList();
            batch.advertisingInfo = advertisingInfo;
            batch.deviceId = deviceId;
        }
        ((HashMap) target).put((Object) key, (Object) batch);
        return batch;
    }
    
    /**
     * For each axis of a percent child, switches it back to WRAP_CONTENT (-2) when three things
     * hold: its measured state under the 0xFF000000 mask equals MEASURED_STATE_TOO_SMALL
     * (0x01000000), a percent is set for that axis, and the preserved original size was
     * WRAP_CONTENT. Returns true if any child changed.
     */
    public boolean restoreWrapContentSizes() {
        final int childCount = ((ViewGroup) this.target).getChildCount();
        boolean b = false;
        for (int i = 0; i < childCount; ++i) {
            final View child = ((ViewGroup) this.target).getChildAt(i);
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (Log.isLoggable(TAG, 3)) {
                child.toString();
                Objects.toString(layoutParams);
            }
            if (layoutParams instanceof PercentParams) {
                final PercentInfo info = ((PercentParams) layoutParams).getPercentInfo();
                if (info != null) {
                    final ViewGroup.MarginLayoutParams preserved = info.preservedParams;
                    if ((child.getMeasuredWidthAndState() & 0xFF000000) == 0x1000000 && info.widthPercent >= 0.0f && preserved.width == -2) {
                        layoutParams.width = -2;
                        b = true;
                    }
                    if ((child.getMeasuredHeightAndState() & 0xFF000000) == 0x1000000 && info.heightPercent >= 0.0f && preserved.height == -2) {
                        layoutParams.height = -2;
                        b = true;
                    }
                }
            }
        }
        return b;
    }
    
    /**
     * Returns true once the whole stream is in the file. It returns false on any IOException from
     * opening, reading, writing or closing, and rethrows any other Throwable. The input stream is
     * never closed here, so the caller keeps ownership of it.
     */
    @Override
    public boolean writeStreamToFile(final Object o, final File file, final Options options) {
        final InputStream stream = (InputStream) o;
        // Every exit path below, whether success, IOException or any other Throwable, puts this
        // buffer back into the pool.
        final byte[] array = (byte[]) ((ByteArrayPool) this.target).get(byte[].class, 65536);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream. A partly filled buffer is written with
                // its actual length.
                final int read = stream.read(array);
                if (read == -1) {
                    break;
                }
                outputStream.write(array, 0, read);
            }
            outputStream.close();
        } catch (IOException ex2) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex3) {
                }
            }
            ((ByteArrayPool) this.target).put(array);
            return false;
        } catch (Throwable t) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex4) {
                }
            }
            ((ByteArrayPool) this.target).put(array);
            throw t;
        }
        try {
            outputStream.close();
        } catch (IOException ex) {
        }
        ((ByteArrayPool) this.target).put(array);
        return true;
    }


    /**
     * Type 13, with a new CompositeState that is given a reference back to this helper.
     */
    public CompositeHelper() {
        this.type = 13;
        this.target = new CompositeState(this);
    }

    /**
     * Sums count() over every batch under the same lock as the other synchronized map methods. An
     * empty map gives 0.
     */
    public synchronized int totalCount() {
        int n = 0;
        final Iterator iterator = ((HashMap) this.target).values().iterator();
        while (iterator.hasNext()) {
            n += ((EventBatch) iterator.next()).count();
        }
        return n;
    }
    
    /**
     * Turns marshalled media items into a MediaBrowserService result. A List of Parcels becomes a
     * list of items, a single Parcel becomes one item, and anything else, null included, sends
     * null. Each Parcel is rewound to position 0 before reading and recycled afterwards, so
     * callers must not use it again.
     */
    public void sendResult2(final Object o) {
        if (o instanceof List) {
            final MediaBrowserService.Result result = (MediaBrowserService.Result) this.target;
            List<MediaBrowser.MediaItem> list = null;
            if (o != null) {
                list = new ArrayList<MediaBrowser.MediaItem>(((List) o).size());
                final Iterator<Parcel> iterator = ((List<Parcel>) o).iterator();
                
                while (iterator.hasNext()) {
                    final Parcel parcel = iterator.next();
                    parcel.setDataPosition(0);
                    final MediaBrowser.MediaItem item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    list.add(item);
                }
            }
            result.sendResult((Object) list);
            return;
        }
        if (o instanceof Parcel) {
            final Parcel parcel2 = (Parcel) o;
            parcel2.setDataPosition(0);
            ((MediaBrowserService.Result) this.target).sendResult((Object) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
            return;
        }
        ((MediaBrowserService.Result) this.target).sendResult(null);
    }
    
    /**
     * Copies the values saved in preservedParams back onto each percent child. Children whose
     * params have no margins get back only width and height. Children without PercentParams or
     * without a PercentInfo are left alone.
     */
    public void restoreMarginsAndSizes() {
        final int childCount = ((ViewGroup) this.target).getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = ((ViewGroup) this.target).getChildAt(i);
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (Log.isLoggable(TAG, 3)) {
                child.toString();
                Objects.toString(layoutParams);
            }
            if (layoutParams instanceof PercentParams) {
                final PercentParams percentParams = (PercentParams) layoutParams;
                final PercentInfo info = percentParams.getPercentInfo();
                if (Log.isLoggable(TAG, 3)) {
                    Objects.toString(info);
                }
                if (info != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        final ViewGroup.MarginLayoutParams j = info.preservedParams;
                        marginLayoutParams.width = j.width;
                        marginLayoutParams.height = j.height;
                        marginLayoutParams.leftMargin = j.leftMargin;
                        marginLayoutParams.topMargin = j.topMargin;
                        marginLayoutParams.rightMargin = j.rightMargin;
                        marginLayoutParams.bottomMargin = j.bottomMargin;
                        // Start and end go through MarginLayoutParamsCompat, so the relative
                        // margins are restored along with the absolute ones.
                        MarginLayoutParamsCompat.setMarginStart(marginLayoutParams, MarginLayoutParamsCompat.getMarginStart(j));
                        MarginLayoutParamsCompat.setMarginEnd(marginLayoutParams, MarginLayoutParamsCompat.getMarginEnd(info.preservedParams));
                    } else {
                        final ViewGroup.MarginLayoutParams j2 = info.preservedParams;
                        layoutParams.width = j2.width;
                        layoutParams.height = j2.height;
                    }
                }
            }
        }
    }
    
    /**
     * Returns at once while Q is set. Otherwise Q stays set while the button whose id is in O is
     * unchecked, so any call back into this method during setChecked returns early. Q is then
     * cleared and the new button's id passed to h.n. An O of -1, or an id that finds no
     * RadioButton, skips the uncheck.
     */
    public final void checkRadioButton(final RadioButton radioButton) {
        carbon.widget.h h = (carbon.widget.h) this.target;
        if (h.Q) {
            return;
        }
        h.Q = true;
        final int o = h.O;
        if (o != -1) {
            final View viewById = h.findViewById(o);
            if (viewById != null && viewById instanceof RadioButton) {
                ((RadioButton) viewById).setChecked(false);
            }
        }
        ((carbon.widget.h) this.target).Q = false;
        carbon.widget.h.n((carbon.widget.h) this.target, radioButton.getId());
    }
    
    /**
     * Stores the delegate in field a, calls zab on each entry of c in order, then clears c and
     * sets b to null, so those entries run only once.
     */
    @Override
    public void onDelegateCreated(final LifecycleDelegate a) {
        final DeferredLifecycleHelper<LifecycleDelegate> b = (DeferredLifecycleHelper<LifecycleDelegate>) (DeferredLifecycleHelper) this.target;
        b.a = a;
        final Iterator iterator = b.c.iterator();
        while (iterator.hasNext()) {
            final DeferredLifecycleAction action = ((DeferredLifecycleAction) iterator.next());
            final LifecycleDelegate a2 = ((DeferredLifecycleHelper) this.target).a;
            action.zab();
        }
        ((DeferredLifecycleHelper) this.target).c.clear();
        ((DeferredLifecycleHelper) this.target).b = null;
    }
    
    /**
     * A null resource yields null. Otherwise it is wrapped in a DrawableResource together with the
     * Resources held as target.
     */
    @Override
    public Resource transform(Resource s, final Options options) {
        final Resources resources = (Resources) this.target;
        return s == null ? null : new DrawableResource(resources, s);
    }

    /**
     * Sends the request held as target through the binder built from token, passes the response to
     * zzl.d, and returns its events. A RemoteException from the call reaches the caller.
     */
    @Override
    public Object zza(IBinder token) throws RemoteException {
        AccountChangeEventsResponse accountChangeEventsResponse = zze.zzb(token).zzh((AccountChangeEventsRequest) this.target);
        zzl.d(accountChangeEventsResponse);
        return accountChangeEventsResponse.getEvents();
    }
    
    /**
     * Turns each percent child's margin fractions into pixels from the measure-spec sizes,
     * whatever the spec mode. Left, right, start and end use the width; top and bottom use the
     * height. For example, a width of 1000 with leftMarginPercent 0.1 gives 100, and 0.333 of 100
     * truncates to 33. Negative fractions, the unset default, leave that margin alone.
     */
    public void applyPercentMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (Log.isLoggable(TAG, 3)) {
            Objects.toString((ViewGroup) this.target);
            View.MeasureSpec.toString(widthMeasureSpec);
            View.MeasureSpec.toString(heightMeasureSpec);
        }
        int size2 = View.MeasureSpec.getSize(widthMeasureSpec);
        int size3 = View.MeasureSpec.getSize(heightMeasureSpec);
        int childCount = ((ViewGroup) this.target).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ViewGroup) this.target).getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (Log.isLoggable(TAG, 3)) {
                childAt.toString();
                Objects.toString(layoutParams);
            }
            if (layoutParams instanceof PercentParams) {
                PercentParams percentParams = (PercentParams) layoutParams;
                PercentInfo info = percentParams.getPercentInfo();
                if (Log.isLoggable(TAG, 3)) {
                    Objects.toString(info);
                }
                if (info != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        info.fillLayoutParams(marginLayoutParams, size2, size3);
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = info.preservedParams;
                        // fillLayoutParams has already run with the same sizes. The current
                        // margins are then saved into preservedParams before the percent values
                        // overwrite them, and this saved copy is what restoreMarginsAndSizes
                        // writes back.
                        marginLayoutParams2.leftMargin = marginLayoutParams.leftMargin;
                        marginLayoutParams2.topMargin = marginLayoutParams.topMargin;
                        marginLayoutParams2.rightMargin = marginLayoutParams.rightMargin;
                        marginLayoutParams2.bottomMargin = marginLayoutParams.bottomMargin;
                        MarginLayoutParamsCompat.setMarginStart(marginLayoutParams2, MarginLayoutParamsCompat.getMarginStart(marginLayoutParams));
                        MarginLayoutParamsCompat.setMarginEnd(info.preservedParams, MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams));
                        float f = info.leftMarginPercent;
                        if (f >= 0.0f) {
                            marginLayoutParams.leftMargin = (int) (((float) size2) * f);
                        }
                        float f2 = info.topMarginPercent;
                        if (f2 >= 0.0f) {
                            marginLayoutParams.topMargin = (int) (((float) size3) * f2);
                        }
                        float f3 = info.rightMarginPercent;
                        if (f3 >= 0.0f) {
                            marginLayoutParams.rightMargin = (int) (((float) size2) * f3);
                        }
                        float f4 = info.bottomMarginPercent;
                        if (f4 >= 0.0f) {
                            marginLayoutParams.bottomMargin = (int) (((float) size3) * f4);
                        }
                        float f5 = info.startMarginPercent;
                        if (f5 >= 0.0f) {
                            MarginLayoutParamsCompat.setMarginStart(marginLayoutParams, (int) (((float) size2) * f5));
                        }
                        float f6 = info.endMarginPercent;
                        if (f6 >= 0.0f) {
                            MarginLayoutParamsCompat.setMarginEnd(marginLayoutParams, (int) (((float) size2) * f6));
                        }
                    } else {
                        // Params without margins get only what fillLayoutParams sets.
                        info.fillLayoutParams(layoutParams, size2, size3);
                    }
                }
            }
        }
    }
    
    /**
     * Returns null for an unknown key and, unlike getOrCreateEntry, never adds an entry.
     */
    public final synchronized EventBatch getSession(final SessionKey key) {
        return (EventBatch) ((HashMap) this.target).get((Object) key);
    }

    /**
     * Type 19 gets an empty HashMap, the form the session methods use. Any other type opens a
     * fixed SharedPreferences file in private mode (0) from the application context, after
     * ThemeUtils.ensureInitialized.
     */
    public CompositeHelper(final int type) {
        this.type = type;
        if (type != 19) {
            HashSet set = AppGlobals.behaviors;
            ThemeUtils.ensureInitialized();
            this.target = AppGlobals.applicationContext.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
            return;
        }
        this.target = new HashMap<>();
    }

    /**
     * Type 21 wraps a Store whose source is built from the application and the string.
     */
    public CompositeHelper(final Application application, final String s) {
        this.type = 21;
        final Store target = new Store();
        target.source = new ApplicationSource(application, s);
        this.target = target;
    }
}

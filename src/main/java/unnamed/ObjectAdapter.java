package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.auth.zzfa;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.JsonIOException;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.InternalCache;
import com.squareup.okhttp.internal.http.CacheRequest;
import com.squareup.okhttp.internal.http.CacheStrategy;

import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChooseDeviceDialog;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.db.DbRepository;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import com.google.gson.internal.reflect.ReflectionHelper;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * One adapter implements many callback interfaces. The kind picks the behaviour where a method
 * switches on it, and each method casts target to the type it expects, so a target that does not
 * match the method throws ClassCastException.
 */
public final class ObjectAdapter implements ProfileCallback, Displayable, ResponseMapper, OnApplyWindowInsetsListener, InstallReferrerHandler, ExecutableTask, SubscriptionListener, ErrorHandler2, ActionCallback {
    public static ObjectAdapter instance;
    public static final MessageFactory defaultFactory = new MessageFactory(1);
    public static final String[] thumbnailProjection = {"_data"};
    public static final InfoFactory defaultInfoFactory = new InfoFactory(1);

    public final int kind;
    public Object target;

    /**
     * The selection is dropped when the dialog has no listener.
     */
    @Override
    public void onDeviceSelected(int index) {
        ChooseDeviceDialog dialog = (ChooseDeviceDialog) target;
        if (ChooseDeviceDialog.getListener(dialog) != null) {
            ChooseDeviceDialog.getListener(dialog).onDeviceSelected(index);
        }
    }

    @Override
    public void submitUsername() {
        ChangeUsernameDialogFragment.allowKeyboardShow((ChangeUsernameDialogFragment) target);
    }

    @Override
    public void requestRootFocus() {
        ((ChangeUsernameDialogFragment) target).rootView.requestFocus();
        // Runs after a 100 ms delay, so it comes after the focus request above.
        new Handler().postDelayed(new DeferredAction(this, 21), 100L);
    }

    /**
     * Does nothing once the session is inactive. On the session's own thread the op runs inline;
     * from any other thread it is posted to the session handler. Both paths run while holding the
     * session lock.
     */
    public void runOnHandler(SessionTask op, TaskResult callback) {
        SessionState session = (SessionState) target;
        synchronized (session) {
            if (session.isActive()) {
                SessionTask task = new SessionTask(session, op, 1, callback);
                if (Thread.currentThread() == session.thread) {
                    op.run();
                } else {
                    session.handler.post(task);
                }
            }
        }
    }

    /**
     * The URL is always stored, but a reload happens only while the fragment is attached.
     */
    public void applyUrl(String url) {
        ExternalUrlFragment fragment = (ExternalUrlFragment) target;
        ExternalUrlFragment.setUrl(fragment, url);
        if (fragment.isAdded()) {
            ExternalUrlFragment.reload(fragment);
        }
    }

    public void reportItemClick(ListItem item, int position, FilterSet filters, String listName, String listId, String origin) {
        Context context = (FragmentActivity) target;
        String prefix = context.getResources().getString(2131951794);
        String label = item.title == null ? new StringBuilder(prefix).append(item.getAnalyticLabel()).toString()
                : new StringBuilder(prefix).append(item.title).toString();
        EcommerceTracker tracker = EcommerceTracker.get(context);
        String ecommerceId = item.getEcommerceId();
        // Tracking positions are 1-based, so adapter position 0 is reported as 1.
        int index = position + 1;
        ArrayList<Filter> list;
        String filterText;
        // A null filter set, a null list or an empty list all fall back to the default resource
        // text.
        if (filters != null && (list = filters.list) != null && list.size() != 0) {
            String joined = "";
            // Each filter appends its type tag and a colon, then either its tag or its value, with
            // a trailing separator. Because the list is non-empty, at least one separator is
            // present to strip.
            for (Filter filter : filters.list) {
                String withTag = new StringBuilder(joined).append(filters.getFilterTag(filter.type, context)).toString();
                if (AppHelper.isNullOrEmpty(filter.tag)) {
                    joined = withTag + ":" + filter.value + "|";
                    continue;
                }
                joined = withTag + ":" + filter.tag + "|";
            }
            // drop the trailing separator
            filterText = joined.substring(0, joined.length() - 1);
        } else {
            filterText = context.getResources().getString(2131952293);
        }
        tracker.trackSelectItem(ecommerceId, label, filterText, listName, index, listId, origin);
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public void onError(String message) {
        // An empty or null message stops only the toast. Progress is still stopped.
        switch (kind) {
            case 5:
                {
                    AddEmailDialogFragment fragment = (AddEmailDialogFragment) target;
                    // UI calls are skipped once the fragment is detached or has no activity.
                    if (fragment.getActivity() != null && fragment.isAdded()) {
                        AddEmailDialogFragment.runFinishProgress(fragment);
                        AddEmailDialogFragment.showFail(fragment, message);
                    }
                    return;
                }
            case 8:
                {
                    AudioBookViewHolder holder = (AudioBookViewHolder) target;
                    holder.host.stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showError((AppCompatActivity) holder.host, message);
                    }
                    return;
                }
            case 18:
                {
                    CommentViewHolder holder = (CommentViewHolder) target;
                    ((MservicesActivity) holder.context).stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showError((MservicesActivity) holder.context, message);
                    }
                    return;
                }
            default:
                {
                    CommentActionHandler handler = (CommentActionHandler) target;
                    ((ProgressHost) ((CommentViewHolder) handler.viewHolder).context).stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showError((MservicesActivity) ((CommentViewHolder) handler.viewHolder).context, message);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(String message) {
        switch (kind) {
            case 5:
                {
                    AddEmailDialogFragment fragment = (AddEmailDialogFragment) target;
                    if (fragment.getActivity() != null && fragment.isAdded()) {
                        AddEmailDialogFragment.runFinishProgress(fragment);
                        CountdownTimerHolder.getInstance().reset();
                        AddEmailDialogFragment.runShowOtpAnim(fragment);
                    }
                    return;
                }
            case 8:
                {
                    AudioBookViewHolder holder = (AudioBookViewHolder) target;
                    holder.host.stopProgress();
                    LocalSource source = holder.repository.localSource;
                    int id = holder.book.getId();
                    // Adds the book to the wishlist, then logs analytics and commerce events.
                    // Either logger may be null, and then that event is skipped.
                    DeferredAction callback = new DeferredAction(this, 6);
                    ((DbRepository) source).addToWishlist(id, callback);
                    int bookId = holder.book.getId();
                    MainActivityInterface host = holder.host;
                    int userId = host.getCommonServiceProxy().getCurrentUser().id;
                    EventLogger logger = Analytics.logger;
                    if (logger != null) {
                        logger.log(EventParams.of(bookId, userId, "Audio"), "bd_click_wishlist");
                    }
                    ArrayList list = new ArrayList<>();
                    for (Category category : holder.book.getCategories()) {
                        list.add(category.title);
                    }
                    String itemId = String.valueOf(holder.book.getId());
                    String title = holder.book.getTitle();
                    String publisher = holder.book.getPublisher();
                    double price = holder.book.getPrice();
                    double price2 = holder.book.getPrice();
                    String userIdText = String.valueOf(host.getCommonServiceProxy().getCurrentUser().id);
                    CommerceLogger commerceLogger = Tracking.commerceLogger;
                    if (commerceLogger != null) {
                        // The same price is passed for both price arguments.
                        commerceLogger.logEvent(commerceLogger.buildItemParams(list, itemId, title, publisher, "Audio", price, price2), "add_to_wishlist", userIdText);
                    }
                    return;
                }
            case 18:
                {
                    CommentViewHolder holder = (CommentViewHolder) target;
                    ((MservicesActivity) holder.context).stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showSuccess((MservicesActivity) holder.context, message);
                    }
                    return;
                }
            default:
                {
                    // Unlike the other kinds, the default case also runs the holder's update hook,
                    // if one is set.
                    CommentActionHandler handler = (CommentActionHandler) target;
                    ((ProgressHost) ((CommentViewHolder) handler.viewHolder).context).stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showSuccess((MservicesActivity) ((CommentViewHolder) handler.viewHolder).context, message);
                    }
                    Runnable onUpdate = ((CommentViewHolder) handler.viewHolder).onUpdate;
                    if (onUpdate != null) {
                        onUpdate.run();
                    }
                    return;
                }
        }
    }

    @Override
    public int getStartPadding() {
        return ((ExtendedFloatingActionButton) this.target).v;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b helper = (com.google.android.material.internal.b) target;
        FontCallback callback = helper.z;
        if (callback != null) {
            // Any pending font callback is marked cancelled before the typeface is applied.
            callback.cancelled = true;
        }
        // Setting the same typeface again is a no-op.
        if (helper.x != typeface) {
            helper.x = typeface;
            helper.i(false);
        }
    }

    @Override
    public ResourceHolder transcode(ResourceHolder holder, TranscodeOptions options) {
        // Null input gives null output. Otherwise the holder is wrapped using the target
        // Resources.
        return holder == null ? null : new DrawableResourceHolder((Resources) target, holder);
    }

    // The okhttp2 InternalCache methods (forwarding to Cache's private members; okhttp2's Cache holds its own InternalCache, and no built code uses an okhttp2 Cache) were cut with InternalCache from the implements list.

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton view = (ExtendedFloatingActionButton) this.target;
        // Example: measured 200, collapsed padding 16, v 24, w 56 gives 200 - 32 + 24 + 56 = 248.
        return view.getMeasuredWidth() - view.getCollapsedPadding() * 2 + view.v + view.w;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) this.target).w;
    }

    // The protobuf-lite writer methods and their ObjectAdapter(g) constructor (R8-renamed CodedOutputStream "g"; nothing built constructs it) were cut.

    /**
     * Target stays null here. Methods that cast target need another constructor.
     */
    public ObjectAdapter(int kind, boolean b) {
        this.kind = kind;
    }

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // Returns only the _data column for mini thumbnails (kind 1) of the video whose id is the
        // URI's last path segment.
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection,
                "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The previous insets callback is removed first, so at most one registered callback comes
        // from this adapter.
        BottomSheetDialogImpl callback = (BottomSheetDialogImpl) this.target;
        InsetsCallback insetsCallback = callback.insetsCallback;
        if (insetsCallback != null) {
            callback.behavior.Q.remove(insetsCallback);
        }
        // Null insets only unregister and do not add a new callback.
        if (insets != null) {
            InsetsCallback insetsCallback2 = new InsetsCallback(callback.bottomSheet, insets);
            callback.insetsCallback = insetsCallback2;
            ArrayList list = callback.behavior.Q;
            if (!list.contains(insetsCallback2)) {
                list.add(insetsCallback2);
            }
        }
        // Insets are returned unchanged and are not consumed.
        return insets;
    }

    @Override
    public Object construct() {
        // Kind 20 allocates without running any constructor, so fields keep their default values.
        // Kind 21 always throws with the stored message. Any other kind invokes the stored no-arg
        // constructor.
        switch (this.kind) {
            case 20:
                Class cls = (Class) this.target;
                try {
                    return InstanceAllocator.allocator.allocateInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            case 21:
                throw new JsonIOException((String) this.target);
            default:
                Constructor constructor = (Constructor) this.target;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The exception thrown by the constructor is unwrapped, so the real cause is
                    // reported.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
        }
    }

    public ObjectAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 and the default build a composite info factory. Kind 3 opens a preferences file.
     */
    public ObjectAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                InfoProvider dscMsgInfoFactory;
                try {
                    // Looked up reflectively so this still works when the class is absent. Any
                    // failure falls back to the default factory.
                    dscMsgInfoFactory = (InfoProvider) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, null);
                } catch (Exception e) {
                    dscMsgInfoFactory = ObjectAdapter.defaultInfoFactory;
                }
                // The default instance is listed first, ahead of the descriptor-based provider.
                InfoProvider[] providers = {InfoFactory.defaultInstance, dscMsgInfoFactory};
                CompositeInfoFactory infoFactory = new CompositeInfoFactory(providers);
                Charset charset = zzfa.a;
                this.target = infoFactory;
                return;
            case 3:
                HashSet hashSet = RequestLog.entries;
                // Initialization must happen before appContext is read.
                ListCopier.ensureInitialized();
                // Mode 0 is MODE_PRIVATE.
                this.target = RequestLog.appContext.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                return;
            default:
                InfoProvider2 dscMsgInfoFactory2;
                try {
                    dscMsgInfoFactory2 = (InfoProvider2) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, null);
                } catch (Exception e2) {
                    dscMsgInfoFactory2 = defaultFactory;
                }
                InfoProvider2[] providers2 = {MessageFactory.defaultInstance, dscMsgInfoFactory2};
                CompositeFactory factory = new CompositeFactory();
                factory.factories = providers2;
                Charset defaultCharset = Charsets.DEFAULT_CHARSET;
                this.target = factory;
                return;
        }
    }
}

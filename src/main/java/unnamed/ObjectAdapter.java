package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.auth.zzfa;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.CollapsingTextHelper;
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
import ir.zennetro.mybook.taghchecore.data.netobject.FilterItemWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.db.DbRepository;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * One adapter implements many callback interfaces. The kind picks the behaviour where a method
 * switches on it, and each method casts target to the type it expects, so a target that does not
 * match the method throws ClassCastException.
 */
// (The R8-merged interfaces that no served library or project class holds are dropped; the arms
// that implemented library internals now implement the real library interfaces.)
public final class ObjectAdapter implements Displayable, ResourceTranscoder<Bitmap, BitmapDrawable>, ExecutableTask, ObjectConstructor, GlobalLayoutListener.KeyboardCallback {
    public static ObjectAdapter instance;
    public static final String[] thumbnailProjection = {"_data"};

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

    public void submitUsername() {
        ((ChangeUsernameDialogFragment) target).requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /** Kind 14: ChangeUsernameDialogFragment's root layout watch; once the keyboard went away, the next focus opens it again. */
    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (kind == 14 && !visible) {
            ChangeUsernameDialogFragment.resetShowKeyboard((ChangeUsernameDialogFragment) target);
        }
    }

    public void requestRootFocus() {
        ((ChangeUsernameDialogFragment) target).rootView.requestFocus();
        // Runs after a 100 ms delay, so it comes after the focus request above.
        new Handler().postDelayed(new DeferredActionRunnable(this, 21), 100L);
    }

    // runOnHandler(SessionTask, TaskResult) was cut: a library session's handler post (SessionState,
    // SessionTask, TaskResult exist nowhere, and nothing calls it).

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
        CommerceLogger tracker = CommerceLogger.instance;
        String ecommerceId = item.getEcommerceId();
        // Tracking positions are 1-based, so adapter position 0 is reported as 1.
        int index = position + 1;
        ArrayList<FilterItemWrapper> list;
        String filterText;
        // A null filter set, a null list or an empty list all fall back to the default resource
        // text.
        if (filters != null && (list = filters.list) != null && list.size() != 0) {
            String joined = "";
            // Each filter appends its type tag and a colon, then either its tag or its value, with
            // a trailing separator. Because the list is non-empty, at least one separator is
            // present to strip.
            for (FilterItemWrapper filter : filters.list) {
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

    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            // kind 8 served the left-out AudioBookViewHolder (older twin)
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
                    // The deleted reply's holder (DeleteConfirmListener2, kind 19).
                    CommentViewHolder handler = (CommentViewHolder) target;
                    ((ProgressHost) handler.context).stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showError((MservicesActivity) handler.context, message);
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
                        OtpCountdown.getInstance().reset();
                        AddEmailDialogFragment.runShowOtpAnim(fragment);
                    }
                    return;
                }
            // kind 8 (wishlist add answer) served the left-out AudioBookViewHolder (older twin)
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
                    // The deleted reply's holder (DeleteConfirmListener2, kind 19).
                    CommentViewHolder handler = (CommentViewHolder) target;
                    ((ProgressHost) handler.context).stopProgress();
                    if (!AppHelper.isNullOrEmpty(message)) {
                        ToastHelper.INSTANCE.showSuccess((MservicesActivity) handler.context, message);
                    }
                    Runnable onUpdate = handler.onUpdate;
                    if (onUpdate != null) {
                        onUpdate.run();
                    }
                    return;
                }
        }
    }

    // The ExtendedFloatingActionButton arms (its package-private Size) read the extended paddings
    // through the view's public padding getters.
    public int getStartPadding() {
        return ((ExtendedFloatingActionButton) this.target).getPaddingStart();
    }

    public void applyTypeface(Typeface typeface) {
        CollapsingTextHelper helper = (CollapsingTextHelper) target;
        // Any pending font callback is cancelled before the typeface is applied; setting the same
        // typeface again is a no-op (CollapsingTextHelper.setCollapsedTypeface does both).
        helper.setCollapsedTypeface(typeface);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> holder, Options options) {
        // Null input gives null output. Otherwise the holder is wrapped using the target
        // Resources.
        return holder == null ? null : LazyBitmapDrawableResource.obtain((Resources) target, holder);
    }

    // The okhttp2 InternalCache methods (forwarding to Cache's private members; okhttp2's Cache holds its own InternalCache, and no built code uses an okhttp2 Cache) were cut with InternalCache from the implements list.

    public int getWidth() {
        ExtendedFloatingActionButton view = (ExtendedFloatingActionButton) this.target;
        // Example: measured 200, collapsed padding 16, v 24, w 56 gives 200 - 32 + 24 + 56 = 248.
        // (The collapsed padding is (collapsed size - icon size) / 2; the collapsed size is the height.)
        return view.getMeasuredWidth() - (view.getMeasuredHeight() - view.getIconSize()) + view.getPaddingStart() + view.getPaddingEnd();
    }

    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    public int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) this.target).getPaddingEnd();
    }

    // The protobuf-lite writer methods and their ObjectAdapter(g) constructor (R8-renamed CodedOutputStream "g"; nothing built constructs it) were cut.

    /**
     * Target stays null here. Methods that cast target need another constructor.
     */
    public ObjectAdapter(int kind, boolean b) {
        this.kind = kind;
    }

    public Cursor queryVideoThumbnail(Uri uri) {
        // Returns only the _data column for mini thumbnails (kind 1) of the video whose id is the
        // URI's last path segment.
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection,
                "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    // onApplyWindowInsets was cut: BottomSheetDialog's edge-to-edge insets lambda (BottomSheetDialogImpl,
    // InsetsCallback = its private EdgeToEdgeCallback exist nowhere, and nothing builds this kind).

    @Override
    public Object construct() {
        // Kind 20 allocates without running any constructor, so fields keep their default values.
        // Kind 21 always throws with the stored message. Any other kind invokes the stored no-arg
        // constructor.
        switch (this.kind) {
            case 20:
                Class cls = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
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

    // writeInt32 ... writeUInt64 (the protobuf field writers) cut: they need com.google.protobuf.g, the R8-renamed CodedOutputStream, which the served protobuf does not have.

    public ObjectAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // ObjectAdapter(int) was cut: protobuf-lite's schema-factory lookup (kind 2 and default: InfoProvider,
    // MessageFactory, CompositeFactory exist nowhere) and the Facebook SDK's token cache preferences
    // (kind 3); nothing calls it.
}

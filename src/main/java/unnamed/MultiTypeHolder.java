package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdm;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.reactivex.exceptions.CompositeException;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.pass.PasswordViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Shared implementation of many callbacks; {@code kind} selects which behaviour applies.
 */
public final class MultiTypeHolder implements Bindable, Binder2, ContentHolder, Displayable, ViewBinding, Observer3, Stoppable, Observer2, Cancelable2, StreamCallbacks, OnApplyWindowInsetsListener, OnCompleteListener, RemoteCall, zzdm {
    /**
     * What target and extra hold, and their types, depend on kind. Each method casts them for the
     * kind it serves.
     */
    public Object extra;
    public final int kind;
    public Object target;

    /**
     * Shared by all instances and filled only by the Bridge constructor.
     */
    public static HashMap styleCache = null;
    public static HashMap styleTypes = null;

    public MultiTypeHolder(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The flag only selects this overload; the two objects are stored in swapped order.
     */
    public MultiTypeHolder(int kind, Object extra, boolean flag, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Kinds 7, 15 and 17 need working containers from construction, and every other kind leaves
     * target and extra null. Kind 7 backs getOrAddList and findAssignableTargets. Kind 15 backs
     * the append methods, toSpannable and toString.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new ArrayList();
                this.extra = new HashMap();
                return;
            case 15:
                this.extra = new StringBuilder();
                this.target = new ArrayList();
                return;
            case 17:
                this.target = new StringBuilder();
                this.extra = null;
                return;
            default:
                return;
        }
    }

    public MultiTypeHolder(zzaj owner, PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest) {
        this.kind = 23;
        this.target = pendingIntent;
        this.extra = sleepSegmentRequest;
    }

    public MultiTypeHolder(TitleBannerBinding binding, NoInstanceBase item) {
        this.kind = 9;
        // binding must be non-null. item is stored as given, and showIcon checks its type later.
        CoreUtils.checkParam(binding, "binding");
        this.target = item;
        this.extra = binding;
    }

    public MultiTypeHolder(ViewPager viewPager) {
        this.kind = 18;
        this.extra = viewPager;
        // One Rect is reused on every insets pass instead of being allocated each time.
        this.target = new Rect();
    }

    public MultiTypeHolder(QuoteCommentsAdapter quoteCommentsAdapter) {
        this.kind = 4;
        this.extra = quoteCommentsAdapter;
        this.target = "";
    }

    public MultiTypeHolder(Bridge bridge) {
        this.kind = 16;
        this.extra = bridge;
        this.target = new ComponentHolder(bridge);
        // These maps are static, so only the first kind 16 instance builds them, and every later
        // instance shares them.
        if (styleCache == null) {
            styleCache = new HashMap();
        }
        if (styleTypes == null) {
            HashMap hashMap = new HashMap();
            styleTypes = hashMap;
            hashMap.put("color", new CssValue(0));
            CssSpanStyle cssSpanStyle = new CssSpanStyle(1);
            cssSpanStyle.value = "#fff";
            styleTypes.put("background-color", cssSpanStyle);
            CssSpanStyle cssSpanStyle2 = new CssSpanStyle(0);
            cssSpanStyle2.value = "right";
            styleTypes.put("text-align", cssSpanStyle2);
            styleTypes.put("vertical-align", new CssStyle(3));
            styleTypes.put("font-size", new CssValue(1));
            styleTypes.put("direction", new CssStyle(1));
            styleTypes.put("highlight", new CssStyle(2));
            styleTypes.put("href", new CssStyle(0));
        }
    }

    /**
     * The view must itself be the LinearLayout root, or the cast throws ClassCastException. A
     * missing R.id.pgrs child fails with a NullPointerException naming that resource.
     */
    public static MultiTypeHolder bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        LProgressWheel lProgressWheel = (LProgressWheel) ViewBindings.findChildViewById(view, R.id.pgrs);
        if (lProgressWheel != null) {
            return new MultiTypeHolder(8, linearLayout, lProgressWheel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pgrs)));
    }

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when it is a
        // checked exception. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(...)", so flow analysis sees that path end.
        throw (T) thrown;
    }

    @Override
    public BaseItemBinder createViewHolder(ViewGroup viewGroup, int i) {
        CoreUtils.checkParam(viewGroup, "parent");
        ResultAdapterData resultAdapterData = (ResultAdapterData) this.extra;
        Context context = (Context) this.target;
        BaseItemBinder iconViewHolder;
        // Only view type 1 inflates the header binding. Types 0 and 2, and every other type,
        // inflate the same item layout.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    CoreUtils.checkValue(inflater, "from(...)");
                    int bindingId = ItemBinding2.bindingId;
                    ItemBinding2 itemBinding = (ItemBinding2) DataBindingUtil.inflate(inflater, 2131558827, viewGroup, false,
                            DataBindingUtil.getDefaultComponent());
                    iconViewHolder = new IconViewHolder(context, itemBinding, resultAdapterData);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    CoreUtils.checkValue(inflater, "from(...)");
                    int bindingId = ItemBinding2.bindingId;
                    ItemBinding2 itemBinding = (ItemBinding2) DataBindingUtil.inflate(inflater, 2131558827, viewGroup, false,
                            DataBindingUtil.getDefaultComponent());
                    iconViewHolder = new IconViewHolder(context, itemBinding, resultAdapterData);
                }
            } else {
                LayoutInflater inflater = LayoutInflater.from(context);
                CoreUtils.checkValue(inflater, "from(...)");
                int bindingId = HeaderBinding.bindingId;
                HeaderBinding headerBinding = (HeaderBinding) DataBindingUtil.inflate(inflater, 2131558828, viewGroup, false,
                        DataBindingUtil.getDefaultComponent());
                iconViewHolder = new IconViewHolder(context, headerBinding, resultAdapterData);
            }
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            CoreUtils.checkValue(inflater, "from(...)");
            int bindingId = ItemBinding2.bindingId;
            ItemBinding2 itemBinding = (ItemBinding2) DataBindingUtil.inflate(inflater, 2131558827, viewGroup, false,
                    DataBindingUtil.getDefaultComponent());
            iconViewHolder = new IconViewHolder(context, itemBinding, resultAdapterData);
        }
        return iconViewHolder;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Kinds 22 to 27 each start their own location service call. Every other kind is treated
        // as a geofencing request.
        int i = this.kind;
        switch (i) {
            case 22:
                zzg zzgVar = (zzg) obj;
                Api api = zzaj.zzb;
                TaskResultHolder taskResultHolder = new TaskResultHolder((TaskCompletionSource) obj2);
                ActivityTransitionRequest activityTransitionRequest = (ActivityTransitionRequest) this.target;
                // The checks run before getService is reached, so a missing request or
                // PendingIntent fails with NullPointerException and no service call is made.
                Preconditions.checkNotNull(activityTransitionRequest, "activityTransitionRequest must be specified.");
                PendingIntent pendingIntent = (PendingIntent) this.extra;
                Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                Preconditions.checkNotNull(taskResultHolder, "ResultHolder not provided.");
                ((zzv) zzgVar.getService()).zzj(activityTransitionRequest, pendingIntent, new StatusCallback(taskResultHolder));
                return;
            case 23:
                zzg zzgVar2 = (zzg) obj;
                TaskStatusCallback statusCallback = new TaskStatusCallback((TaskCompletionSource) obj2);
                ((zzv) zzgVar2.getService()).zzm((PendingIntent) this.target, (SleepSegmentRequest) this.extra, statusCallback);
                return;
            case 24:
                zzg zzgVar3 = (zzg) obj;
                Api api2 = zzaj.zzb;
                TaskResultHolder taskResultHolder2 = new TaskResultHolder((TaskCompletionSource) obj2);
                zzb recognitionRequest = (zzb) this.target;
                Preconditions.checkNotNull(recognitionRequest, "ActivityRecognitionRequest can't be null.");
                PendingIntent pendingIntent2 = (PendingIntent) this.extra;
                Preconditions.checkNotNull(pendingIntent2, "PendingIntent must be specified.");
                Preconditions.checkNotNull(taskResultHolder2, "ResultHolder not provided.");
                ((zzv) zzgVar3.getService()).zzi(recognitionRequest, pendingIntent2, new StatusCallback(taskResultHolder2));
                return;
            case 25:
                zzdu zzduVar = (zzdu) obj;
                Api.ClientKey clientKey4 = zzbi.k;
                zzduVar.zzC((ListenerHolder) this.target, (DeviceOrientationRequest) this.extra, (TaskCompletionSource) obj2);
                return;
            case 26:
                zzdu zzduVar2 = (zzdu) obj;
                Api.ClientKey clientKey5 = zzbi.k;
                zzduVar2.zzr((CurrentLocationRequest) this.target, (CancellationToken) this.extra, (TaskCompletionSource) obj2);
                return;
            case 27:
                zzdu zzduVar3 = (zzdu) obj;
                Api.ClientKey clientKey6 = zzbi.k;
                zzduVar3.zzu((PendingIntent) this.target, (LocationRequest) this.extra, (TaskCompletionSource) obj2);
                return;
            default:
                ((zzdu) obj).zzE((GeofencingRequest) this.target, (PendingIntent) this.extra, (TaskCompletionSource) obj2);
                return;
        }
    }

    /**
     * The span's start is the text length before appending, so the span covers exactly the text
     * added by this call. Example: with "ab" already built, appending "cde" records start 2.
     */
    public void appendStrikethrough(int i, int i2, String str) {
        StringBuilder sb = (StringBuilder) this.extra;
        ((ArrayList) this.target).add(new StyledSpan(sb.length(), i, i2, str, true));
        sb.append(str);
    }

    /**
     * Same as appendStrikethrough, except the span is not struck through.
     */
    public void appendText(int i, int i2, String str) {
        StringBuilder sb = (StringBuilder) this.extra;
        ((ArrayList) this.target).add(new StyledSpan(sb.length(), i, i2, str, false));
        sb.append(str);
    }

    @Override
    public void resetMarkLimit() {
        com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a) this.target;
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }

    @Override
    public void onSubscribe(CancelHandle cancelHandle) {
        switch (this.kind) {
            case 11:
                ((Observer2) this.target).onSubscribe(cancelHandle);
                return;
            default:
                ((Observer2) this.target).onSubscribe(cancelHandle);
                return;
        }
    }

    @Override
    public void cancel() {
        ((Presenter) this.target).dismiss((Event) this.extra);
    }

    public SpannableStringBuilder toSpannable() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(((StringBuilder) this.extra).toString());
        Iterator it = ((ArrayList) this.target).iterator();
        while (it.hasNext()) {
            StyledSpan styledSpan = (StyledSpan) it.next();
            // Throws NullPointerException on a null entry before any span is set for it.
            styledSpan.getClass();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(styledSpan.color);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(styledSpan.size);
            String str = styledSpan.text;
            int length = str.length();
            int i = styledSpan.start;
            // Each span ends at its start plus its own text length, so start 2 with "cde" covers 2
            // to 5. This holds only while text enters the builder through appendText or
            // appendStrikethrough.
            spannableStringBuilder.setSpan(foregroundColorSpan, i, length + i, 17);
            spannableStringBuilder.setSpan(absoluteSizeSpan, i, str.length() + i, 17);
            if (styledSpan.strikethrough) {
                spannableStringBuilder.setSpan(new StrikethroughSpan(), i, str.length() + i, 17);
            }
        }
        return spannableStringBuilder;
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 11:
                ((Observer2) this.target).onError(th);
                return;
            default:
                // Other kinds turn the error into a value through the dispatcher and deliver it as
                // a success. If the dispatcher itself throws, both errors reach the observer
                // together in a CompositeException and no success is sent.
                ExtractorDispatcher extractorDispatcher = (ExtractorDispatcher) ((FallbackSingle) this.extra).payload;
                Observer2 observer2 = (Observer2) this.target;
                Object apply;
                try {
                    apply = extractorDispatcher.apply(th);
                } catch (Throwable th2) {
                    AppUtils3.rethrowFatal(th2);
                    observer2.onError(new CompositeException(th, th2));
                    return;
                }
                observer2.onSuccess(apply);
                return;
        }
    }

    /**
     * extra is the tail and target the head. Both are null exactly when the queue is empty, and a
     * head without a tail is rejected. The appended node's next is not cleared, so anything it
     * already links to joins the queue.
     */
    public synchronized void enqueue(Node node) {
        Node node2 = (Node) this.extra;
        if (node2 == null) {
            if (((Node) this.target) != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.extra = node;
            this.target = node;
        } else {
            node2.next = node;
            this.extra = node;
        }
        // Wakes any thread parked in takeBlocking.
        notifyAll();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return ((StringBuilder) this.extra).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 11:
                Object mapped;
                try {
                    // Kind 11 maps the value through extra before passing it on. A throwing mapper
                    // is routed through onError, which for this kind forwards to the same
                    // observer, so the observer sees either the mapped value or the error, never
                    // both.
                    mapped = ((MultiTypeListener) this.extra).apply(obj);
                } catch (Throwable th) {
                    AppUtils3.rethrowFatal(th);
                    onError(th);
                    return;
                }
                ((Observer2) this.target).onSuccess(mapped);
                return;
            default:
                ((Observer2) this.target).onSuccess(obj);
                return;
        }
    }

    /**
     * target keeps each key once, in first-use order, and extra maps the key to its list. The
     * returned list is the stored one, so callers add to it in place. Both structures change only
     * under this object's lock, which findAssignableTargets also holds.
     */
    public synchronized List getOrAddList(String str) {
        List list;
        if (!((ArrayList) this.target).contains(str)) {
            ((ArrayList) this.target).add(str);
        }
        list = (List) ((HashMap) this.extra).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.extra).put(str, list);
        }
        return list;
    }

    /**
     * Collects the distinct target classes of all mappings whose source accepts {@code from}
     * and whose target is assignable to {@code to}.
     */
    public synchronized ArrayList findAssignableTargets(Class from, Class to) {
        ArrayList list = new ArrayList();
        for (String str : (ArrayList<String>) this.target) {
            List mappings = (List) ((HashMap) this.extra).get(str);
            if (mappings == null) {
                continue;
            }
            for (TypeMapping mapping : (List<TypeMapping>) mappings) {
                // A mapping matches when its source is from or a supertype of it, and its target
                // is to or a subtype of it. Example: a mapping Object to String, asked with from
                // Integer and to CharSequence, adds String. Keys are walked in registration order,
                // so the result keeps that order without repeats.
                if (mapping.from.isAssignableFrom(from) && to.isAssignableFrom(mapping.to) && !list.contains(mapping.to)) {
                    list.add(mapping.to);
                }
            }
        }
        return list;
    }

    @Override
    public View getRoot() {
        return (LinearLayout) this.target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = this.kind;
        switch (i) {
            case 18:
                // Kind 18 lets the pager apply the insets itself first, and only unconsumed insets
                // are passed on. Every child receives the same full insets, and each side keeps
                // the smallest value any child left over, so the pager reports only what no child
                // used. Example: with top 80, one child returning top 0 and another 80 gives top
                // 0. With no children the insets come back unchanged.
                WindowInsetsCompat onApplyWindowInsets = ViewCompat.onApplyWindowInsets(view, insets);
                if (!onApplyWindowInsets.isConsumed()) {
                    Rect rect = (Rect) this.target;
                    rect.left = onApplyWindowInsets.getSystemWindowInsetLeft();
                    rect.top = onApplyWindowInsets.getSystemWindowInsetTop();
                    rect.right = onApplyWindowInsets.getSystemWindowInsetRight();
                    rect.bottom = onApplyWindowInsets.getSystemWindowInsetBottom();
                    ViewPager viewPager2 = (ViewPager) this.extra;
                    int childCount = viewPager2.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        WindowInsetsCompat dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(viewPager2.getChildAt(i2), onApplyWindowInsets);
                        rect.left = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    onApplyWindowInsets = onApplyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return onApplyWindowInsets;
            default:
                // The stored padding is copied into a fresh holder on every pass, so the listener
                // can change it without altering the values kept in extra.
                InsetsHolder insetsHolder2 = new InsetsHolder();
                InsetsHolder insetsHolder3 = (InsetsHolder) this.extra;
                insetsHolder2.left = insetsHolder3.left;
                insetsHolder2.top = insetsHolder3.top;
                insetsHolder2.right = insetsHolder3.right;
                insetsHolder2.bottom = insetsHolder3.bottom;
                return ((InsetsListener) this.target).onInsets(view, insets, insetsHolder2);
        }
    }

    @Override
    public void onComplete(Task task) {
        ((zaad) this.extra).b.remove((TaskCompletionSource) this.target);
    }

    @Override
    public void showIcon(Context context) {
        CoreUtils.checkParam(context, "context");
        // Only ImageIconItem and SearchBox items show an icon. Any other item leaves iconView as
        // it was. The image is requested at 25dp converted to pixels for this context.
        NoInstanceBase noInstanceBase = (NoInstanceBase) this.target;
        TitleBannerBinding titleBannerBinding = (TitleBannerBinding) this.extra;
        if (noInstanceBase instanceof ImageIconItem) {
            Icon icon = ((ImageIconItem) noInstanceBase).getIcon();
            ImageView imageView = titleBannerBinding.iconView;
            imageView.setVisibility(0);
            ImageLoader imageLoader = AppUtils3.getGlideRequestManager(context);
            imageLoader.load(AppHelper.buildSizedUrl(0, AppUtils3.dpToPx(25.0f, context), icon != null ? icon.getImageUrl() : null)).into(imageView);
            int color = CoreUtils.theme().iconColor(context);
            titleBannerBinding.iconView.setColorFilter(color);
        } else if (noInstanceBase instanceof SearchBox) {
            Icon icon2 = ((SearchBox) noInstanceBase).getIcon();
            ImageView imageView2 = titleBannerBinding.iconView;
            imageView2.setVisibility(0);
            ImageLoader imageLoader2 = AppUtils3.getGlideRequestManager(context);
            imageLoader2.load(AppHelper.buildSizedUrl(0, AppUtils3.dpToPx(25.0f, context), icon2 != null ? icon2.getImageUrl() : null)).into(imageView2);
            int color2 = CoreUtils.theme().iconColor(context);
            titleBannerBinding.iconView.setColorFilter(color2);
        }
    }

    @Override
    public void onSubscriptionInfo(SubscriptionInfo info) {
        PasswordViewModel viewModel = (PasswordViewModel) this.target;
        CoreUtils.checkParam(info, "subscriptionInfo");
        try {
            viewModel.subscriptionState.update(info);
            List<DeskItem> itemsOnDesk = info.itemsOnDesk;
            // The current book comes from the first desk item and is set only when the list is
            // non-empty. The list is submitted either way, including null.
            if (itemsOnDesk != null && itemsOnDesk.size() > 0) {
                int bookId = info.itemsOnDesk.get(0).bookId;
                viewModel.currentBook.set(bookId);
            }
            viewModel.deskItems.submit(info.itemsOnDesk);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadInto(BitmapCache bitmapCache, Bitmap bitmap) {
        try {
            IOException iOException = ((ErrorHolder) this.extra).error;
            // A recorded IOException means the load failed. The bitmap is handed to bitmapCache
            // before throwing, so it is not lost. With no error this method does nothing.
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapCache.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            // Rethrows the checked IOException without wrapping, although this method declares
            // none.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onRequestFailed(String str) {
        switch (this.kind) {
            case 0:
                // Kind 0 only checks the message and shows nothing on failure.
                CoreUtils.checkParam(str, "msg");
                return;
            case 5: {
                MservicesActivity activity = (MservicesActivity) this.target;
                // A null activity leaves nothing to update, and the callback does nothing. A null
                // or empty message skips the toast but still stops the progress.
                if (activity != null) {
                    activity.stopProgress();
                    if (!AppHelper.isNullOrEmpty(str)) {
                        Toaster.instance.showError(activity, str);
                    }
                }
                return;
            }
            default:
                CoreUtils.checkParam(str, "msg");
                ((ReadingDeskViewModel) this.target).events.emit(new ActionResult(false, str, null));
                return;
        }
    }

    @Override
    public void onRequestSucceeded(String str) {
        switch (this.kind) {
            case 0: {
                CoreUtils.checkParam(str, "msg");
                PasswordViewModel viewModel = (PasswordViewModel) this.target;
                // Navigation is posted before afterSubmit runs.
                viewModel.navigation.setValue(new OneTimeEvent(new PasswordResult((PasswordRequest) this.extra)));
                PasswordViewModel.afterSubmit(viewModel);
                return;
            }
            case 5: {
                MservicesActivity activity = (MservicesActivity) this.target;
                if (activity != null) {
                    activity.stopProgress();
                    if (!AppHelper.isNullOrEmpty(str)) {
                        Toaster.instance.showSuccess(activity, str);
                    }
                    // onDone runs after the toast and only while the activity is non-null.
                    Runnable runnable = ((ProgressRequest) this.extra).onDone;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            default:
                CoreUtils.checkParam(str, "msg");
                ((ReadingDeskViewModel) this.target).events.emit(new ActionResult(true, str, (ActionData) this.extra));
                return;
        }
    }

    @Override
    public void onMessage(String message) {
        CoreUtils.checkParam(message, "message");
        ((Presenter) this.target).showMessage(message);
    }

    @Override
    public void onFailure(Exception exc) {
        SourceLoader loader = (SourceLoader) this.extra;
        Request2 request2 = (Request2) this.target;
        Request2 request22 = loader.activeRequest;
        // Only the loader's current request may report. Results from a request that has since been
        // replaced are dropped.
        if (request22 != null && request22 == request2) {
            SourceLoader loader2 = (SourceLoader) this.extra;
            Request2 request23 = (Request2) this.target;
            com.bumptech.glide.load.engine.a callback = loader2.callback;
            LoadKey loadKey = loader2.originalKey;
            Key2 key2 = request23.key;
            callback.b(loadKey, exc, key2, key2.getSource());
        }
    }

    @Override
    public void onImpression() {
        ((Presenter) this.target).dismiss((Event) this.extra);
    }

    @Override
    public void onRemove() {
        ((Presenter) this.target).dismiss((Event) this.extra);
    }

    @Override
    public void onResponse(Object obj) {
        SourceLoader loader = (SourceLoader) this.extra;
        Request2 request2 = (Request2) this.target;
        Request2 request22 = loader.activeRequest;
        // Same guard as onFailure: a result from a replaced request is ignored.
        if (request22 != null && request22 == request2) {
            SourceLoader loader2 = (SourceLoader) this.extra;
            Request2 request23 = (Request2) this.target;
            Validator validator = loader2.helper.validator;
            // Null data, or data from a source the validator won't cache, goes to the callback at
            // once. Otherwise it is stored in pendingData first, so it is in place before the
            // callback is invoked.
            if (obj == null || !validator.isCacheable(request23.key.getSource())) {
                com.bumptech.glide.load.engine.a callback = loader2.callback;
                HashableKey hashableKey = request23.sourceKey;
                Key2 key2 = request23.key;
                callback.a(hashableKey, obj, key2, key2.getSource(), loader2.originalKey);
                return;
            }
            loader2.pendingData = obj;
            loader2.callback.n(2);
        }
    }

    @Override
    public ListenerHolder zza() {
        return (ListenerHolder) this.target;
    }

    @Override
    public void zzb(ListenerHolder holder) {
        throw new IllegalStateException();
    }

    public synchronized Node poll() {
        Node node2 = (Node) this.target;
        // When the last node is taken the tail is cleared too, so head and tail stay null
        // together. The returned node keeps its next link.
        if (node2 != null && (this.target = node2.next) == null) {
            this.extra = null;
        }
        return node2;
    }

    @Override
    public void zzc() {
        ((TaskCompletionSource) this.extra).trySetResult(null);
    }

    /**
     * Waits at most one second for a node, then takes the head, which may be null.
     */
    public synchronized Node takeBlocking() throws InterruptedException {
        if (((Node) this.target) == null) {
            // wait releases the monitor so enqueue can run. The head is checked only once, so a
            // timeout, an early wakeup or a node taken by another caller all end in a null result.
            // InterruptedException propagates to the caller.
            wait(1000);
        }
        return poll();
    }
}

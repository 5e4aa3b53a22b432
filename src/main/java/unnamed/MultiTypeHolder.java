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

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of many callbacks; {@code kind} selects which behaviour applies.
 */
public final class MultiTypeHolder implements Displayable, ViewBinding {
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
        Intrinsics.checkNotNullParameter(binding, "binding");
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

    // MultiTypeHolder(...) cut: it needs CssSpanStyle, CssStyle, CssValue (in no file of the tree).

    // bind(...) cut: it needs members that no class here has (pgrs), and its only caller (RecyclerHolder's createViewHolder) is cut.

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when it is a
        // checked exception. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(...)", so flow analysis sees that path end.
        throw (T) thrown;
    }

    // createViewHolder(...) cut: it needs BaseItemBinder, IconViewHolder, ItemBinding2, ResultAdapterData (in no file of the tree).

    // accept(...) cut: it needs play-services internals (zzdu, its k) that are not public in the served library.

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

    public SpannableStringBuilder buildSpannable() {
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

    // onError(...) cut: it needs FallbackSingle (in no file of the tree); the left-out ExtractorDispatcher.

    // enqueue(...) cut: it needs Node (in no file of the tree).

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return ((StringBuilder) this.extra).toString();
            default:
                return super.toString();
        }
    }

    // onSuccess(...) cut: it needs members that no class here has (apply, onSuccess).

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

    // findAssignableTargets(...) cut: it needs TypeMapping (in no file of the tree).

    @Override
    public View getRoot() {
        return (LinearLayout) this.target;
    }

    // onApplyWindowInsets(...) cut: it needs InsetsListener (in no file of the tree).

    // onComplete(...) cut: it needs R8-renamed library members (b) that the served libraries lack.

    // showIcon(...) cut: it needs Icon, ImageIconItem, ImageLoader, SearchBox (in no file of the tree).

    // onSubscriptionInfo(...) cut: it needs members that no class here has (currentBook, deskItems, subscriptionState).

    // loadInto(...) cut: it needs BitmapCache, ErrorHolder (in no file of the tree).

    // onRequestFailed(...) cut: it needs ActionResult, Toaster (in no file of the tree).

    // onRequestSucceeded(...) cut: it needs ActionData, ActionResult, OneTimeEvent, PasswordRequest, PasswordResult, ProgressRequest, Toaster (in no file of the tree).

    // onMessage(...) cut: it needs members that no class here has (showMessage).

    // onFailure(...) cut: it needs Key2, LoadKey, SourceLoader (in no file of the tree).

    // onImpression(...) cut: it needs Event (in no file of the tree).

    // onRemove(...) cut: it needs Event (in no file of the tree).

    // onResponse(...) cut: it needs Key2, SourceLoader, Validator (in no file of the tree).

    public ListenerHolder zza() {
        return (ListenerHolder) this.target;
    }

    public void zzb(ListenerHolder holder) {
        throw new IllegalStateException();
    }

    // poll(...) cut: it needs Node (in no file of the tree).

    public void zzc() {
        ((TaskCompletionSource) this.extra).trySetResult(null);
    }

    // takeBlocking(...) cut: it needs Node (in no file of the tree).
}

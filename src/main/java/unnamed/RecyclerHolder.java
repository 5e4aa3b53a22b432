package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.lang.ref.ReferenceQueue;
import java.net.URLDecoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * What the four fields hold depends on variant; each constructor and factory sets its own layout,
 * and methods cast the fields for the variant they serve.
 */
public class RecyclerHolder implements ViewBinding {
    public final int variant;
    public Object primary;
    public Object secondary;
    public Object root;
    public Object tertiary;

    public RecyclerHolder(int variant, boolean z) {
        this.variant = variant;
    }

    // RecyclerHolder(...) cut: it needs ViewTheme (in no file of the tree).

    // RecyclerHolder(...) cut: it needs ResultAdapterData (in no file of the tree); the left-out SearchResultsAdapter.

    // RecyclerHolder(...) cut: it needs SvgPath (in no file of the tree).

    public RecyclerHolder(Object obj, Object obj2, Object obj3, Object obj4, int variant) {
        this.variant = variant;
        this.root = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    // RecyclerHolder(...) cut: it needs BytePool, ThumbnailSource (in no file of the tree).

    // RecyclerHolder(...) cut: it needs OwnerRunnable, SimpleThreadFactory (in no file of the tree).

    /**
     * The views may be absent before inflateView; tertiary is only touched when secondary exists,
     * so the two text views are set together.
     */
    public void bindItem(Context context, AppTheme appTheme) {
        ImageView imageView = (ImageView) this.primary;
        if (imageView != null) {
            imageView.setImageResource(appTheme.emptyIcon());
        }
        TextView textView = (TextView) this.secondary;
        if (textView != null) {
            textView.setTextColor(appTheme.primaryTextColor(context));
            ((TextView) this.tertiary).setTextColor(appTheme.getSecondaryTextColor(context));
        }
    }

    public void inflateView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(2131558888, (ViewGroup) null, false);
        this.root = inflate;
        inflate.setBackgroundColor(CommonUtils.theme().backgroundColor(context));
        this.primary = (ImageView) ((View) this.root).findViewById(2131363214);
        this.secondary = (TextView) ((View) this.root).findViewById(R.id.title);
        this.tertiary = (TextView) ((View) this.root).findViewById(2131364258);
        // Must follow the view lookups, as setTitles writes to secondary and tertiary.
        setTitles(context);
    }

    /**
     * Cubic Bézier at t = f with control values f2..f5. Example: t 0.5 with 0, 0, 1, 1 gives 0.375
     * + 0.125 = 0.5.
     */
    public static double cubicBezier(float f, float f2, float f3, float f4, float f5) {
        double d = f;
        double d1 = 1.0 - d;
        return f4 * 3.0d * d1 * d * d + (f3 * 3.0d * d1 * d1 * d + f2 * d1 * d1 * d1) + f5 * f * f * f;
    }

    /**
     * Finds where to break a line of at most 74 chars. A newline or tab at index 74 or less breaks
     * just after it. Otherwise the last space, newline or carriage return at or before 74
     * (ignoring index 0) is returned. Failing that, the first one after 74 is returned. -1 means
     * no break is needed or none is possible. Example: 80 chars with the only space at 70 gives
     * 70.
     */
    public static int findWrapIndex(String str) {
        int indexOf = str.indexOf(10, 0);
        if (indexOf == -1 || indexOf > 74) {
            indexOf = str.indexOf(9, 0);
            if (indexOf == -1 || indexOf > 74) {
                // A string of 74 chars or fewer needs no wrap.
                if (74 >= str.length()) {
                    return -1;
                }
                int i = 74;
                while (i >= 0) {
                    char charAt = str.charAt(i);
                    if (charAt == ' ' || charAt == '\n' || charAt == '\r') {
                        break;
                    }
                    i--;
                }
                if (i > 0) {
                    return i;
                }
                int i2 = 74;
                while (i2 < str.length()) {
                    char charAt2 = str.charAt(i2);
                    if (charAt2 == ' ' || charAt2 == '\n' || charAt2 == '\r') {
                        break;
                    }
                    i2++;
                }
                indexOf = i2;
                return indexOf == str.length() ? -1 : indexOf;
            }
        }
        return indexOf + 1;
    }

    /**
     * i tracks the ID being looked up, so the exception names the first missing view.
     */
    public static RecyclerHolder bind(View view) {
        int i = 2131362469;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362469);
        if (recyclerView != null) {
            i = 2131362470;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131362470);
            if (recyclerView2 != null) {
                i = 2131364660;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364660);
                if (appCompatTextView != null) {
                    return new RecyclerHolder((ConstraintLayout) view, recyclerView, recyclerView2, appCompatTextView, 19);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RecyclerHolder inflateCard(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558693, viewGroup, false);
        int i = 2131363143;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363143);
        if (appCompatImageView != null) {
            i = 2131364628;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364628);
            if (appCompatTextView != null) {
                i = 2131364738;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131364738);
                if (findChildViewById != null) {
                    return new RecyclerHolder((MaterialCardView) inflate, appCompatImageView, appCompatTextView, findChildViewById, 11);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static RecyclerHolder inflateLayout(LayoutInflater layoutInflater) {
        // No parent here, so the root's own layout params come from the layout file only.
        View inflate = layoutInflater.inflate(2131559107, (ViewGroup) null, false);
        int i = 2131362384;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362384);
        if (constraintLayout != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            i = 2131364606;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364606);
            if (appCompatTextView != null) {
                return new RecyclerHolder(frameLayout, constraintLayout, frameLayout, appCompatTextView, 26);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static RecyclerHolder inflateTextRow(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558810, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = 2131364629;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364629);
        if (appCompatTextView != null) {
            i = 2131364734;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131364734);
            if (findChildViewById != null) {
                return new RecyclerHolder(constraintLayout, constraintLayout, appCompatTextView, findChildViewById, 15);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public synchronized void notifyIdle() {
    }

    public synchronized void onPreCall() {
    }

    /**
     * Zero gives an empty string; a negative count makes the StringBuffer constructor throw.
     */
    public static String spaces(int i) {
        StringBuffer stringBuffer = new StringBuffer(i);
        int i2 = 0;
        while (i2 < i) {
            stringBuffer.append(' ');
            i2++;
        }
        return stringBuffer.toString();
    }

    // createViewHolder(...) cut: it needs CardBinding, FooterBinding2, IconViewHolder, ImageRowBinding, ImageViewHolder2, RelatedBinding, RelatedViewHolder, ResultAdapterData, SearchItemBinding, SuggestionViewHolder, TitleBinding (in no file of the tree); the left-out ListItemBinding, SearchResultBinder, SearchResultsAdapter.

    // finishAsyncCall(...) cut: it needs QueuedCall (in no file of the tree).

    // putCall(...) cut: it needs CacheEntryRef, CacheKey, CacheValue (in no file of the tree).

    /**
     * Null and empty input are returned as is; all-whitespace input becomes empty.
     */
    public static String stripTrailingWhitespace(String str) {
        int i;
        if (str != null && str.length() != 0) {
            for (i = str.length(); i > 0 && Character.isWhitespace(str.charAt(i - 1)); i--) {
            }
            return str.substring(0, i);
        }
        return str;
    }

    @Override
    public View getRoot() {
        // Valid only for the view-binding variants, whose root is a view of the type listed.
        switch (this.variant) {
            default:
                return (FrameLayout) this.root;
            case 10:
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
                return (ConstraintLayout) this.root;
            case 11:
                return (MaterialCardView) this.root;
            case 13:
            case 14:
            case 20:
                return (LinearLayout) this.root;
            case 15:
                return (ConstraintLayout) this.root;
        }
    }

    // buildSpannable(...) cut: it needs BitmapSpan, HtmlNode, HtmlNodeList, ImageSpanDrawable, ImageSpanHolder, PendingSpan, PendingSpanStack, StyleRun (in no file of the tree).

    public void setTitles(Context context) {
        ((TextView) this.secondary).setText(context.getString(2131952115));
        ((TextView) this.tertiary).setText(context.getString(2131953113));
    }

    public void finishCall(ArrayDeque arrayDeque, Object call) {
        synchronized (this) {
            // Finishing the same call twice, or one that never ran, throws.
            if (!arrayDeque.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            notifyIdle();
        }
        // Promotion (promoteCalls) ran here after the lock was released: cut with it (QueuedCall, HttpCall are in no file of the tree).
    }

    // findMatchingItem(...) cut: it needs HtmlTag, ParseContext, ViewTheme (in no file of the tree); the left-out ItemEntry.

    // writeTable(...) cut: it needs LogRow, LogTable, RowComparator (in no file of the tree).

    public synchronized int runningCallsCount() {
        // Counts both running deques.
        return ((ArrayDeque) this.secondary).size() + ((ArrayDeque) this.tertiary).size();
    }

    // Moves ready calls to running while at most 64 run in total and 5 per host.
    // promoteCalls(...) cut: it needs HttpCall, QueuedCall (in no file of the tree).

    // toString(...) cut: it needs SvgPath (in no file of the tree).

    public synchronized void onPostCall() {
    }

    // onReferenceCleared(...) cut: it needs CacheEntryRef, CacheListener, CacheValue, CachedResponse (in no file of the tree).

    public LayoutInflater getInflater() {
        // root must be a Context, as in variant 24.
        LayoutInflater from = LayoutInflater.from((Context) this.root);
        CommonUtils.requireValue(from, "from(...)");
        return from;
    }

    // executorService(...) cut: it needs EmptyBytes (in no file of the tree).
}

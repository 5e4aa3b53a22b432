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
public class RecyclerHolder implements ItemFactory, EmptyView, ViewBinding, ContentHolder {
    public final int variant;
    public Object primary;
    public Object secondary;
    public Object root;
    public Object tertiary;

    public RecyclerHolder(int variant, boolean z) {
        this.variant = variant;
    }

    public RecyclerHolder(ViewTheme viewTheme) {
        this.variant = 22;
        this.tertiary = new ArrayList();
        this.secondary = new HashSet();
        this.root = viewTheme;
    }

    public RecyclerHolder(Context context, MservicesActivity activity, ResultAdapterData adapterData, SearchResultsAdapter searchResultsAdapter) {
        this.variant = 24;
        CommonUtils.requireParam(activity, "activity");
        CommonUtils.requireParam(searchResultsAdapter, "relatedResultSuggestionAdapter");
        this.root = context;
        this.primary = activity;
        this.secondary = adapterData;
        this.tertiary = searchResultsAdapter;
    }

    /**
     * Path builder. Example: num 2 prints as <path stroke-width="2" d="M…c…"/> with the path text
     * between M and the builder's content.
     */
    public RecyclerHolder(SvgPath svgPath, Integer num) {
        this.variant = 25;
        this.primary = num;
        this.secondary = svgPath;
        this.tertiary = svgPath;
        this.root = new StringBuilder();
        ((StringBuilder) this.root).append(Character.valueOf('c'));
    }

    public RecyclerHolder(Object obj, Object obj2, Object obj3, Object obj4, int variant) {
        this.variant = variant;
        this.root = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    public RecyclerHolder(ArrayList arrayList, ThumbnailSource thumbnailSource, BytePool bytePool, ContentResolver contentResolver) {
        this.variant = 0;
        this.root = thumbnailSource;
        this.primary = bytePool;
        this.secondary = contentResolver;
        this.tertiary = arrayList;
    }

    /**
     * Variant 8 keeps ready calls in primary and running ones in secondary and tertiary. Any other
     * value gets a map of CacheEntryRef keyed by CacheKey, their ReferenceQueue, and a single
     * thread of its own.
     */
    public RecyclerHolder(int variant) {
        this.variant = variant;
        switch (variant) {
            case 8:
                this.primary = new ArrayDeque();
                this.secondary = new ArrayDeque();
                this.tertiary = new ArrayDeque();
                return;
            default:
                Executor executor = Executors.newSingleThreadExecutor(new SimpleThreadFactory(0));
                this.primary = new HashMap();
                this.secondary = new ReferenceQueue();
                this.root = executor;
                executor.execute(new OwnerRunnable(this, 3));
                return;
        }
    }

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
            ((TextView) this.tertiary).setTextColor(appTheme.secondaryTextColor(context));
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

    @Override
    public ItemBinding createViewHolder(ViewGroup viewGroup, int i) {
        ItemBinding itemBinding;
        CommonUtils.requireParam(viewGroup, "parent");
        ResultAdapterData resultAdapterData = (ResultAdapterData) this.secondary;
        Context context = (Context) this.root;
        MservicesActivity activity = (MservicesActivity) this.primary;
        // Types 6 and 7 share one layout and differ only by the last argument. Any unknown type,
        // including negatives, gets a footer filling its parent.
        switch (i) {
            case 0: {
                SearchItemBinding binding = (SearchItemBinding) DataBindingUtil.inflate(getInflater(), 2131559088, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new SearchResultBinder(context, activity, binding, resultAdapterData);
                break;
            }
            case 1: {
                ListItemBinding binding = (ListItemBinding) DataBindingUtil.inflate(getInflater(), 2131558440, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new SearchResultBinder(context, activity, binding, resultAdapterData);
                break;
            }
            case 2: {
                TitleBinding binding = (TitleBinding) DataBindingUtil.inflate(getInflater(), 2131558522, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new IconViewHolder(context, binding, resultAdapterData);
                break;
            }
            case 3: {
                RelatedBinding binding = (RelatedBinding) DataBindingUtil.inflate(getInflater(), 2131559056, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new RelatedViewHolder(context, binding, resultAdapterData, (SearchResultsAdapter) this.tertiary);
                break;
            }
            case 4: {
                ImageRowBinding binding = (ImageRowBinding) DataBindingUtil.inflate(getInflater(), 2131558453, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new ImageViewHolder2(context, binding, 1);
                break;
            }
            case 5: {
                DataBindingBase binding = (DataBindingBase) DataBindingUtil.inflate(getInflater(), 2131558441, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new ImageViewHolder2(context, binding, 0);
                break;
            }
            case 6: {
                TitleBannerBinding binding = (TitleBannerBinding) DataBindingUtil.inflate(getInflater(), 2131558843, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new SuggestionViewHolder(context, binding, resultAdapterData, 0);
                break;
            }
            case 7: {
                TitleBannerBinding binding = (TitleBannerBinding) DataBindingUtil.inflate(getInflater(), 2131558843, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new SuggestionViewHolder(context, binding, resultAdapterData, 1);
                break;
            }
            case 8: {
                MultiTypeHolder holder = MultiTypeHolder.bind(getInflater().inflate(2131559059, viewGroup, false));
                itemBinding = new IconViewHolder(context, holder);
                break;
            }
            case 9: {
                CardBinding binding = (CardBinding) DataBindingUtil.inflate(getInflater(), 2131558439, viewGroup, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.requireValue(binding, "inflate(...)");
                itemBinding = new IconViewHolder(context, activity, binding, resultAdapterData);
                break;
            }
            default: {
                FooterBinding2 footerBinding = FooterBinding2.inflate(getInflater(), viewGroup);
                int backgroundColor = CommonUtils.theme().backgroundColor(context);
                ConstraintLayout constraintLayout = (ConstraintLayout) footerBinding.rootLayout;
                constraintLayout.setBackgroundColor(backgroundColor);
                int textColor = CommonUtils.theme().primaryTextColor(context);
                ((TextView) footerBinding.messageText).setTextColor(textColor);
                constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                itemBinding = new FooterViewHolder(context, footerBinding, null, 0);
                break;
            }
        }
        return itemBinding;
    }

    public void finishAsyncCall(QueuedCall queuedCall) {
        CommonUtils.requireParam(queuedCall, "call");
        // Decrements the host count before finishing, so the promotion inside finishCall can
        // already start another call for that host.
        queuedCall.callsPerHost.decrementAndGet();
        finishCall((ArrayDeque) this.secondary, queuedCall);
    }

    public synchronized void putCall(CacheKey cacheKey, CacheValue cacheValue) {
        // A replaced entry loses its resource before being cleared, so its later release is not
        // reported to the listener.
        CacheEntryRef put = (CacheEntryRef) ((HashMap) this.primary).put(cacheKey, new CacheEntryRef(cacheKey, cacheValue, (ReferenceQueue) this.secondary));
        if (put != null) {
            put.resource = null;
            put.clear();
        }
    }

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

    @Override
    public SpannableStringBuilder buildSpannable(HtmlNodeList htmlNodeList) {
        this.secondary = new SpannableStringBuilder("");
        this.root = new PendingSpanStack(1, false);
        this.primary = new ProtoWriterAdapter(0);
        int i3 = 0;
        while (true) {
            int i5 = i3;
            if (i5 >= htmlNodeList.nodes.size()) {
                break;
            }
            HtmlNode node = htmlNodeList.nodeAt(i5);
            // Keys starting with "+" open a style, keys starting with "-" close it.
            Iterator<Map.Entry<String, String>> it = node.styleChanges.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                if (((String) next.getKey()).startsWith("+")) {
                    PendingSpanStack pendingSpanStack = (PendingSpanStack) this.root;
                    String substring = ((String) next.getKey()).substring(1);
                    String trim = ((String) next.getValue()).trim();
                    int length = ((SpannableStringBuilder) this.secondary).length();
                    PendingSpan pendingSpan = new PendingSpan();
                    pendingSpan.name = substring;
                    pendingSpan.value = trim;
                    pendingSpan.start = length;
                    pendingSpanStack.items.add(pendingSpan);
                } else if (((String) next.getKey()).startsWith("-")) {
                    ProtoWriterAdapter protoWriterAdapter = (ProtoWriterAdapter) this.primary;
                    String substring2 = ((String) next.getKey()).substring(1);
                    String trim2 = ((String) next.getValue()).trim();
                    int start = ((PendingSpanStack) this.root).startOf(((String) next.getKey()).substring(1), ((String) next.getValue()).trim());
                    int length2 = ((SpannableStringBuilder) this.secondary).length();
                    String str = node.text;
                    // A closing run ends after the text of the node carrying the close, not before
                    // it. Null text counts as length 0.
                    protoWriterAdapter.addRun(start, length2 + (str == null ? 0 : str.length()), substring2, trim2);
                    ((PendingSpanStack) this.root).close(((String) next.getKey()).substring(1), ((String) next.getValue()).trim());
                }
            }
            String str2 = node.text;
            if (str2 != null && str2.equals("\n")) {
                ((SpannableStringBuilder) this.secondary).append("\n");
            } else if (node.isTag()) {
                if (node.attr("src") != null || node.attr("xlink:href") != null) {
                    Bridge bridge = (Bridge) this.tertiary;
                    int i6 = bridge.pageWidth;
                    int i8 = bridge.pageHeight - bridge.padding;
                    // Only image and img tags fill the bytes. For other tags bytes stays null, the
                    // decode below fails inside its try, and the placeholder is drawn.
                    byte[] bytes = null;
                    if (node.tag.equals("image") || node.tag.equals("img")) {
                        int handle = -1;
                        try {
                            String a2 = node.attr("src");
                            if (a2 == null) {
                                a2 = node.attr("xlink:href");
                            }
                            // Decoding turns percent escapes, and '+' into a space, before the
                            // path is looked up.
                            String decode = URLDecoder.decode(a2, "UTF-8");
                            ePUB e = Epub.instance;
                            handle = native_libsJNI.F951ece55bbb3c6ac8e9c01615990ac68(e.nativePointer, e, node.sourcePath, decode);
                            // A handle of 0 means nothing was opened, so no bytes are read and
                            // nothing is released.
                            if (handle != 0) {
                                ePUB e3 = Epub.instance;
                                bytes = native_libsJNI.Ffd0a2e5d7ff852ca2a39bc053573e08c(e3.nativePointer, e3, handle);
                            }
                        } catch (Exception unused) {
                            // A placeholder image is drawn below instead.
                        } finally {
                            if (handle != 0) {
                                ePUB e4 = Epub.instance;
                                native_libsJNI.F03298c326601b622cb1dcb3c8285f7bf(e4.nativePointer, e4, handle);
                            }
                        }
                    }
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, new BitmapFactory.Options());
                    } catch (Exception unused3) {
                    }
                    if (bitmap == null) {
                        // Placeholder is half the page width but at most 300, and a third of that
                        // tall but no taller than the usable height. Example: page width 1080
                        // gives 300x100. createBitmap rejects a zero size, so this needs a page
                        // width of at least 6 and pageHeight - padding of at least 1.
                        int min = Math.min(i6 / 2, 300);
                        int min1 = Math.min(min / 3, i8);
                        Bitmap createBitmap = Bitmap.createBitmap(min, min1, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        canvas.drawColor(Color.argb(136, 255, 255, 255));
                        Paint paint = new Paint();
                        paint.setColor(-16777216);
                        paint.setTextSize(20.0f);
                        paint.setAntiAlias(true);
                        Paint paint2 = new Paint();
                        paint2.setStyle(Paint.Style.STROKE);
                        paint2.setStrokeWidth(1.0f);
                        paint2.setColor(-16777216);
                        // The end index 19 is the message's length in chars and must change with
                        // the text.
                        canvas.drawText("خطا در بارگذاری عکس", (min - paint.measureText("خطا در بارگذاری عکس", 0, 19)) / 2.0f, min1 / 2, paint);
                        // Inset by half a pixel so the 1px stroke stays inside the bitmap.
                        canvas.drawRect(0.5f, 0.5f, min - 0.5f, min1 - 0.5f, paint2);
                        bitmap = createBitmap;
                    }
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        IntPair intPair = new IntPair(width, height);
                        if (width <= i6 && height <= i8) {
                            // Enlarge small images by up to twice their size.
                            float min3 = Math.min(i6 - width, i8 - height);
                            float f4 = width;
                            float f5 = height;
                            float min4 = Math.min(min3 / f4, min3 / f5);
                            if (min4 > 1.0f) {
                                min4 = 1.0f;
                            }
                            float scale = min4 + 1.0f;
                            intPair = new IntPair((int) (f4 * scale), (int) (scale * f5));
                        } else {
                            // Shrink large images to fit the page, keeping the aspect ratio.
                            float ratio = (float) width / height;
                            // Fits to one pixel less than the available height, then to one less
                            // than the width if still too wide. Example: 2000x1000 into 1080x1880
                            // gives 3758 wide at height 1879, so it becomes 1079x539.
                            i8--;
                            int i11 = (int) (i8 * ratio);
                            if (i11 > --i6) {
                                i8 = (int) (1.0f / ratio * i6);
                                i11 = i6;
                            }
                            // The computed size is kept unless both sides come out zero.
                            if (i11 > 0 || i8 > 0) {
                                intPair = new IntPair(i11, i8);
                            }
                        }
                        int i13 = intPair.first;
                        int i14 = intPair.second;
                        // Rescales only when the size changed, with filtering.
                        if (i14 != height || i13 != width) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, i13, i14, true);
                        }
                    }
                    int o = ((Bridge) this.tertiary).textColor;
                    ImageSpanDrawable imageSpanDrawable = new ImageSpanDrawable();
                    Paint spanPaint = new Paint(1);
                    imageSpanDrawable.paint = spanPaint;
                    imageSpanDrawable.bitmap = bitmap;
                    // Uses the 0.299/0.587/0.114 luma weights. A light text color (luma above
                    // 127.5, e.g. white) is multiplied into the image. A dark one (e.g. black) is
                    // laid over it at alpha 100.
                    if (1.0d - ((Color.red(o) * 0.299d) + (Color.green(o) * 0.587d) + (Color.blue(o) * 0.114d)) / 255.0d < 0.5d) {
                        spanPaint.setColorFilter(new PorterDuffColorFilter(o, PorterDuff.Mode.MULTIPLY));
                    } else {
                        spanPaint.setColorFilter(new PorterDuffColorFilter(Color.argb(100, Color.red(o), Color.green(o), Color.blue(o)), PorterDuff.Mode.SRC_OVER));
                    }
                    if (bitmap != null) {
                        imageSpanDrawable.width = bitmap.getWidth();
                        imageSpanDrawable.height = bitmap.getHeight();
                    }
                    imageSpanDrawable.setBounds((((Bridge) this.tertiary).pageWidth - bitmap.getWidth()) / 2, 0, bitmap.getWidth(), bitmap.getHeight());
                    // A single object-replacement char carries both image spans.
                    SpannableString spannableString = new SpannableString("\ufffc");
                    // Centres the image horizontally. Example: page 1080 and image 200 give 440.
                    int offsetX = (((Bridge) this.tertiary).pageWidth - bitmap.getWidth()) / 2;
                    ImageSpanHolder imageSpanHolder = new ImageSpanHolder(imageSpanDrawable);
                    imageSpanHolder.offsetX = offsetX;
                    spannableString.setSpan(imageSpanHolder, 0, 1, 33);
                    spannableString.setSpan(new BitmapSpan(bitmap), 0, 1, 33);
                    ((SpannableStringBuilder) this.secondary).append((CharSequence) spannableString);
                }
            } else if (node.text != null) {
                if (i5 != htmlNodeList.nodes.size() - 1 || htmlNodeList.nodeAt(0).text == null || htmlNodeList.nodeAt(0).text.length() <= 1) {
                    ((SpannableStringBuilder) this.secondary).append((CharSequence) node.text);
                } else {
                    ((SpannableStringBuilder) this.secondary).append((CharSequence) node.text);
                }
            }
            i3 = i5 + 1;
        }
        // Styles still open at the end run to the end of the text.
        if (((PendingSpanStack) this.root).items.size() > 0) {
            while (((PendingSpanStack) this.root).items.size() > 0) {
                ProtoWriterAdapter protoWriterAdapter2 = (ProtoWriterAdapter) this.primary;
                String name = ((PendingSpanStack) this.root).peek().name;
                String value = ((PendingSpanStack) this.root).peek().value;
                protoWriterAdapter2.addRun(((PendingSpanStack) this.root).peek().start, ((SpannableStringBuilder) this.secondary).length(), name, value);
                PendingSpanStack pendingSpanStack2 = (PendingSpanStack) this.root;
                pendingSpanStack2.close(pendingSpanStack2.peek().name, ((PendingSpanStack) this.root).peek().value);
            }
        }
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((Bridge) this.tertiary);
        ComponentHolder componentHolder = new ComponentHolder((Bridge) this.tertiary);
        // Runs come off a stack, so the last added is applied first. Weight and style runs are
        // held back and applied together after all others.
        while (!((Stack) ((ProtoWriterAdapter) this.primary).runs).isEmpty()) {
            StyleRun styleRun = (StyleRun) ((Stack) ((ProtoWriterAdapter) this.primary).runs).pop();
            String str3 = styleRun.property;
            if (str3.equals("font-weight") || str3.equals("font-style")) {
                ((ArrayList) componentHolder.pendingRuns).add(styleRun);
            } else {
                styleRun.applyTo(multiTypeHolder, (SpannableStringBuilder) this.secondary);
            }
        }
        componentHolder.apply((SpannableStringBuilder) this.secondary);
        long time = htmlNodeList.getTime();
        boolean flagged = htmlNodeList.isFlagged();
        ((SpannableStringBuilder) this.secondary).setSpan(new TimedFlag(time, flagged), 0, ((SpannableStringBuilder) this.secondary).length(), 33);
        return (SpannableStringBuilder) this.secondary;
    }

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
        // Promotion runs after the lock is released.
        promoteCalls();
    }

    public ItemEntry findMatchingItem(String str, ParseContext parseContext) {
        if (str != null) {
            ArrayList arrayList = (ArrayList) this.tertiary;
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            HtmlTag htmlTag = ((ViewTheme) this.root).findTag(str, parseContext);
            // Walks from the newest entry backwards. An interrupt, a null name or a closing entry
            // ends the search with null.
            while (listIterator.hasPrevious()) {
                if (Thread.currentThread().isInterrupted()) {
                    return null;
                }
                ItemEntry itemEntry = (ItemEntry) listIterator.previous();
                if (str.equals(itemEntry.name)) {
                    return itemEntry;
                }
                if (htmlTag != null) {
                    Iterator it = htmlTag.closedBy.iterator();
                    while (it.hasNext()) {
                        // An entry listed by the tag ends the search without a match.
                        if (itemEntry.name.equals((String) it.next())) {
                            return null;
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Fields here: root is the line separator, primary the short-name prefix, secondary the
     * long-name prefix, tertiary the row order. Both passes walk the same sorted list, so index i3
     * pairs each row with its left column.
     */
    public void writeTable(PrintWriter printWriter, LogTable logTable) {
        StringBuffer stringBuffer = new StringBuffer();
        String spaces = spaces(1);
        String spaces2 = spaces(3);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(logTable.rows.values());
        Collections.sort(arrayList2, (RowComparator) this.tertiary);
        Iterator it = arrayList2.iterator();
        int i = 0;
        while (it.hasNext()) {
            LogRow logRow = (LogRow) it.next();
            StringBuffer stringBuffer2 = new StringBuffer(8);
            String str2 = logRow.shortName;
            String str3 = (String) this.secondary;
            String str4 = logRow.longName;
            if (str2 == null) {
                stringBuffer2.append(spaces);
                stringBuffer2.append(new StringBuffer("   ").append(str3).toString());
                stringBuffer2.append(str4);
            } else {
                stringBuffer2.append(spaces);
                stringBuffer2.append((String) this.primary);
                stringBuffer2.append(logRow.shortName);
                if (logRow.longName != null) {
                    stringBuffer2.append(',');
                    stringBuffer2.append(str3);
                    stringBuffer2.append(str4);
                }
            }
            int i2 = logRow.argCount;
            // A positive arg count or -2 adds " <arg>".
            if (i2 > 0 || i2 == -2) {
                stringBuffer2.append(" <");
                stringBuffer2.append("arg");
                stringBuffer2.append(">");
            }
            arrayList.add(stringBuffer2);
            // i ends as the widest left column; every row is padded to it and followed by a
            // 3-space gap.
            if (stringBuffer2.length() > i) {
                i = stringBuffer2.length();
            }
        }
        Iterator it2 = arrayList2.iterator();
        int i3 = 0;
        while (it2.hasNext()) {
            LogRow logRow2 = (LogRow) it2.next();
            StringBuffer stringBuffer3 = new StringBuffer(arrayList.get(i3).toString());
            if (stringBuffer3.length() < i) {
                stringBuffer3.append(spaces(i - stringBuffer3.length()));
            }
            stringBuffer3.append(spaces2);
            int i4 = i + 3;
            String str5 = logRow2.description;
            if (str5 != null) {
                stringBuffer3.append(str5);
            }
            String stringBuffer4 = stringBuffer3.toString();
            int findWrapIndex = findWrapIndex(stringBuffer4);
            String newLine = (String) this.root;
            if (findWrapIndex == -1) {
                stringBuffer.append(stripTrailingWhitespace(stringBuffer4));
            } else {
                stringBuffer.append(stripTrailingWhitespace(stringBuffer4.substring(0, findWrapIndex)));
                stringBuffer.append(newLine);
                // Continuation lines are indented to the description column unless that reaches
                // 74, then by one space.
                if (i4 >= 74) {
                    i4 = 1;
                }
                String spaces3 = spaces(i4);
                stringBuffer4 = new StringBuffer().append(spaces3).append(stringBuffer4.substring(findWrapIndex).trim()).toString();
                int findWrapIndex2 = findWrapIndex(stringBuffer4);
                while (findWrapIndex2 != -1) {
                    // If the only break left is the last space of the indent, the cut would leave
                    // the same text after re-indenting and loop forever. Cutting at 74 instead
                    // guarantees progress.
                    if (stringBuffer4.length() > 74 && findWrapIndex2 == i4 - 1) {
                        findWrapIndex2 = 74;
                    }
                    stringBuffer.append(stripTrailingWhitespace(stringBuffer4.substring(0, findWrapIndex2)));
                    stringBuffer.append(newLine);
                    stringBuffer4 = new StringBuffer().append(spaces3).append(stringBuffer4.substring(findWrapIndex2).trim()).toString();
                    findWrapIndex2 = findWrapIndex(stringBuffer4);
                }
                stringBuffer.append(stringBuffer4);
            }
            // No separator after the last row; println ends it.
            if (it2.hasNext()) {
                stringBuffer.append(newLine);
            }
            i3++;
        }
        printWriter.println(stringBuffer.toString());
    }

    public synchronized int runningCallsCount() {
        // Counts both running deques.
        return ((ArrayDeque) this.secondary).size() + ((ArrayDeque) this.tertiary).size();
    }

    // Moves ready calls to running while at most 64 run in total and 5 per host.
    public void promoteCalls() {
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.primary).iterator();
            CommonUtils.requireValue(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                QueuedCall queuedCall = (QueuedCall) it.next();
                int running = ((ArrayDeque) this.secondary).size();
                onPreCall();
                // The global limit holds for every remaining call, so stop. The per-host limit
                // only skips this call, since other hosts may still fit.
                if (running >= 64) {
                    break;
                }
                int perHost = queuedCall.callsPerHost.get();
                onPostCall();
                if (perHost >= 5) {
                    continue;
                }
                it.remove();
                // The host count rises before the call leaves the lock, so a second call for the
                // same host in this pass sees it.
                queuedCall.callsPerHost.incrementAndGet();
                arrayList.add(queuedCall);
                ((ArrayDeque) this.secondary).add(queuedCall);
            }
            runningCallsCount();
        }
        // Calls are handed to the executor outside the lock.
        int size = arrayList.size();
        for (int b = 0; b < size; b++) {
            QueuedCall queuedCall2 = (QueuedCall) arrayList.get(b);
            ExecutorService executorService = executorService();
            HttpCall call = queuedCall2.call;
            try {
                try {
                    executorService.execute(queuedCall2);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    call.recordFailure(interruptedIOException);
                    queuedCall2.responseCallback.onFailure(call, interruptedIOException);
                }
            } catch (Throwable th) {
                call.client.dispatcher.finishAsyncCall(queuedCall2);
                throw th;
            }
            call.client.dispatcher.finishAsyncCall(queuedCall2);
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 25:
                return new StringBuilder("<path stroke-width=\"").append((Integer) this.primary).append("\" d=\"")
                        .append(Character.valueOf('M')).append((SvgPath) this.secondary).append((StringBuilder) this.root)
                        .append("\"/>").toString();
            default:
                return super.toString();
        }
    }

    public synchronized void onPostCall() {
    }

    public void onReferenceCleared(CacheEntryRef cacheEntryRef) {
        CachedResponse cachedResponse;
        synchronized (this) {
            ((HashMap) this.primary).remove(cacheEntryRef.key);
            // The key is dropped whatever the entry holds. Only cacheable entries that still have
            // a resource reach the listener, and that call is made outside the lock.
            if (!cacheEntryRef.cacheable || (cachedResponse = cacheEntryRef.resource) == null) {
                return;
            }
        }
        CacheValue cacheValue = new CacheValue(cachedResponse, true, false, cacheEntryRef.key, (CacheListener) this.tertiary);
        ((CacheListener) this.tertiary).onReleased(cacheEntryRef.key, cacheValue);
    }

    public LayoutInflater getInflater() {
        // root must be a Context, as in variant 24.
        LayoutInflater from = LayoutInflater.from((Context) this.root);
        CommonUtils.requireValue(from, "from(...)");
        return from;
    }

    public synchronized ExecutorService executorService() {
        ThreadPoolExecutor threadPoolExecutor;
        if (this.root == null) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            String g = CommonUtils.prefixed(" Dispatcher", EmptyBytes.NAME_PREFIX);
            CommonUtils.requireParam(g, "name");
            // Created lazily. No core threads, no bound and a SynchronousQueue mean each task
            // takes an idle thread or a new one, and idle threads end after 60 seconds.
            this.root = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, new SynchronousQueue(), new NamedThreadFactory(g, false));
        }
        threadPoolExecutor = (ThreadPoolExecutor) this.root;
        CommonUtils.requireNotNull(threadPoolExecutor);
        return threadPoolExecutor;
    }
}

package unnamed;

import android.app.PendingIntent;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.location.SleepSegmentRequest;


import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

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

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when it is a
        // checked exception. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(...)", so flow analysis sees that path end.
        throw (T) thrown;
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

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return ((StringBuilder) this.extra).toString();
            default:
                return super.toString();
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

    @Override
    public View getRoot() {
        return (LinearLayout) this.target;
    }

}

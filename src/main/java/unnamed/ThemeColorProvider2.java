/*
 * Implements several unrelated library callbacks on one stateless class. Its PdfReaderTheme
 * methods return light-theme colours by resolving resource ids through ContextCompat.getColor on
 * the given context or activity, and isDarkTheme reports false. As a Glide FileOpener and
 * ResourceTranscoder, it opens files as read-only ParcelFileDescriptors and turns a GifDrawable's
 * buffer into a BytesResource. It also pads views by system window insets, answers Play services
 * Task continuations, and computes and interpolates TabLayout indicator bounds. The class has no
 * instance fields, so its four static instances behave alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;

public class ThemeColorProvider2 implements PdfReaderTheme, SuccessContinuation, ViewUtils.OnApplyWindowInsetsListener, FileLoader.FileOpener, ResourceTranscoder, Continuation, zze {
    /**
     * The four instances differ only in identity, since no method reads instance state.
     */
    public static final ThemeColorProvider2 INSTANCE_A = new ThemeColorProvider2();
    public static final ThemeColorProvider2 INSTANCE_B = new ThemeColorProvider2();
    public static final ThemeColorProvider2 INSTANCE_C = new ThemeColorProvider2();
    public static final ThemeColorProvider2 INSTANCE_D = new ThemeColorProvider2();
    /** The reader's light theme (BookMarksFragment and the PDF content dialog read it). */
    public static final ThemeColorProvider2 DEFAULT = INSTANCE_A;

    // PdfReaderTheme's getters, answered with this light theme's own colours.
    @Override
    public int getTextColor(Context context) {
        // Resolves the same colour resource as dialogPrimaryTextColor, so both change together.
        return primaryTextColor(context);
    }

    @Override
    public int getBackgroundColor(Context context) {
        // Same resource id as panelBackgroundColor.
        return ContextCompat.getColor(context, 2131100506);
    }

    @Override
    public int getTabTextColor(Context context) {
        return secondaryTextColor(context);
    }

    @Override
    public int getAccentColor(Context context) {
        // Same resource id as progressColor, but a different id from accentColor(Context).
        return ContextCompat.getColor(context, 2131100530);
    }

    @Override
    public int getDividerColor(Context context) {
        return dividerColor(context);
    }

    public static Cipher getCipher(String str, String str2) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        // A null provider falls back to the default provider search. A missing algorithm, provider
        // or padding throws the declared exceptions.
        return str2 != null ? Cipher.getInstance(str, str2) : Cipher.getInstance(str);
    }

    @Override
    public int primaryTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100523);
    }

    @Override
    public int secondaryTextColor(Context context) {
        // This id is also used by subtitleTextColor and captionTextColor.
        return ContextCompat.getColor(context, 2131100515);
    }

    @Override
    public int pageBackgroundColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100504);
    }

    @Override
    public int dialogPrimaryTextColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100523);
    }

    /**
     * Returns an empty rect for a null view. When the indicator is not full width and the view is a
     * tab's TabView, the rect is centered on the tab with the content's size, widened to at least
     * ViewUtils.dpToPx(..., 24); otherwise it is the view's own bounds.
     */
    public static RectF getTabIndicatorRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabLayout.TabView)) {
            TabLayout.TabView tabView = (TabLayout.TabView) view;
            int contentWidth = tabContentSize(tabView, true);
            int contentHeight = tabContentSize(tabView, false);
            // Tabs whose content is narrower than 24 dp still get an indicator that wide.
            int minAnimationThreshold = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minAnimationThreshold) {
                contentWidth = minAnimationThreshold;
            }
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            // Integer halves truncate. For example, a tab spanning x 100 to 300 with content width
            // 61 gives centerX 200 and halfWidth 30, so the rect runs from 170 to 230.
            int halfWidth = contentWidth / 2;
            int halfHeight = contentHeight / 2;
            return new RectF(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, centerY + halfHeight);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * The width (or height) that a tab's visible children (text, icon, custom view) span, as the
     * material TabView measures its content (its own getter is package-private).
     */
    static int tabContentSize(TabLayout.TabView tabView, boolean width) {
        boolean any = false;
        int start = 0;
        int end = 0;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int childStart = width ? child.getLeft() : child.getTop();
            int childEnd = width ? child.getRight() : child.getBottom();
            // The first visible child seeds the range instead of the initial zeros. A child
            // spanning 20 to 60 therefore measures 40, not 60. With no visible child, start and
            // end stay 0, so the result is 0.
            start = any ? Math.min(start, childStart) : childStart;
            end = any ? Math.max(end, childEnd) : childEnd;
            any = true;
        }
        return end - start;
    }

    @Override
    public int selectionColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100686);
    }

    @Override
    public int iconTint(Context context) {
        // titleTextColor, dialogIconTint and menuIconTint resolve this same id.
        return ContextCompat.getColor(context, 2131100521);
    }

    @Override
    public int toolbarBackgroundColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100508);
    }

    @Override
    public int dialogSecondaryTextColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100513);
    }

    @Override
    public int readerBackgroundColor(NewPDFReaderActivity newPDFReaderActivity) {
        // Same id as dialogBackgroundColor and surfaceColor.
        return ContextCompat.getColor(newPDFReaderActivity, 2131100362);
    }

    @Override
    public int titleTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100521);
    }

    @Override
    public int panelBackgroundColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100506);
    }

    @Override
    public int hintTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100519);
    }

    @Override
    public int toolbarButtonBackgroundRes() {
        return 2131231334;
    }

    @Override
    public int dialogBackgroundColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100362);
    }

    @Override
    public int highlightColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100510);
    }

    @Override
    public int progressColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100530);
    }

    @Override
    public int[] highlightPalette() {
        return ColorUtils2.PALETTE;
    }

    @Override
    public int toolbarIconTint(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100511);
    }

    @Override
    public int surfaceColor(Context context) {
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public int dialogIconTint(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100521);
    }

    @Override
    public int moreIconRes() {
        return 2131230869;
    }

    @Override
    public int subtitleTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100515);
    }

    @Override
    public int captionTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100515);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        initialPadding.bottom += windowInsetsCompat.getSystemWindowInsetBottom();
        boolean z = ViewCompat.getLayoutDirection(view) == 1;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        initialPadding.start += z ? systemWindowInsetRight : systemWindowInsetLeft;
        initialPadding.end += z ? systemWindowInsetLeft : systemWindowInsetRight;
        ViewCompat.setPaddingRelative(view, initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return windowInsetsCompat;
    }

    @Override
    public int dividerColor(Context context) {
        return ContextCompat.getColor(context, 2131100517);
    }

    @Override
    public boolean isDarkTheme() {
        return false;
    }

    @Override
    public int menuIconTint(Context context) {
        return ContextCompat.getColor(context, 2131100521);
    }

    @Override
    public int progressTrackColor(NewPDFReaderActivity newPDFReaderActivity) {
        return ContextCompat.getColor(newPDFReaderActivity, 2131100531);
    }

    @Override
    public int accentColor(Context context) {
        return ContextCompat.getColor(context, 2131100500);
    }

    @Override
    public Class getDataClass() {
        // Glide's FileOpener needs this data class to match what open returns.
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Opens read-only and throws FileNotFoundException when the file cannot be opened. The
        // descriptor stays open until close is called.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // The resource must hold a GifDrawable, or the cast throws.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        BackingArray backingArray;
        // The backing array is wrapped only for a writable, array-backed buffer.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            backingArray = new BackingArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            backingArray = null;
        }
        byte[] bytes;
        // The backing array is used directly only when it covers the whole buffer.
        if (backingArray != null && backingArray.offset == 0
                && backingArray.limit == ((byte[]) backingArray.data).length) {
            // This path hands out the GifDrawable's own array, so the bytes are shared, not
            // copied. For example, offset 0, limit 100 and array length 100 take this path.
            bytes = buffer.array();
        } else {
            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            // asReadOnlyBuffer copies position and limit, so resetting the position makes the copy
            // read bytes 0 to limit-1. For example, a limit of 80 in a 100-byte array copies 80
            // bytes.
            readOnlyBuffer.position(0);
            readOnlyBuffer.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public void onError(String str) {
        // Only rejects a null message by throwing; otherwise nothing happens.
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public void onWarning(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public Object construct() {
        // Returns a new, empty TreeSet with natural ordering on every call.
        return new TreeSet();
    }

    public void bind(Object target) {
    }

    @Override
    public Object then(Task task) {
        // Ignores the finished task and continues with a null result.
        return null;
    }

    @Override
    public Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A bundle holding the "google.messenger" key becomes a completed task with a null result.
        // Any other bundle, including null, is returned as the task's result.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? Tasks.forResult(bundle) : Tasks.forResult(null);
    }

    public void setIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabIndicatorRect = getTabIndicatorRect(tabLayout, view);
        RectF tabIndicatorRect2 = getTabIndicatorRect(tabLayout, view2);
        int i = (int) tabIndicatorRect.left;
        int i2 = (int) tabIndicatorRect2.left;
        LinearInterpolator linearInterpolator = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;
        // Moves each edge linearly from the first tab's rect to the second by fraction f, keeping
        // the drawable's current top and bottom. For example, lefts 100 and 300 with rights 160
        // and 380 at f 0.5 give left 200 and right 270. At f 0 the bounds equal the first rect,
        // and at f 1 the second.
        drawable.setBounds(Math.round((i2 - i) * f) + i, drawable.getBounds().top, Math.round(f * (((int) tabIndicatorRect2.right) - ((int) tabIndicatorRect.right))) + ((int) tabIndicatorRect.right), drawable.getBounds().bottom);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.ImageHeaderParser;
import com.getkeepsafe.relinker.MissingLibraryException;
import com.google.android.material.card.MaterialCardView;

import io.appmetrica.analytics.AppMetrica;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.zennetro.presentation.utils.LoginTextInputWatcher;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared holder: the meaning of primary, secondary and tertiary depends on kind.
public final class MultiTypeHolder2 implements BookEventListener, SelectionCallback2, ViewBinding, Dispatcher, Displayable, FilterResultListener {

    public static MultiTypeHolder2 sInstance;
    public static MultiTypeHolder2 sAlternateInstance;

    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiTypeHolder2(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiTypeHolder2(String primary, String secondary) {
        this.kind = 8;
        this.primary = primary;
        this.secondary = secondary;
    }

    public void onEvent() {
    }

    // onAction(...) cut: it needs members that no class here has (AudioBookController.orderBook, resetAudioPurchase); nothing creates its AudioBookController/BookDownloadPresenter kinds (6, 23, default).

    // onRetryLoad(...) cut: it needs members that no class here has (retryPurchase); nothing creates its kinds (6, 23, default).

    @Override
    public View getRoot() {
        // Any kind not listed must hold a LinearLayoutCompat in primary, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 10:
                return (ConstraintLayout) this.primary;
            case 13:
                return (MaterialCardView) this.primary;
            case 14:
                return (ConstraintLayout) this.primary;
            case 15:
                return (ConstraintLayout) this.primary;
            case 16:
                return (ScrollableNestedScrollView) this.primary;
            case 17:
                return (FrameLayout) this.primary;
            case 18:
                return (ConstraintLayout) this.primary;
            default:
                return (LinearLayoutCompat) this.primary;
        }
    }

    /**
     * INVISIBLE hides the cover but keeps its layout space.
     */
    @Override
    public void inVisibleView() {
        ((BookCoverImageView) this.secondary).setVisibility(View.INVISIBLE);
    }

    // getOrientation(...) cut: it needs ByteArrayPool, ByteBufferUtils, ImageHeaderReader (in no file of the tree).

    // getImageType(...) cut: it needs ByteArrayPool, ByteBufferUtils, ImageHeaderReader (in no file of the tree).

    // decodeBitmap(...) cut: it needs ByteBufferUtils (in no file of the tree); the left-out ByteBufferInputStream.

    public MultiTypeHolder2(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Argument order differs from the other four-argument constructor: the first object goes to
     * tertiary, the second to primary and the Serializable to secondary.
     */
    public MultiTypeHolder2(Object obj, Object obj2, Serializable serializable, int i) {
        this.kind = i;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = serializable;
    }

    // addTextWatcher(...) cut: it needs LoginListener (in no file of the tree).

    // syncTheme(...) cut: it needs members that no class here has (ic_close_bold, ic_login, incompatible types: View cannot be converted to ConstraintLa, taghche_theme_selectionColor).

    @Override
    public void visibleView() {
        ((BookCoverImageView) this.secondary).setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(View view) {
        this.tertiary = (ir.zennetro.presentation.views.TextView) view;
    }

    @Override
    public void onSelectionModeChanged(boolean selectionEnabled) {
        ir.zennetro.presentation.views.TextView textView = (ir.zennetro.presentation.views.TextView) this.tertiary;
        // onItemClicked must run first to put the TextView in tertiary. primary's text is shown
        // when selection is on, secondary's when it is off.
        Object obj = this.secondary; if(selectionEnabled) {obj = this.primary;} textView.setText((String) obj);
    }

    // MultiTypeHolder2(...) cut: it needs LoginListener (in no file of the tree), and nothing creates its kind 20.

    public static MultiTypeHolder2 bindView(View view) {
        // i always holds the id being looked up, so the exception names the first view that was
        // not found.
        int i = R.id.btnClear;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnClear);
        if (appCompatImageView != null) {
            i = R.id.tvTitle;
            CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (circularProgressBar != null) {
                return new MultiTypeHolder2((FrameLayout) view, appCompatImageView, 17, circularProgressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // inflate(...) cut: it needs members that no class here has (lay_set_rate_item); nothing calls it.

    public static void log(String pattern, Object... args) {
        Locale us = Locale.US;
        String.format(us, pattern, args);
    }

    /**
     * Returns null when "items" is absent or empty. Non-object items and items whose code is 0 or
     * missing are skipped, zero subcodes are dropped, and a later duplicate code replaces the
     * earlier one. Example: items [{"code":5,"subcodes":[1,0,2]},{"code":7}] gives {5=[1, 2],
     * 7=null}.
     */
    public static HashMap parseErrorCodes(JSONObject json) {
        JSONArray items = json.optJSONArray("items");
        if (items == null || items.length() == 0) {
            return null;
        }
        HashMap<Integer, Set<Integer>> codeMap = new HashMap<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            int code = item.optInt("code");
            if (code == 0) {
                continue;
            }
            JSONArray subcodes = item.optJSONArray("subcodes");
            Set<Integer> value = null;
            if (subcodes != null && subcodes.length() > 0) {
                Set<Integer> set = new HashSet<>();
                for (int j = 0; j < subcodes.length(); j++) {
                    int optInt2 = subcodes.optInt(j);
                    if (optInt2 != 0) {
                        set.add(optInt2);
                    }
                }
                // A subcodes array holding only zeros gives an empty set, not null.
                value = set;
            }
            codeMap.put(code, value);
        }
        return codeMap;
    }

    private void clearState() {
    }

    private void resetState() {
    }

    public MultiTypeHolder2(BookPanelViewHolder panelViewHolder, BookCoverImageView bookCoverImageView) {
        this.kind = 3;
        this.tertiary = panelViewHolder;
        this.secondary = bookCoverImageView;
        this.primary = bookCoverImageView;
        // Kind 3 stores the cover in both primary and secondary; 6 dp is converted to pixels using
        // the panel's context.
        bookCoverImageView.setElevation(AppUtils3.dpToPx(6.0f, (Context) panelViewHolder.context));
    }

    public File getLibraryFile(Context context, String str) {
        String strMapLibraryName = System.mapLibraryName("realm-jni");
        // A null or empty str gives the bare mapped name, so only a non-empty str yields a
        // separate file per value.
        if (str == null || str.length() == 0) {
            return new File(context.getDir("lib", 0), strMapLibraryName);
        }
        return new File(context.getDir("lib", 0), Strings2.concat(strMapLibraryName, ".", str));
    }

    public static void bindBook(MultiTypeHolder2 itemProVerticalViewHolder, BookWrapper bookWrapper) {
        BookCoverImageView bookCoverImageView = (BookCoverImageView) itemProVerticalViewHolder.secondary;
        bookCoverImageView.setPlaceholderMode(bookWrapper.isAudioBook(), bookWrapper.isRtl());
        bookCoverImageView.setCoverUrl(BoxAdapter.buildScaledCoverUrl(bookWrapper.isAudioBook(), bookWrapper.getCoverUri(), 1.0F), bookWrapper.isShowOverlay(), bookWrapper.isRtl());
        bookCoverImageView.setContentDescription(Strings2.appendAndToString(bookWrapper, bookWrapper.isAudioBook() ? new StringBuilder("کتاب صوتی ") : new StringBuilder("کتاب متنی ")));
        bookCoverImageView.setOnClickListener(new ClickDispatcher4(14, itemProVerticalViewHolder, bookWrapper));
        // setOnClickListener makes the view clickable, so this call must come after it to leave
        // the cover non-clickable while the click listener stays attached; the long-click listener
        // set next still marks it long-clickable.
        bookCoverImageView.setClickable(false);
        bookCoverImageView.setOnLongClickListener(new LongClickHandler(itemProVerticalViewHolder, bookWrapper, 6));
    }

    // loadNativeLibrary(...) cut: it needs ValuePair (in no file of the tree).

    /**
     * The three strings are not stored.
     */
    public MultiTypeHolder2(HashMap hashMap, HashMap hashMap2, HashMap hashMap3, String str, String str2, String str3) {
        this.kind = 0;
        this.primary = hashMap;
        this.secondary = hashMap2;
        this.tertiary = hashMap3;
    }

    public MultiTypeHolder2(Context context, LocationManager locationManager) {
        this.kind = 28;
        this.tertiary = new LocationState();
        this.primary = context;
        this.secondary = locationManager;
    }

    // MultiTypeHolder2(...) cut: it needs ValueNode (in no file of the tree).

    // MultiTypeHolder2(...) cut: it needs FrameListener (in no file of the tree).

    // MultiTypeHolder2(...) cut: it needs ByteArrayPool (in no file of the tree).

    // MultiTypeHolder2(...) cut: it needs MatcherGroups (in no file of the tree).

    // MultiTypeHolder2(...) cut: it needs CacheListener, ListHost (in no file of the tree).

    // getInstance() cut: it needs createDefault() (cut below: IntMap is in no file of the tree).

    // createDefault(...) cut: it needs IntMap (in no file of the tree).

    public void showLoginError(String str) {
        // With no activity, returns before stopping progress, clearing showComment or running the
        // callback.
        MservicesActivity mservicesActivity = (MservicesActivity) this.primary;
        if (mservicesActivity == null) {
            return;
        }
        mservicesActivity.stopProgress();
        // An empty message skips only the toast; showComment is still cleared and the callback
        // still runs.
        if (!AppHelper.isNullOrEmpty(str)) {
            ToastHelper.INSTANCE.showMessage(mservicesActivity, str);
        }
        ((QuoteItem) this.secondary).showComment = false;
        Runnable runnable = ((BookCardView) this.tertiary).onSecondaryClick;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void showError(String str) {
        MservicesActivity mservicesActivity = (MservicesActivity) this.primary;
        if (mservicesActivity == null) {
            return;
        }
        mservicesActivity.stopProgress();
        if (!AppHelper.isNullOrEmpty(str)) {
            ToastHelper.INSTANCE.showError(mservicesActivity, str);
        }
    }

    // onError(...) cut: it needs members that no class here has (activity, id has private access in BookWrapper); nothing creates its kinds (6, 23, default).

    // handleIabNotInstalled(...) cut: it needs members that no class here has (id has private access in BookWrapper, AudioBookController.orderBook, resetAudioPurchase); nothing creates its kinds (6, 23, default).

    // MultiTypeHolder2(...) cut: it needs an InkReaderTheme(int), which the built InkReaderTheme (the readers' e-ink theme) lacks.

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return (String) this.tertiary;
            // case 22 cut: it needs ValueNode (in no file of the tree).
            default:
                return super.toString();
        }
    }

}

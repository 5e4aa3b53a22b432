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
public final class MultiTypeHolder2 implements BookEventListener, Binder2, SelectionCallback2, ViewBinding, Loader, Dispatcher, Displayable, FilterResultListener {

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

    @Override
    public void onEvent() {
    }

    @Override
    public void onAction() {
        // Kind 23 keeps the presenter in tertiary with the book and request in primary and
        // secondary; kind 6 and the default keep the controller in primary. Kind 6 and the default
        // differ only in which reset they call.
        switch (this.kind) {
            case 6:
                AudioBookController audioBookController = (AudioBookController) this.primary;
                audioBookController.resetAudioPurchase();
                audioBookController.orderBook((BookDto) this.secondary, (OrderRequest) this.tertiary);
                break;
            case 23:
                BookDownloadPresenter bookDownloadPresenter = (BookDownloadPresenter) this.tertiary;
                bookDownloadPresenter.resetPurchaseState();
                bookDownloadPresenter.orderBook((BookDto) this.primary, (OrderRequest) this.secondary);
                break;
            default:
                AudioBookController audioBookController2 = (AudioBookController) this.primary;
                audioBookController2.resetPurchase();
                audioBookController2.orderBook((BookDto) this.secondary, (OrderRequest) this.tertiary);
                break;
        }
    }

    @Override
    public void onRetryLoad() {
        switch (this.kind) {
            // The retry code is 2 for kind 6 and 1 for the default kinds.
            case 6:
                ((AudioBookController) this.primary).retryPurchase(2);
                break;
            case 23:
                ((BookDownloadPresenter) this.tertiary).retryPurchase();
                break;
            default:
                ((AudioBookController) this.primary).retryPurchase(1);
                break;
        }
    }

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
     * 4 is View.INVISIBLE, which hides the cover but keeps its layout space.
     */
    @Override
    public void inVisibleView() {
        ((BookCoverImageView) this.secondary).setVisibility(4);
    }

    @Override
    public int getOrientation() throws IOException {
        // Kind 11 holds the buffer in primary, the readers in secondary and the pool in tertiary;
        // the default branch expects the kind 12 layout, with the pool in primary, the readers in
        // secondary and the descriptor holder in tertiary.
        switch (this.kind) {
            case 11:
                ByteBuffer byteBuffer = ByteBufferUtils.rewind((ByteBuffer) this.primary);
                ByteArrayPool arrayPool = (ByteArrayPool) this.tertiary;
                // A null buffer returns -1 without consulting any reader.
                if (byteBuffer == null) {
                    return -1;
                }
                ArrayList arrayList = (ArrayList) this.secondary;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    int orientation;
                    try {
                        orientation = ((ImageHeaderReader) arrayList.get(i)).getOrientation(byteBuffer, arrayPool);
                    } finally {
                        // Runs in finally so every reader, including one after a reader that
                        // threw, starts from position 0 of the same buffer.
                        byteBuffer.position(0);
                    }
                    // Readers are tried in list order and the first result other than -1 wins; an
                    // empty list or all readers returning -1 gives -1.
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
            default:
                com.bumptech.glide.load.data.a rewinder = (com.bumptech.glide.load.data.a) this.tertiary;
                ByteArrayPool arrayPool2 = (ByteArrayPool) this.primary;
                ArrayList arrayList2 = (ArrayList) this.secondary;
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ImageHeaderReader imageHeaderReader = (ImageHeaderReader) arrayList2.get(i2);
                    com.bumptech.glide.load.resource.bitmap.a stream = null;
                    int orientation;
                    try {
                        // A new stream is opened over the descriptor for every reader, and the
                        // finally block releases it whether or not the reader throws.
                        stream = new com.bumptech.glide.load.resource.bitmap.a(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool2);
                        orientation = imageHeaderReader.getOrientation(stream, arrayPool2);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.a();
                    }
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
        }
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 11:
                return AppUtils3.getImageTypeFromBuffer((ArrayList) this.secondary, ByteBufferUtils.rewind((ByteBuffer) this.primary));
            default:
                com.bumptech.glide.load.data.a rewinder = (com.bumptech.glide.load.data.a) this.tertiary;
                ByteArrayPool arrayPool = (ByteArrayPool) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderReader imageHeaderReader = (ImageHeaderReader) arrayList.get(i);
                    com.bumptech.glide.load.resource.bitmap.a stream = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        stream = new com.bumptech.glide.load.resource.bitmap.a(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
                        imageType = imageHeaderReader.getType(stream);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.a();
                    }
                    // UNKNOWN lets the next reader try; an empty list, or no reader recognising
                    // the data, returns UNKNOWN.
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 11:
                ByteBuffer byteBuffer = ByteBufferUtils.rewind((ByteBuffer) this.primary);
                return BitmapFactory.decodeStream(new ByteBufferInputStream(byteBuffer), null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.a) this.tertiary).a().getFileDescriptor(), null, options);
        }
    }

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

    @Override
    public void addTextWatcher() {
        FragmentLoginBinding binding = (FragmentLoginBinding) this.secondary;
        if (binding != null) {
            TextView txtFirstStepTitle = binding.edtLoginInputLayout;
            TextInputLayout txtLoginInputLayout = binding.txtLoginInputLayout;
            EditText edtLoginInputLayout = binding.edtLoginInputLayout;
            ButtonWithLoading buttonWithLoading = binding.btnLogin;
            LoginListener loginListener = (LoginListener) this.tertiary;
            txtFirstStepTitle.addTextChangedListener(new LoginTextInputWatcher(txtLoginInputLayout, edtLoginInputLayout, buttonWithLoading, R.drawable.ic_login, loginListener));
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {
        BaseRegisterActivity baseRegisterActivity = (BaseRegisterActivity) this.primary;
        FragmentLoginBinding fragmentLoginBinding = (FragmentLoginBinding) this.secondary;
        // A null binding leaves every view untouched.
        if (fragmentLoginBinding != null) {
            ConstraintLayout root = fragmentLoginBinding.getRoot();
            root.setBackgroundColor(themeResourceProvider.getBackgroundColor(baseRegisterActivity));
            fragmentLoginBinding.title.setTextColor(themeResourceProvider.getPrimaryTextColor(baseRegisterActivity));
            fragmentLoginBinding.subtitle.setTextColor(themeResourceProvider.getSecondaryTextColor(baseRegisterActivity));
            fragmentLoginBinding.txtGoogle.setTextColor(themeResourceProvider.getPrimaryTextColor(baseRegisterActivity));
            fragmentLoginBinding.txtOtherMethod1.setTextColor(themeResourceProvider.getPrimaryTextColor(baseRegisterActivity));
            fragmentLoginBinding.txtOtherMethod2.setTextColor(themeResourceProvider.getPrimaryTextColor(baseRegisterActivity));
            fragmentLoginBinding.or.setTextColor(themeResourceProvider.getSecondaryTextColor(baseRegisterActivity));
            CharSequence text = fragmentLoginBinding.edtLoginInputLayout.getText();
            // A null or non-empty text gets the close icon; only empty text gets the login icon.
            if (text == null || text.length() != 0) {
                fragmentLoginBinding.txtLoginInputLayout.setStartIconDrawable(ContextCompat.getDrawable(baseRegisterActivity, R.drawable.ic_close_bold));
            } else {
                fragmentLoginBinding.txtLoginInputLayout.setStartIconDrawable(ContextCompat.getDrawable(baseRegisterActivity, R.drawable.ic_login));
            }
            fragmentLoginBinding.edtLoginInputLayout.setTextColor(themeResourceProvider.getPrimaryTextColor(baseRegisterActivity));
            fragmentLoginBinding.edtLoginInputLayout.setHighlightColor(ContextCompat.getColor(baseRegisterActivity, R.color.taghche_theme_selectionColor));
        }
        if (fragmentLoginBinding != null) {
            com.google.android.material.textfield.TextInputLayout txtFirstStepInputLayout = fragmentLoginBinding.txtLoginInputLayout;
            if (txtFirstStepInputLayout != null) {
                txtFirstStepInputLayout.setBoxStrokeColorStateList(themeResourceProvider.getBoxStrokeColorList(baseRegisterActivity));
                txtFirstStepInputLayout.setDefaultHintTextColor(themeResourceProvider.getHintColorList(baseRegisterActivity));
                txtFirstStepInputLayout.setStartIconTintList(themeResourceProvider.getHintColorList(baseRegisterActivity));
            }
        }
    }

    /**
     * 0 is View.VISIBLE.
     */
    @Override
    public void visibleView() {
        ((BookCoverImageView) this.secondary).setVisibility(0);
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

    public MultiTypeHolder2(BaseRegisterActivity baseRegisterActivity, FragmentLoginBinding binding, LoginListener loginListener) {
        this.kind = 20;
        this.primary = baseRegisterActivity;
        this.secondary = binding;
        this.tertiary = loginListener;
    }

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

    public static MultiTypeHolder2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached to the parent; the card is stored as both primary and secondary.
        View viewInflate = layoutInflater.inflate(R.layout.lay_set_rate_item, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) viewInflate;
        int i = R.id.title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
        if (appCompatTextView != null) {
            return new MultiTypeHolder2(materialCardView, materialCardView, 13, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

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

    public void loadNativeLibrary(Context context, String str) {
        // primary must be the HashSet built by the kind 26 constructor; a name found in it is
        // never loaded twice.
        if (((HashSet) this.primary).contains("realm-jni")) {
            log("%s already loaded previously!", "realm-jni");
            return;
        }
        try {
            // The normal load is tried first; extraction from the zip entry only happens after an
            // UnsatisfiedLinkError.
            System.loadLibrary("realm-jni");
            ((HashSet) this.primary).add("realm-jni");
            log("%s (%s) was loaded normally!", "realm-jni", str);
        } catch (UnsatisfiedLinkError e) {
            log("Loading the library normally failed: %s", Log.getStackTraceString(e));
            log("%s (%s) was not loaded normally, re-linking...", "realm-jni", str);
            File libraryFile = getLibraryFile(context, str);
            // An existing target file is loaded as it is, with no extraction and no size check.
            if (!libraryFile.exists()) {
                File dir = context.getDir("lib", 0);
                File libraryFile2 = getLibraryFile(context, str);
                // Removes every file in the lib dir whose name starts with the mapped library
                // name, except the target file, so copies made under other str values do not pile
                // up.
                File[] staleFiles = dir.listFiles(new PrefixFilenameFilter(System.mapLibraryName("realm-jni")));
                if (staleFiles != null) {
                    for (File file : staleFiles) {
                        if (!file.getAbsolutePath().equals(libraryFile2.getAbsolutePath())) {
                            file.delete();
                        }
                    }
                }
                // SUPPORTED_ABIS is used when non-empty; otherwise CPU_ABI is used, plus CPU_ABI2
                // when that is set.
                String[] strArr = Build.SUPPORTED_ABIS;
                if (strArr.length <= 0) {
                    String str2 = Build.CPU_ABI2;
                    strArr = (str2 == null || str2.length() == 0) ? new String[]{Build.CPU_ABI} : new String[]{Build.CPU_ABI, str2};
                }
                String strMapLibraryName = System.mapLibraryName("realm-jni");
                ValuePair libraryEntry = null;
                try {
                    libraryEntry = NativeLibraryLoader.findLibrary(context, strArr, strMapLibraryName, this);
                    // Found nothing: the exception lists the ABIs searched and what was found. If
                    // listing fails, the exception text stands in for the list.
                    if (libraryEntry == null) {
                        String[] foundLibraries;
                        try {
                            foundLibraries = NativeLibraryLoader.listFoundLibraries(context, strMapLibraryName);
                        } catch (Exception e2) {
                            foundLibraries = new String[]{e2.toString()};
                        }
                        throw new MissingLibraryException(Strings.appendAndBuild(Strings.builderOf("Could not find '", strMapLibraryName,
                                "'. Looked for: ").append(Arrays.toString(strArr)).append(", but only found: "),
                                Arrays.toString(foundLibraries), "."));
                    }
                    ZipFile zipFile = (ZipFile) libraryEntry.first;
                    // Up to five extraction attempts; after that the load below is tried anyway.
                    for (int attempt = 0; attempt < 5; attempt++) {
                        log("Found %s! Extracting...", strMapLibraryName);
                        try {
                            // A failure to create the file counts as one of the five attempts.
                            if (!libraryFile.exists() && !libraryFile.createNewFile()) {
                                continue;
                            }
                        } catch (IOException ignored) {
                            continue;
                        }
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            inputStream = zipFile.getInputStream((ZipEntry) libraryEntry.second);
                            fileOutputStream = new FileOutputStream(libraryFile);
                            byte[] bytes = new byte[4096];
                            long bytesRead = 0L;
                            while (true) {
                                int read = inputStream.read(bytes);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(bytes, 0, read);
                                bytesRead += (long) read;
                            }
                            fileOutputStream.flush();
                            // Forces the bytes to disk before the length comparison and before
                            // System.load reads the file.
                            fileOutputStream.getFD().sync();
                            // A file whose length differs from the bytes copied is treated as a
                            // failed attempt and written again.
                            if (bytesRead != libraryFile.length()) {
                                continue;
                            }
                        } catch (IOException ignored) {
                            continue;
                        } finally {
                            NativeLibraryLoader.closeSilently(inputStream);
                            NativeLibraryLoader.closeSilently(fileOutputStream);
                        }
                        // Readable and executable for all users; setWritable(true) applies to the
                        // owner only.
                        libraryFile.setReadable(true, false);
                        libraryFile.setExecutable(true, false);
                        libraryFile.setWritable(true);
                        // Reached only after a copy whose length matched.
                        break;
                    }
                } finally {
                    // The zip is closed on every path: success, all attempts failing, or the
                    // missing-library exception.
                    if (libraryEntry != null) {
                        try {
                            ZipFile zipFile = (ZipFile) libraryEntry.first;
                            if (zipFile != null) {
                                zipFile.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            String absolutePath = libraryFile.getAbsolutePath();
            // If no attempt produced the file, this throws UnsatisfiedLinkError and the name is
            // not recorded as loaded.
            System.load(absolutePath);
            ((HashSet) this.primary).add("realm-jni");
            log("%s (%s) was re-linked!", "realm-jni", str);
        }
    }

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

    public MultiTypeHolder2(String name) {
        this.kind = 22;
        // secondary and tertiary start as the same node; toString begins at secondary.next, so
        // this node's own value is never printed.
        this.tertiary = this.secondary = new ValueNode(25, false);
        this.primary = name;
    }

    public MultiTypeHolder2(FrameListener frameListener) {
        this.kind = 1;
        this.kind = 1;
        this.primary = frameListener;
        this.secondary = Choreographer.getInstance();
        this.tertiary = new androidx.dynamicanimation.animation.a(this);
    }

    /**
     * The pool and parser list are checked for null before being stored; the descriptor is not
     * checked here.
     */
    public MultiTypeHolder2(ParcelFileDescriptor descriptor, ArrayList parsers, ByteArrayPool arrayPool) {
        this.kind = 12;
        Checks.checkNotNull(arrayPool, "Argument must not be null");
        this.primary = arrayPool;
        Checks.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new com.bumptech.glide.load.data.a(descriptor);
    }

    /**
     * input is not stored; MatcherGroups receives this holder.
     */
    public MultiTypeHolder2(Matcher matcher, String input) {
        this.kind = 21;
        this.primary = matcher;
        this.secondary = new MatcherGroups(this);
    }

    public MultiTypeHolder2(CacheListener cacheListener, ScrollCallback scrollCallback, ListHost listHost) {
        this.kind = 7;
        this.tertiary = cacheListener;
        this.secondary = scrollCallback;
        this.primary = listHost;
    }

    /**
     * Synchronized so that concurrent first calls build only one default instance.
     */
    public static synchronized MultiTypeHolder2 getInstance() {
        if (sInstance == null) {
            sInstance = createDefault();
        }
        return sInstance;
    }

    public static MultiTypeHolder2 createDefault() {
        IntMap unit = new IntMap();
        unit.put(2, null);
        unit.put(4, null);
        unit.put(9, null);
        unit.put(17, null);
        unit.put(341, null);

        IntMap linearlayoutcompat = new IntMap();
        linearlayoutcompat.put(102, null);
        linearlayoutcompat.put(190, null);
        linearlayoutcompat.put(412, null);

        // Gives kind 0 with primary null, the first map in secondary and the second in tertiary.
        return new MultiTypeHolder2(null, unit, linearlayoutcompat, null, null, null);
    }

    @Override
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

    @Override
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

    @Override
    public void onError(String str) {
        switch (this.kind) {
            case 6:
                if (!AppHelper.isNullOrEmpty(str)) {
                    ((AudioBookController) this.primary).activity.showToast(str, null, ToastType.ERROR);
                }
                break;
            // Kind 23 also reports the error to AppMetrica, grouped by book id; a failed report is
            // only printed. An empty message skips both the toast and the report.
            case 23:
                if (!AppHelper.isNullOrEmpty(str)) {
                    BookDownloadPresenter bookDownloadPresenter = (BookDownloadPresenter) this.tertiary;
                    ToastHelper.INSTANCE.showError(bookDownloadPresenter.activity, str);
                    String groupIdentifier = String.valueOf(bookDownloadPresenter.bookState.getBook().id);
                    String message = "MyDownloadProgressBarController::handleOrderBookResponse:onError-" + bookDownloadPresenter.bookState.getBook().id;
                    Exception error = new Exception(str);
                    try {
                        AppMetrica.reportError(groupIdentifier, message, error);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (!AppHelper.isNullOrEmpty(str)) {
                    ((AudioBookController) this.primary).activity.showToast(str, null, ToastType.ERROR);
                }
                break;
        }
    }

    @Override
    public void handleIabNotInstalled() {
        switch (this.kind) {
            case 6:
                AudioBookController audioBookController = (AudioBookController) this.primary;
                audioBookController.resetAudioPurchase();
                audioBookController.orderBook((BookDto) this.secondary, (OrderRequest) this.tertiary);
                break;
            case 23:
                BookDownloadPresenter bookDownloadPresenter = (BookDownloadPresenter) this.tertiary;
                bookDownloadPresenter.resetPurchaseState();
                String groupIdentifier = String.valueOf(bookDownloadPresenter.bookState.getBook().id);
                String message = "MyDownloadProgressBarController::isIabNotInstalled:IabNotInstalled-" + bookDownloadPresenter.bookState.getBook().id;
                // A failing report is swallowed so that the reorder below still runs.
                try {
                    AppMetrica.reportError(groupIdentifier, message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bookDownloadPresenter.orderBook((BookDto) this.primary, (OrderRequest) this.secondary);
                break;
            default:
                AudioBookController audioBookController2 = (AudioBookController) this.primary;
                audioBookController2.resetPurchase();
                audioBookController2.orderBook((BookDto) this.secondary, (OrderRequest) this.tertiary);
                break;
        }
    }

    public MultiTypeHolder2(int textColor) {
        this.kind = textColor;
        // Only 26 builds the loader state, with the HashSet in primary that loadNativeLibrary
        // reads; every other value puts the same colour string in all three fields.
        switch (textColor) {
            case 26:
                this.secondary = new InkReaderTheme(13);
                this.tertiary = new NativeLibraryLoader();
                this.primary = new HashSet();
                break;
            default:
                this.primary = "#065c6f";
                this.secondary = "#065c6f";
                this.tertiary = "#065c6f";
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return (String) this.tertiary;
            case 22:
                // Example: name "Foo" with node values 1 and an int array {2, 3} gives "Foo{1, [2,
                // 3]}".
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                ValueNode node = (ValueNode) ((ValueNode) this.secondary).next;
                String separator = "";
                while (node != null) {
                    Object value = node.value;
                    builder.append(separator);
                    // deepToString prints primitive and nested arrays by content; a plain append
                    // would print them as type@hash.
                    if (value != null && value.getClass().isArray()) {
                        // Unwrap the brackets added around the single wrapped element.
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        builder.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    node = (ValueNode) node.next;
                    separator = ", ";
                }
                return builder.append('}').toString();
            default:
                return super.toString();
        }
    }

}

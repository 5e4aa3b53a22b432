/*
 * Explains why a book or subscription is unavailable. The reason is an integer type passed in the
 * arguments, together with a book ID. onCreate reads both into not-null delegated properties, and
 * onCreateView maps the type to one of three message strings. The retry button is shown only for
 * an ended subscription. Retry and action taps are forwarded to a callback that other code sets
 * through the static accessor, and the close icon dismisses the dialog. Each onStart re-subscribes
 * syncTheme to the theme LiveData for the view's lifecycle.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import unnamed.InfinityBinding;
import unnamed.InfinityCallback;
import unnamed.InfinityNotAvailableCompanion;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InfinityNotAvailableDialog extends Hilt_InfinityNotAvailableDialog {
    /**
     * Both keys are read in deserializeBundle, so whoever builds the arguments must use the same
     * strings.
     */
    private static final String BOOK_ID_KEY = "book-id";
    /**
     * These three values are exactly the cases the switch in onCreateView accepts. Any other type
     * throws.
     */
    public static final int BOOK_REMOVE_FROM_INFINITY_DOWN7 = 3;
    public static final int BOOK_REMOVE_FROM_INFINITY_UP7 = 2;
    public static final InfinityNotAvailableCompanion Companion;
    public static final int $stable;
    public static final int SUBSCRIPTION_ENDED = 1;
    private static final String TYPE_KEY = "type";
    private InfinityBinding binding;
    /**
     * Both fields use Delegates.notNull, so reading type or bookId before a value is set throws
     * IllegalStateException.
     */
    private final ReadWriteProperty<Object, Integer> bookId$delegate;
    private InfinityCallback callback;
    private final ReadWriteProperty<Object, Integer> type$delegate;
    /**
     * Index 0 refers to type and index 1 to bookId. Each getter and setter passes the matching
     * entry to its delegate.
     */
    static final KProperty<?>[] $$delegatedProperties;

    static {
        $$delegatedProperties = new KProperty<?>[]{
                new MutablePropertyReference1Impl(InfinityNotAvailableDialog.class, "type", "getType()I", 0),
                new MutablePropertyReference1Impl(InfinityNotAvailableDialog.class, "bookId", "getBookId()I", 0)};
        Companion = new InfinityNotAvailableCompanion();
        $stable = 8;
    }

    /**
     * Public so the fragment manager can recreate the dialog; code outside the class creates
     * instances through the DefaultConstructorMarker constructor.
     */
    public InfinityNotAvailableDialog() {
        this.type$delegate = Delegates.INSTANCE.notNull();
        this.bookId$delegate = Delegates.INSTANCE.notNull();
    }

    public InfinityNotAvailableDialog(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Static so that code outside the class can assign the private callback. Until it is called,
     * retry and action taps throw.
     */
    public static final void access$setCallback$p(InfinityNotAvailableDialog dialog, InfinityCallback callback) {
        dialog.callback = callback;
    }

    private final void deserializeBundle() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key. Type 0 matches no case, so onCreateView
            // then throws IllegalStateException.
            this.setType(arguments.getInt(TYPE_KEY));
            this.setBookId(arguments.getInt(BOOK_ID_KEY));
        }

    }

    /**
     * Throws if the arguments were missing, because the delegate was then never set.
     */
    private final int getBookId() {
        return this.bookId$delegate.getValue(this, $$delegatedProperties[1]).intValue();
    }

    private final int getType() {
        return this.type$delegate.getValue(this, $$delegatedProperties[0]).intValue();
    }

    private void onDismissClick(View view) {
        this.dismiss();
    }

    private void onRetryClick(View view) {
        // The callback is a lateinit value: a tap before it is set fails.
        if (this.callback != null) {
            this.callback.onRetry();
            return;
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }

    private void onActionClick(View view) {
        // The callback is a lateinit value: a tap before it is set fails.
        if (this.callback != null) {
            this.callback.onAction();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }

    private final void setBookId(int bookId) {
        this.bookId$delegate.setValue(this, $$delegatedProperties[1], bookId);
    }

    private final void setType(int type) {
        this.type$delegate.setValue(this, $$delegatedProperties[0], type);
    }

    private final void subscribeThemeObserver() {
        LiveData<ThemeProvider> themeData = ThemeManager.getThemeLiveData();
        // Removing earlier observers first keeps repeated onStart calls from stacking duplicate
        // observers on the same view lifecycle owner.
        themeData.removeObservers(this.getViewLifecycleOwner());
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume after
        // the next onStart.
        themeData.observe(this.getViewLifecycleOwner(), this::syncTheme);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "InfinityNotAvailableDialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.deserializeBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558564, container, false);
        // Advanced before each lookup, so the exception names the first required view that is
        // absent.
        int missingId = 2131362150;
        AppCompatTextView actionButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362150);
        if (actionButton != null) {
            missingId = 2131362155;
            AppCompatTextView retryButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362155);
            if (retryButton != null) {
                missingId = 2131363338;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131363338);
                if (closeButton != null) {
                    FrameLayout root = (FrameLayout) view;
                    missingId = 2131364442;
                    AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364442);
                    if (messageView != null) {
                        this.binding = new InfinityBinding(root, actionButton, retryButton, closeButton, messageView);
                        // Skipped when there is no dialog or window. Otherwise the window
                        // background is made transparent.
                        Dialog dialog = this.getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }

                        int messageRes;
                        // For example, type 2 (BOOK_REMOVE_FROM_INFINITY_UP7) picks the second
                        // string, while type 0 from missing arguments reaches the default case and
                        // throws.
                        switch (this.getType()) {
                            case 1:
                                messageRes = 2131952055;
                                break;
                            case 2:
                                messageRes = 2131952054;
                                break;
                            case 3:
                                messageRes = 2131952053;
                                break;
                            default:
                                throw new IllegalStateException("invalid type inside InfinityNotAvailableDialog");
                        }

                        // Only SUBSCRIPTION_ENDED (1) shows retry. Types 2 and 3 hide it with
                        // GONE, so it takes no space.
                        this.binding.retryButton.setVisibility(this.getType() == 1 ? View.VISIBLE : View.GONE);
                        this.binding.messageView.setText(this.getString(messageRes));
                        this.binding.closeButton.setOnClickListener(this::onDismissClick);
                        this.binding.retryButton.setOnClickListener(this::onRetryClick);
                        this.binding.actionButton.setOnClickListener(this::onActionClick);
                        // Called here and from the LiveData observer, so any themed views added
                        // later must be updated inside syncTheme.
                        this.syncTheme(ThemeManager.getCurrentTheme());
                        return this.binding.rootView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing in onStart relies on the view already existing, because
        // getViewLifecycleOwner throws without one.
        this.subscribeThemeObserver();
    }

    public final void syncTheme(ThemeResourceProvider appTheme) {
        // This dialog has no themed views to update.
    }
}

/*
 * Shows a popup dialog with a title, body text that may be HTML with remotely loaded images, and
 * an optional action button, all taken from four values that newInstance packs into the fragment
 * arguments. onCreate copies those arguments into fields, and onCreateView then binds the views,
 * fills them, applies the current theme and wires the close and action clicks, both of which end
 * in dismiss. The action click first runs the callback set through setOnActionClickListener, if
 * there is one. System bar insets become top and bottom margins on one inner container, and the
 * status bar icon style follows whether the current theme is a DarkTheme.
 */
package ir.zennetro.mybook.dialogfragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import java.io.Serializable;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.Destination;
import kotlin.jvm.functions.Function0;
import unnamed.DarkTheme;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageLoadListener;
import unnamed.RemotePopupBinding;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.RemotePopupCompanion;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class RemotePopupDialogFragment extends Hilt_RemotePopupDialogFragment {
    public static final int $stable = 8;
    public static final String TAG = "RemotePopupDialog";
    public static final RemotePopupCompanion Companion = new RemotePopupCompanion();
    @Inject
    public EventFlowBus eventFlowBus;
    private String actionText;
    public RemotePopupBinding binding;
    private String content;
    private Destination destination;
    private String title;

    private static final String TITLE = "title";

    private static final String CONTENT = "content";

    private static final String DESTINATION = "destination";

    private static final String ACTION = "action";


    /**
     * Optional callback run just before dismissal on an action click. It lives only in this field
     * and not in the arguments bundle, so a recreated fragment has none until it is set again.
     */
    private Function0 onActionClick;

    /**
     * Values go into the arguments rather than fields so they survive fragment recreation. Any of
     * them may be null; a null destination together with a null or empty actionText hides the
     * whole action row.
     */
    public static final RemotePopupDialogFragment newInstance(String title, String content, Destination destination, String actionText) {
        RemotePopupDialogFragment fragment = new RemotePopupDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putSerializable(DESTINATION, destination);
        bundle.putString(ACTION, actionText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public CharSequence getAnalyticPageName() {
        return TAG;
    }

    /**
     * Throws when the injected field has not been filled yet, instead of returning null.
     */
    public final EventFlowBus getEventFlowBus() {
        EventFlowBus eventFlowBus = this.eventFlowBus;
        if (eventFlowBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
            eventFlowBus = null;
        }
        return eventFlowBus;
    }

    public final void setEventFlowBus(EventFlowBus eventFlowBus) {
        Intrinsics.checkNotNullParameter(eventFlowBus, "<set-?>");
        this.eventFlowBus = eventFlowBus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the title, content, destination and action fields are ready
        // when the views are filled.
        deserializeBundle();
    }

    /**
     * Each value is read on its own, so a missing bundle leaves all four fields null. A stored
     * destination that is not a Destination is dropped and the field stays null.
     */
    private void deserializeBundle() {
        Bundle bundle = getArguments();
        title = bundle != null ? bundle.getString(TITLE) : null;
        bundle = getArguments();
        content = bundle != null ? bundle.getString(CONTENT) : null;
        bundle = getArguments();
        destination = null;
        Serializable serializable = bundle != null ? bundle.getSerializable(DESTINATION) : null;
        if (serializable instanceof Destination) {
            destination = (Destination) serializable;
        }
        bundle = getArguments();
        actionText = bundle != null ? bundle.getString(ACTION) : null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without attaching it to the container. The lookups below check the
        // required children one by one, and missingId always holds the ID being checked, so the
        // error names the first absent view.
        View rootView = inflater.inflate(2131558573, container, false);
        RemotePopupBinding inflatedBinding = null;
        int missingId = 2131361878;
        ButtonWithLoading actionButton = (ButtonWithLoading) ViewBindings.findChildViewById(rootView, 2131361878);
        if (actionButton != null) {
            missingId = 2131361879;
            LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361879);
            if (actionContainer != null) {
                missingId = 2131362409;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362409);
                if (closeButton != null) {
                    missingId = R.id.content;
                    MyEllipsizeTextView contentView = (MyEllipsizeTextView) ViewBindings.findChildViewById(rootView, R.id.content);
                    if (contentView != null) {
                        missingId = 2131363517;
                        LinearLayout backgroundView = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363517);
                        if (backgroundView != null) {
                            missingId = 2131364004;
                            ConstraintLayout insetsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364004);
                            if (insetsView != null) {
                                missingId = R.id.title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (titleView != null) {
                                    inflatedBinding = new RemotePopupBinding((FrameLayout) rootView, actionButton, actionContainer,
                                            closeButton, contentView, backgroundView, insetsView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the close button is absent, missingId still holds its ID, and the
        // exception message carries that resource's name.
        if (inflatedBinding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflatedBinding;
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A fully transparent window background leaves the layout's own background as the only
            // visible shape.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Null content becomes an empty string, so the matcher gets a non-null input and the
        // plain-text path shows nothing.
        String contentString = content == null ? "" : content;
        // Content is rendered as HTML only when it contains a tag
        boolean isHtml = Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>").matcher(contentString).find();
        RemotePopupBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // In the HTML path, each image source is handed to getImageGetter, which returns a
        // placeholder drawable that is filled in later.
        binding.contentView.setText(isHtml ?
                                        HtmlCompat.fromHtml(content == null ? "" : content, HtmlCompat.FROM_HTML_MODE_COMPACT, getImageGetter(), null) : contentString);
        RemotePopupBinding remotePopupBinding = this.binding;
        if (remotePopupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remotePopupBinding = null;
        }
        remotePopupBinding.titleView.setText(title != null ? title : "");
        RemotePopupBinding remotePopupBinding2 = this.binding;
        if (remotePopupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remotePopupBinding2 = null;
        }
        // A null or empty title hides the view; for example, title "" sets empty text and GONE.
        remotePopupBinding2.titleView.setVisibility(title != null && title.length() > 0 ? View.VISIBLE : View.GONE);

        // The row is shown when either a destination exists or the label is non-empty. With a
        // destination and a null label, the button falls back to a string resource; with an empty
        // label, the text stays empty, because only null falls back.
        if(destination == null && (actionText == null || actionText.length() == 0))
        {
            RemotePopupBinding remotePopupBinding3 = this.binding;
            if (remotePopupBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                remotePopupBinding3 = null;
            }
            remotePopupBinding3.actionContainer.setVisibility(View.GONE);
        }else{
            RemotePopupBinding remotePopupBinding4 = this.binding;
            if (remotePopupBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                remotePopupBinding4 = null;
            }
            remotePopupBinding4.actionContainer.setVisibility(View.VISIBLE);
            RemotePopupBinding remotePopupBinding5 = this.binding;
            if (remotePopupBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                remotePopupBinding5 = null;
            }
            remotePopupBinding5.actionButton.setText(actionText != null ? actionText : getString(2131952815));
            RemotePopupBinding remotePopupBinding6 = this.binding;
            if (remotePopupBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                remotePopupBinding6 = null;
            }
            // The click listener is attached only when the row is visible.
            remotePopupBinding6.actionButton.setOnClickListener(v -> RemotePopupDialogFragment.actionClick(RemotePopupDialogFragment.this, v));
        }

        RemotePopupBinding remotePopupBinding7 = this.binding;
        if (remotePopupBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remotePopupBinding7 = null;
        }
        remotePopupBinding7.closeButton.setOnClickListener(v -> dismissClick(RemotePopupDialogFragment.this, v));

        // The theme is applied after the texts are set, and its colors replace any text colors
        // from the layout. A null theme leaves the layout's own styling.
        syncTheme(ThemeManager.getCurrentTheme());

        RemotePopupBinding remotePopupBinding8 = this.binding;
        if (remotePopupBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remotePopupBinding8 = null;
        }
        ViewCompat.setOnApplyWindowInsetsListener(remotePopupBinding8.insetsView, (v, insets) -> applySystemBarInsets(v, insets));

        // The theme is read again here, only to choose the status bar icon style below.
        ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Let the window draw the system bar backgrounds
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Light status-bar icons are asked for every theme that is not a DarkTheme; a missing
        // window is skipped.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowCompat.getInsetsController(window, window.getDecorView())
                    .setAppearanceLightStatusBars(!(theme instanceof DarkTheme));
        }

        if (getDialog() != null) {
            // keyPressed always returns false, so no key is consumed here and every key, back
            // included, goes on to the dialog's default handling.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> RemotePopupDialogFragment.keyPressed(dialog, keyCode, event));
        }

        // Register an empty back callback on the dialog's dispatcher
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (getDialog() != null) {
                OnBackInvokedDispatcher dispatcher = getDialog().getOnBackInvokedDispatcher();
                if (dispatcher != null) {
                    dispatcher.registerOnBackInvokedCallback(
                            OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> nothing());
                }
            }
        }

        // This is the local binding read above, the same object as the field.
        return binding.root;
    }

    private static final boolean keyPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Replaces the top and bottom margins with the system bar insets and keeps the left and right
     * margins. For example, a 24px status bar and a 48px navigation bar give margins of top 24 and
     * bottom 48. Views whose layout params carry no margins are left unchanged. The insets are
     * passed on as received.
     */
    public static final WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    systemBars.top,
                    marginLayoutParams.rightMargin,
                    systemBars.bottom
            );
            v.requestLayout();
        }
        return insets;
    }

    /**
     * Uses requireContext, so it must run while the fragment is attached, as it is during
     * onCreateView. A null theme changes nothing.
     */
    private void syncTheme(ThemeResourceProvider theme) {
        if (theme != null) {
            Drawable background = theme.getDialogBackground(requireContext());
            binding.backgroundView.setBackground(background);
            binding.titleView.setTextColor(theme.getTextColor(requireContext()));
            binding.contentView.setTextColor(theme.getTextColor(requireContext()));

            Drawable buttonBackground = theme.getButtonBackground(requireContext());
            binding.actionButton.setBackground(buttonBackground);
        }
    }

    /**
     * The callback runs before dismiss, and the dialog is dismissed whether or not a callback is
     * set. The clicked view is not used.
     */
    private static final void actionClick(RemotePopupDialogFragment this$0, View it) {
        Function0 onActionClick = this$0.onActionClick;
        if (onActionClick != null) {
            onActionClick.invoke();
        }
        this$0.dismiss();
    }

    private static final void dismissClick(RemotePopupDialogFragment this$0, View it) {
        this$0.dismiss();
    }

    private static final void nothing() {
    }

    /**
     * Each call builds a new getter that captures this fragment.
     */
    private final Html.ImageGetter getImageGetter() {
        return source -> loadImage$lambda$0(this, source);
    }

    /**
     * Returns an empty LevelListDrawable at once so the HTML can be laid out without waiting.
     * Glide then loads the image source as a drawable, scoped to the content view, into an
     * ImageLoadListener that is given this fragment and that same drawable.
     */
    private static final Drawable loadImage$lambda$0(RemotePopupDialogFragment this$0, String it) {
        LevelListDrawable drawable = new LevelListDrawable();
        RemotePopupBinding remotePopupBinding = this$0.binding;
        if (remotePopupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remotePopupBinding = null;
        }
        com.bumptech.glide.Glide.with(remotePopupBinding.contentView).asDrawable().load(it)
                .into(new ImageLoadListener(this$0, drawable, 3));
        return drawable;
    }

    /**
     * Throws on a null listener; the listener replaces any earlier one.
     */
    public final void setOnActionClickListener(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        onActionClick = function0;
    }
}

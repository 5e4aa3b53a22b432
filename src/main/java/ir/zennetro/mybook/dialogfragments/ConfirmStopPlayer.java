/*
 * Shows a yes/no dialog that names a book and reports the answer through the onChooseOption
 * callback. onCreate reads the book title from the fragment arguments. onCreateView then builds
 * the binding, fills in the title, wires four click listeners that reach this class through the
 * static call* bridges, and applies the theme. confirmChoice passes true and declineChoice passes
 * false to the callback, then dismisses; closeDialog and dismissDialog only dismiss. The caller
 * must set onChooseOption before a choice is clicked, and syncTheme can run only after
 * onCreateView has stored the binding.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ConfirmStopPlayerBinding;
import unnamed.ConfirmStopPlayerCompanion;
import unnamed.OptionClickListener;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ConfirmStopPlayer extends Hilt_ConfirmStopPlayer {
    public static final int $stable = 8;
    private static final String BOOK_TITLE_KEY = "bookTitle";
    /**
     * Takes one Boolean: true from confirmChoice, false from declineChoice. It stays null until
     * setOnChooseOption is called, and reads through getOnChooseOption throw
     * UninitializedPropertyAccessException while it is unset.
     */
    public Function1 onChooseOption;
    public static final ConfirmStopPlayerCompanion Companion = new ConfirmStopPlayerCompanion();
    /**
     * Set only by deserializeBundle. It stays null when the fragment has no arguments, and
     * onCreateView then throws before any view is shown.
     */
    private String bookTitle;
    /**
     * Created in onCreateView. Every later use re-reads this field and throws
     * UninitializedPropertyAccessException while it is still null, so syncTheme cannot run before
     * the view exists.
     */
    private ConfirmStopPlayerBinding binding;

    /**
     * Delegates to the no-argument constructor and ignores the marker; fields stay unset until the
     * lifecycle callbacks fill them.
     */
    public ConfirmStopPlayer(DefaultConstructorMarker marker) {
        this();
    }

    // Entry points used by the click listeners created in onCreateView.
    public static void callCloseDialog(ConfirmStopPlayer player, View view) {
        player.closeDialog(view);
    }

    public static void callDeclineChoice(ConfirmStopPlayer player, View view) {
        player.declineChoice(view);
    }

    public static void callDismissDialog(ConfirmStopPlayer player, View view) {
        player.dismissDialog(view);
    }

    public static void callConfirmChoice(ConfirmStopPlayer player, View view) {
        player.confirmChoice(view);
    }

    /**
     * Reads the title under the literal key, which must match BOOK_TITLE_KEY for whoever builds
     * the arguments. An absent key falls back to the given default rather than null. Absent
     * arguments leave bookTitle null, and onCreateView then fails.
     */
    private void deserializeBundle() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String s = arguments.getString("bookTitle", "");
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            this.bookTitle = s;
        }

    }


    private void closeDialog(View it) {
        dismiss();
    }


    private void dismissDialog(View it) {
        dismiss();
    }


    /**
     * Reports false, then dismisses. If no callback was set, getOnChooseOption throws first and
     * dismiss is never reached, so the dialog stays open.
     */
    private void declineChoice(View v) {
        this.getOnChooseOption().invoke(false);
        dismiss();
    }


    /**
     * Same order as declineChoice, but reports true.
     */
    private void confirmChoice(View v) {
        this.getOnChooseOption().invoke(true);
        dismiss();
    }

    /**
     * The observer is bound to the view's lifecycle, so it gets theme changes only while the view
     * is active and is removed when the view is destroyed; each change is passed to syncTheme.
     */
    private void subscribeThemeObserver() {
        ThemeManager.getThemeLiveData().observe(
                getViewLifecycleOwner(),
                theme -> syncTheme((ThemeResourceProvider) theme)
        );
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "ConfirmStopPlayer";
    }

    public final Function1 getOnChooseOption() {
        Function1 function1 = this.onChooseOption;
        if (function1 != null) {
            return function1;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onChooseOption");
            throw null;
        }

    }


    /**
     * The arguments are read here so that bookTitle is in place before onCreateView formats the
     * title.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with a null parent, so the root is not attached here; the fragment machinery
        // places the returned view.
        View view = inflater.inflate(2131558549, null, false);
        // Each lookup first records its id in missingId. If any child is absent, the nested ifs
        // fall through to the throw at the end, which names that first absent view; for example, a
        // decline button found but no close button reports the close button's resource name.
        int missingId = 2131362456;
        AppCompatTextView declineButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362456);
        if (declineButton != null) {
            missingId = 2131363338;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131363338);
            if (closeButton != null) {
                missingId = 2131363553;
                FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131363553);
                if (contentFrame != null) {
                    android.widget.FrameLayout dialogFrame = (android.widget.FrameLayout) view;
                    missingId = 2131363609;
                    AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363609);
                    if (titleTextView != null) {
                        missingId = 2131364252;
                        AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364252);
                        if (confirmButton != null) {
                            // The inflated root fills both the root and the dialogFrame slot of
                            // the binding, so both refer to the same FrameLayout.
                            this.binding = new ConfirmStopPlayerBinding(dialogFrame, declineButton, closeButton, contentFrame, dialogFrame, titleTextView, confirmButton);
                            Dialog dialog = this.getDialog();
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A transparent window background leaves only the layout's own
                                    // backgrounds visible, including the one syncTheme puts on
                                    // contentFrame.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }

                            ConfirmStopPlayerBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String bookTitle = this.bookTitle;
                            if (bookTitle == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookTitle");
                                throw null;
                            }

                            // Formats the title string resource with bookTitle as its only
                            // argument.
                            String title = this.getString(2131952037, bookTitle);
                            binding.titleText.setText(title);
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Each listener is built from this fragment and its own kind number, 0
                            // to 3, one for each clickable view wired below.
                            OptionClickListener closeHandler = new OptionClickListener(this, 0);
                            binding.closeButton.setOnClickListener(closeHandler);
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OptionClickListener dismissHandler = new OptionClickListener(this, 1);
                            // dialogFrame is the inflated root itself, so this listener sits on
                            // the outermost view of the layout.
                            binding.dialogFrame.setOnClickListener(dismissHandler);
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OptionClickListener declineHandler = new OptionClickListener(this, 2);
                            binding.declineButton.setOnClickListener(declineHandler);
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OptionClickListener confirmHandler = new OptionClickListener(this, 3);
                            binding.confirmButton.setOnClickListener(confirmHandler);
                            ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
                            Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
                            // Applies the current theme once at creation; later theme changes
                            // arrive through the observer registered here for this view.
                            this.syncTheme(currentTheme);
                            this.subscribeThemeObserver();
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            android.widget.FrameLayout root = binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Must be called with a non-null function before either choice is clicked; a null argument
     * fails the check here.
     */
    public final void setOnChooseOption(Function1 onChooseOption) {
        Intrinsics.checkNotNullParameter(onChooseOption, "<set-?>");
        this.onChooseOption = onChooseOption;
    }

    /**
     * Called once from onCreateView and afterwards by the theme observer. It sets the content
     * background, the title colour, the decline button background and the close icon tint from the
     * given theme, and leaves the confirm button as the layout defines it. Any missing binding
     * ends in UninitializedPropertyAccessException, so calling it before onCreateView throws.
     */
    public final void syncTheme(ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        ConfirmStopPlayerBinding binding = this.binding;
        if (binding != null) {
            Context context = this.getContext();
            Drawable drawable = appTheme.getDialogBackground(context);
            binding.contentFrame.setBackground(drawable);
            binding = this.binding;
            if (binding != null) {
                context = this.getContext();
                int color = appTheme.getTitleTextColor(context);
                binding.titleText.setTextColor(color);
                binding = this.binding;
                if (binding != null) {
                    context = this.getContext();
                    drawable = appTheme.getSecondaryButtonBackground(context);
                    binding.declineButton.setBackground(drawable);
                    binding = this.binding;
                    if (binding != null) {
                        context = this.getContext();
                        color = appTheme.getIconTint(context);
                        binding.closeButton.setColorFilter(color);
                        return;
                    }
                }
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ConfirmStopPlayer() {}
}

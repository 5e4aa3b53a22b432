/*
 * Shows an update prompt that the user cannot cancel. It displays a title, a description and an
 * image from ForceUpdateData, and the only button is for updating. newInstance puts the data in
 * the arguments, and onCreate reads it and makes the dialog non-cancelable. onCreateDialog routes
 * back presses to finishAffinity, and onCreateView builds the binding and fills in the views.
 * Clicking update posts an OpenUrlEvent carrying the update URL on the injected EventFlowBus and
 * leaves the dialog open; if the arguments lack the data, the dialog dismisses itself in onCreate.
 */
package ir.zennetro.mybook.dialogfragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.dataprovider.data.response.ForceUpdateData;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickUtils;
import unnamed.ForceUpdateCompanion;
import unnamed.ForceUpdateDialogBinding;
import unnamed.ImageLoadUtils;
import unnamed.OpenUrlEvent;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ForceUpdateDialog extends Hilt_ForceUpdateDialog {
    public static final int $stable = 8;
    /**
     * newInstance and onCreate use this same key as a literal rather than through the constant.
     */
    public static final String FORCE_UPDATE_DATA = "force_update_data";
    public static final String TAG = "ForceUpdateBottomSheetDialog";
    public static final ForceUpdateCompanion Companion = new ForceUpdateCompanion();
    /**
     * Set in onCreateView; syncTheme and the setup steps throw
     * UninitializedPropertyAccessException while it is still null.
     */
    private ForceUpdateDialogBinding binding;
    @Inject
    public EventFlowBus eventFlowBus;
    /**
     * Stays null when onCreate finds no data; onUpdateClick returns early in that case.
     */
    private ForceUpdateData forceUpdateData;

    // Entry points used by the listeners created in onCreateDialog and onCreateView.
    public static void callBackInvoked(ForceUpdateDialog dialog) {
        onBackInvoked(dialog);
    }

    public static boolean callDialogKey(ForceUpdateDialog dialog, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        return onDialogKey(dialog, dialogInterface, keyCode, event);
    }

    public static void callUpdateClick(ForceUpdateDialog dialog, View view) {
        onUpdateClick(dialog, view);
    }

    /**
     * The data must be non-null. It travels in the arguments as a Parcelable under the same key
     * that onCreate reads, so it survives the fragment being recreated.
     */
    public static final ForceUpdateDialog newInstance(ForceUpdateData data) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(data, "forceUpdateData");
        ForceUpdateDialog dialog = new ForceUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("force_update_data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    // Closes the app when back is released.
    private static boolean onDialogKey(ForceUpdateDialog fragment, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Acting only on release finishes once per press, and every other key falls through to
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int action = event.getAction();
            if (action == KeyEvent.ACTION_UP) {
                fragment.requireActivity().finishAffinity();
                return true;
            }
        }
        return false;
    }

    /**
     * Has the same effect as the key path for the back callback registered on API 33 and later;
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity.
     */
    private static void onBackInvoked(ForceUpdateDialog fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().finishAffinity();
    }

    /**
     * Ignores clicks when no data was loaded. Otherwise it only posts the event, so opening the
     * URL is left to whatever handles OpenUrlEvent, and the dialog itself stays on screen.
     */
    private static void onUpdateClick(ForceUpdateDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.forceUpdateData == null) {
            return;
        }
        EventFlowBus eventFlowBus = fragment.getEventFlowBus();
        ForceUpdateData forceUpdateData = fragment.forceUpdateData;
        if (forceUpdateData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forceUpdateData");
            throw null;
        }
        String updateUrl = forceUpdateData.getUpdateUrl();
        eventFlowBus.postEvent(new OpenUrlEvent(updateUrl));
    }

    /**
     * A null theme changes nothing. The title and description both take the dialog text colour,
     * the container takes the dialog background and the update button takes the primary button
     * background. Each value is resolved with requireContext, which throws if the fragment is not
     * attached.
     */
    private void syncTheme(ThemeResourceProvider appTheme) {
        if (appTheme != null) {
            ForceUpdateDialogBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = appTheme.getDialogBackground(requireContext());
            binding.container.setBackground(drawable);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int titleColor = appTheme.getDialogTextColor(requireContext());
            binding.titleText.setTextColor(titleColor);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int descriptionColor = appTheme.getDialogTextColor(requireContext());
            binding.descriptionText.setTextColor(descriptionColor);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable buttonBackground = appTheme.getPrimaryButtonBackground(requireContext());
            binding.updateButton.setBackground(buttonBackground);
        }
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // The page name comes from a string resource rather than a fixed literal.
        String pageName = getResources().getString(2131952317);
        Intrinsics.checkNotNullExpressionValue(pageName, "getString(...)");
        return pageName;
    }

    public final EventFlowBus getEventFlowBus() {
        EventFlowBus eventFlowBus = this.eventFlowBus;
        if (eventFlowBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
            throw null;
        }
        return eventFlowBus;
    }

    /**
     * Without data, the dialog dismisses itself and returns before setCancelable(false). With
     * data, it becomes non-cancelable: touching outside or pressing back does not close it, and
     * back is handled only by the listeners set up in onCreateDialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        ForceUpdateData data;
        if (arguments != null) {
            data = (ForceUpdateData) arguments.getParcelable("force_update_data");
        } else {
            data = null;
        }
        if (data == null) {
            dismiss();
            return;
        }
        forceUpdateData = data;
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds on the default dialog and only adds back handling; the dialog stays
        // non-cancelable through the setting made in onCreate.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The key listener sees each key before the dialog's own handling, and returning true for
        // the back release stops any further handling of it.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> callDialogKey(this, dialogInterface, keyCode, event));
        // On API 33 and later, a back callback is also registered on the dialog's dispatcher; both
        // paths end in finishAffinity.
        if (Build.VERSION.SDK_INT >= 33) {
            dialog.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> callBackInvoked(this));
        }
        return dialog;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates against the container without attaching; the root is cast to NestedScrollView
        // when the binding is built.
        View view = inflater.inflate(2131558555, container, false);
        // Same missingId pattern: each lookup records its id first, so a null result falls through
        // to the throw that names that view.
        int missingId = 2131362906;
        ButtonWithLoading updateButton = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362906);
        if (updateButton != null) {
            missingId = 2131362907;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362907);
            if (descriptionText != null) {
                missingId = 2131362908;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362908);
                if (titleText != null) {
                    missingId = 2131363270;
                    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363270);
                    if (image != null) {
                        missingId = 2131363541;
                        // This view is only checked for presence and is not kept in the binding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363541) != null) {
                            missingId = 2131364004;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364004);
                            if (contentLayout != null) {
                                this.binding = new ForceUpdateDialogBinding((NestedScrollView) view, updateButton,
                                        descriptionText, titleText, image, contentLayout);
                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A transparent window leaves the container's background
                                        // from syncTheme as the dialog's visible backdrop.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                ForceUpdateDialogBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Clicks go through ClickUtils and then callUpdateClick to
                                // onUpdateClick.
                                ClickUtils.setSafeClickListener(binding.updateButton, v -> callUpdateClick(this, v));
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ForceUpdateData data = this.forceUpdateData;
                                if (data == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("forceUpdateData");
                                    throw null;
                                }
                                String title = data.getTitle();
                                binding.titleText.setText(title);
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                data = this.forceUpdateData;
                                if (data == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("forceUpdateData");
                                    throw null;
                                }
                                String description = data.getDescription();
                                binding.descriptionText.setText(description);
                                Context context = requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                data = this.forceUpdateData;
                                if (data == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("forceUpdateData");
                                    throw null;
                                }
                                String imageUrl = data.getImageUrl();
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Loads the data's image URL into binding.image, using the context
                                // taken above and a drawable resource as the last argument.
                                ImageLoadUtils.loadImage(context, imageUrl, binding.image, 2131231323);
                                // Applies the current theme once. No theme observer is registered,
                                // so this result stays until the view is built again.
                                syncTheme(ThemeManager.getCurrentTheme());
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                NestedScrollView root = binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the recorded id becomes a resource name in the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setEventFlowBus(EventFlowBus eventFlowBus) {
        // Rejects null, so getEventFlowBus can throw only before injection or a call to this
        // setter.
        Intrinsics.checkNotNullParameter(eventFlowBus, "<set-?>");
        this.eventFlowBus = eventFlowBus;
    }
}

/*
 * Shows an image in a cancelable dialog fragment whose arguments carry the image resource, an
 * analytics page name and a width scale. newInstance builds those arguments. onCreateView clears
 * the window background, inflates the layout, looks up the text view and the image, and wraps them
 * with the root in a RecyclerHolder kept in binding. It then sets the image, makes the text view
 * and the root dismiss the dialog, and gives the image a ClickDispatcher3 listener. Finally it
 * sizes the image and the text view from the screen width and the image's aspect ratio.
 * getAnalyticPageName reads the name argument back.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DialogHelper extends BaseDialogFragment {

    /**
     * Holds the inflated views: primary is the text view, secondary is the image, and tertiary and
     * root are the same FrameLayout. It is assigned in onCreateView and read there after each null
     * check.
     */
    public RecyclerHolder binding;

    public static final DialogHelper newInstance(int imageResId, String analyticPageName) {
        DialogHelper fragment = new DialogHelper();
        // bundleOf stores the int and string pairs, and the scale is then fixed at 0.9, so every
        // instance built here sizes the image to 90% of the screen width.
        Bundle args = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("ARG_IMAGE_RES", imageResId), new kotlin.Pair("ARG_ANALYTIC_NAME", analyticPageName));
        args.putFloat("ARG_SCALE", 0.9f);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final CharSequence getAnalyticPageName() {
        String a;
        Bundle arguments = getArguments();
        if (arguments != null) {
            a = arguments.getString("ARG_ANALYTIC_NAME");
        } else {
            a = null;
        }
        // If there is no argument bundle or no name in it, the literal page name is returned.
        return a == null ? "OnboardingDialog" : a;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets a back press cancel the dialog, in addition to the dismiss click handlers set
        // below.
        setCancelable(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        // Stays 0 when the image has no drawable, which sends the sizing below to the square
        // fallback.
        int intrinsicHeight = 0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so the window paints nothing behind the inflated
                // layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        View view = inflater.inflate(2131558569, container, false);
        // Tracks which lookup is being attempted, so the exception at the end names the first view
        // that was not found.
        int missingId = 2131362089;
        TextView primary = (TextView) ViewBindings.findChildViewById(view, 2131362089);
        if (primary != null) {
            missingId = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                FrameLayout root = (FrameLayout) view;
                // The root FrameLayout is passed twice, once as root and once as tertiary.
                this.binding = new RecyclerHolder(root, primary, image, root, 7);
                Bundle arguments = getArguments();
                // This image is used when there are no arguments or the image key is absent.
                int imageResId = 2131231878;
                if (arguments != null) {
                    imageResId = arguments.getInt("ARG_IMAGE_RES", 2131231878);
                }
                RecyclerHolder recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) recyclerHolder.secondary).setImageResource(imageResId);
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text view (close) and the root (the dim area around the image) both dismiss.
                View.OnClickListener dialogClickListener3 = v -> dismiss();
                ((TextView) recyclerHolder.primary).setOnClickListener(dialogClickListener3);
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View.OnClickListener dialogClickListener32 = v -> dismiss();
                ((FrameLayout) recyclerHolder.tertiary).setOnClickListener(dialogClickListener32);
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ClickDispatcher3 clickDispatcher3 = new ClickDispatcher3(2);
                ((AppCompatImageView) recyclerHolder.secondary).setOnClickListener(clickDispatcher3);
                Bundle arguments2 = getArguments();
                // Uses the same 0.9 default as newInstance when the scale argument is missing.
                float scale = arguments2 != null ? arguments2.getFloat("ARG_SCALE", 0.9f) : 0.9f;
                // The image spans a fraction of the screen width and keeps its aspect ratio
                int screenWidth = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * scale);
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The drawable is read back after setImageResource, so its intrinsic size comes
                // from imageResId.
                Drawable drawable = ((AppCompatImageView) recyclerHolder.secondary).getDrawable();
                int intrinsicWidth;
                if (drawable != null) {
                    intrinsicWidth = drawable.getIntrinsicWidth();
                } else {
                    intrinsicWidth = 0;
                }
                if (drawable != null) {
                    intrinsicHeight = drawable.getIntrinsicHeight();
                }
                int height;
                // A missing drawable or a non-positive intrinsic size gives a square of side
                // screenWidth. Otherwise the height keeps the aspect ratio: with widthPixels 1080
                // and scale 0.9, screenWidth is 972, and a 400x300 drawable gives a height of 972
                // * 300 / 400 = 729.
                if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                    height = screenWidth;
                } else {
                    // The multiply and divide run in float, and the cast then truncates the result
                    // toward zero.
                    height = (int) (((float) screenWidth) * intrinsicHeight / intrinsicWidth);
                }
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) recyclerHolder.secondary;
                ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = height;
                // setLayoutParams is called again so the view asks for a new layout with the
                // changed size.
                appCompatImageView.setLayoutParams(layoutParams);
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView primary2 = (TextView) recyclerHolder.primary;
                ViewGroup.LayoutParams layoutParams2 = primary2.getLayoutParams();
                // The text view gets the same width as the image.
                layoutParams2.width = screenWidth;
                primary2.setLayoutParams(layoutParams2);
                recyclerHolder = this.binding;
                if (recyclerHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout bindingRoot = (FrameLayout) recyclerHolder.root;
                Intrinsics.checkNotNullExpressionValue(bindingRoot, "getRoot(...)");
                return bindingRoot;
            }
        }
        // Reached when either lookup returns null. The message uses the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

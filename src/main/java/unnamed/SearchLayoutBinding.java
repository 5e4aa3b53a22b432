/*
 * Binds named fields to the child views of one of four different layouts, so callers reach those
 * views without repeated lookups. Each constructor records a variant from 0 to 3 and fills the
 * same twelve fields with that layout's views, so a field's type and role depend on the variant.
 * inflate creates a new view tree and returns variant 1, while bind wraps an existing tree and
 * returns variant 2; both throw if a required child id is missing. getRoot uses the variant to
 * pick which stored view is the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.privazo.features.search.ui.SearchHistoryView;
import ir.privazo.features.search.ui.SearchQuickLinksView;
import ir.privazo.features.search.ui.SearchResultView;

public final class SearchLayoutBinding implements ViewBinding {
    /**
     * Set once by each constructor to 0, 1, 2 or 3; getRoot returns layout for 0 to 2 and
     * container for 3.
     */
    public final int variant;
    /**
     * A FrameLayout in variants 1 and 2, a second ConstraintLayout in variant 0, and the root
     * ViewFlipper in variant 3.
     */
    public final ViewGroup container;
    /**
     * Typed as Object because it holds a ConstraintLayout in variant 0, a ProgressBinding in
     * variant 1, an image view in variant 2 and a ViewFlipper in variant 3.
     */
    public final Object panel;
    public final View firstImage;
    /**
     * Also Object: an image view in variants 0 to 2, but an ItemBookCoverBinding in variant 3.
     */
    public final Object secondImage;
    /**
     * Root view for variants 0 to 2; in variant 3 it is an inner ConstraintLayout that getRoot
     * does not return.
     */
    public final ConstraintLayout layout;
    public final View thirdImage;
    public final View progress;
    public final View list;
    public final View title;
    public final View subtitle;
    public final View label;
    public final View footer;

    /**
     * Variant 2. The fourth and fifth image views land in panel and progress, the two
     * LinearLayouts in list and label, the progress wheel in footer, and the two text views in
     * title and subtitle.
     */
    public SearchLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, LinearLayout linearLayout2, LProgressWheel lProgressWheel, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.variant = 2;
        this.layout = constraintLayout;
        this.container = frameLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.panel = appCompatImageView4;
        this.progress = appCompatImageView5;
        this.list = linearLayout;
        this.label = linearLayout2;
        this.footer = lProgressWheel;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }

    /**
     * Inflates with the parent used only for layout parameters, because attachToRoot is false, so
     * the caller must add the returned root itself. The inflated root must be a ConstraintLayout
     * or the cast before the return throws.
     */
    public static SearchLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558743, viewGroup, false);
        // i is set to each id just before its lookup, so when a lookup returns null the nested ifs
        // fall through to the throw with that id still in i. For example, if the frame is found
        // but the first image view is not, i holds that image's id when the exception is built.
        int i = 2131362814;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362814);
        if (frameLayout != null) {
            i = 2131363072;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363072);
            if (appCompatImageView != null) {
                i = 2131363073;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363073);
                if (appCompatImageView2 != null) {
                    i = 2131363074;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363074);
                    if (appCompatImageView3 != null) {
                        i = 2131363241;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131363241);
                        if (findChildViewById != null) {
                            // This child is not cast to a view type; it is wrapped in its own
                            // ProgressBinding, which ends up in panel.
                            ProgressBinding progressBinding = ProgressBinding.bind(findChildViewById);
                            i = 2131363630;
                            LProgressWheel lProgressWheel = (LProgressWheel) ViewBindings.findChildViewById(inflate, 2131363630);
                            if (lProgressWheel != null) {
                                i = 2131364275;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364275);
                                if (appCompatTextView != null) {
                                    i = 2131364276;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364276);
                                    if (appCompatTextView2 != null) {
                                        i = 2131364277;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364277);
                                        if (appCompatTextView3 != null) {
                                            i = 2131364278;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364278);
                                            if (appCompatTextView4 != null) {
                                                i = 2131364470;
                                                // The last required child is kept as a plain View
                                                // and ends up in list.
                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131364470);
                                                if (findChildViewById2 != null) {
                                                    // The sixth argument is a ProgressBinding, which
                                                    // selects the variant-1 constructor.
                                                    return new SearchLayoutBinding((ConstraintLayout) inflate, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, progressBinding, lProgressWheel, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, findChildViewById2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id in i is turned into its resource name
        // so the message says which view is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds to an already inflated view instead of creating one, and checks a different set of
     * child ids than inflate; the passed view must itself be a ConstraintLayout.
     */
    public static SearchLayoutBinding bind(View view) {
        // Same pattern as inflate: i is updated before each lookup so the exception names the
        // first missing child.
        int i = 2131362815;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362815);
        if (frameLayout != null) {
            i = 2131363022;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363022);
            if (appCompatImageView != null) {
                i = 2131363089;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363089);
                if (appCompatImageView2 != null) {
                    i = 2131363104;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363104);
                    if (appCompatImageView3 != null) {
                        i = 2131363107;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363107);
                        if (appCompatImageView4 != null) {
                            i = 2131363108;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363108);
                            if (appCompatImageView5 != null) {
                                i = 2131363346;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363346);
                                if (linearLayout != null) {
                                    i = 2131363358;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363358);
                                    if (linearLayout2 != null) {
                                        i = 2131363626;
                                        LProgressWheel lProgressWheel = (LProgressWheel) ViewBindings.findChildViewById(view, 2131363626);
                                        if (lProgressWheel != null) {
                                            i = 2131364196;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364196);
                                            if (appCompatTextView != null) {
                                                i = 2131364330;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364330);
                                                if (appCompatTextView2 != null) {
                                                    // All eleven children were found; this argument list
                                                    // matches the variant-2 constructor.
                                                    return new SearchLayoutBinding((ConstraintLayout) view, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, linearLayout2, lProgressWheel, appCompatTextView, appCompatTextView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns layout in every variant, though it is the root only for variants 0 to 2.
     */
    public final ConstraintLayout getLayout() {
        return this.layout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Cases 0 to 2 break out and return layout; any other value, which only the variant-3
        // constructor sets, returns container. That cast holds for variant 3 because its
        // constructor only accepts a ViewFlipper for container.
        int i = this.variant;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                return (ViewFlipper) this.container;
        }
        return constraintLayout;
    }

    /**
     * Variant 1. panel holds a ProgressBinding rather than a view and progress the LProgressWheel;
     * the four text views go to title, subtitle, label and footer in order, and list gets the
     * final plain view.
     */
    public SearchLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ProgressBinding progressBinding, LProgressWheel lProgressWheel, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view) {
        this.variant = 1;
        this.layout = constraintLayout;
        this.container = frameLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.panel = progressBinding;
        this.progress = lProgressWheel;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.label = appCompatTextView3;
        this.footer = appCompatTextView4;
        this.list = view;
    }

    /**
     * Variant 3, whose root is the first ViewFlipper, stored in container. Here panel holds a
     * second ViewFlipper, firstImage a FrameLayout, secondImage a cover binding and thirdImage a
     * shimmer layout. progress and footer hold quick-link views, list and title two ScrollViews,
     * and subtitle and label the history and result views.
     */
    public SearchLayoutBinding(ViewFlipper viewFlipper, ViewFlipper viewFlipper2, FrameLayout frameLayout, ItemBookCoverBinding itemBookCoverBinding, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, SearchQuickLinksView searchQuickLinksView, ScrollView scrollView, ScrollView scrollView2, SearchHistoryView searchHistoryView, SearchResultView searchResultView, SearchQuickLinksView searchQuickLinksView2) {
        this.variant = 3;
        this.container = viewFlipper;
        this.panel = viewFlipper2;
        this.firstImage = frameLayout;
        this.secondImage = itemBookCoverBinding;
        this.layout = constraintLayout;
        this.thirdImage = shimmerFrameLayout;
        this.progress = searchQuickLinksView;
        this.list = scrollView;
        this.title = scrollView2;
        this.subtitle = searchHistoryView;
        this.label = searchResultView;
        this.footer = searchQuickLinksView2;
    }

    /**
     * Variant 0, rooted at layout. A second ConstraintLayout goes to container and a third to
     * panel; the cover image view goes to progress, a plain view to list, and four text views to
     * title, subtitle, label and footer.
     */
    public SearchLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, BookCoverImageView bookCoverImageView, AppCompatImageView appCompatImageView3, View view, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.variant = 0;
        this.layout = constraintLayout;
        this.container = constraintLayout2;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.progress = bookCoverImageView;
        this.thirdImage = appCompatImageView3;
        this.list = view;
        this.panel = constraintLayout3;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.label = appCompatTextView3;
        this.footer = appCompatTextView4;
    }
}

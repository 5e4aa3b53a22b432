/*
 * Drives a list that shows the children of one parent category and slides rows sideways when the
 * user moves between levels. setParentCategory refills the categories list, adds a header entry
 * for a non-root parent, refreshes the list and then runs onLoaded. animateSelection slides the
 * visible rows out and runs a caller's Runnable when an animation ends; animateChildren slides the
 * new rows in. Each animation is built lazily, shared by all rows of one pass and dropped in its
 * end listener, so the next pass can pick its own direction. Rows are bound through
 * CategoryViewHolder, which colours them from the current theme.
 */
package ir.zennetro.mybook.adapters;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Category;
import unnamed.CategoryCallback;
import unnamed.CategoryChangedCallback;
import unnamed.Theme;
import unnamed.ThemeProvider;

public final class MyCategoriesListAdapter extends BaseCategoriesAdapter {
    public final Activity activity;
    /**
     * Swapped through setListView when the list is inflated again; both animation methods do
     * nothing while it is null.
     */
    public ListView listView;
    /**
     * Shared by every row of one slide-in pass and null between passes.
     */
    public TranslateAnimation slideAnimation;
    /**
     * Outgoing animations for the tapped row and for all other rows; each is built on first use
     * and reset to null when it ends, so its direction and length follow the forward flag of the
     * pass that builds it.
     */
    public TranslateAnimation selectedAnimation;
    public TranslateAnimation otherAnimation;
    /**
     * Run at the end of every setParentCategory call, after the list has been told its data
     * changed.
     */
    public final Runnable onLoaded;
    public final Runnable secondaryCallback;

    /**
     * The activity must be a MainActivity, whose adapter host and config go to the base class; any
     * other MservicesActivity fails the cast.
     */
    public MyCategoriesListAdapter(MservicesActivity mservicesActivity, ListView listView, CategoryChangedCallback onLoaded, CategoryCallback secondaryCallback) {
        super(mservicesActivity, ((MainActivity) mservicesActivity).categoriesAdapterHost, ((MainActivity) mservicesActivity).categoriesAdapterConfig);
        this.activity = mservicesActivity;
        this.listView = listView;
        this.onLoaded = onLoaded;
        this.secondaryCallback = secondaryCallback;
    }

    /** Rebinds the adapter to a list inflated anew (its screen's view was recreated). */
    public final void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public final void setParentCategory(Category category) {
        this.parentCategory = category;
        // Reuses the existing list when there is one instead of allocating a new one.
        if (categories == null) {
            categories = new ArrayList();
        } else {
            categories.clear();
        }
        categories.addAll(category.children);
        // A non-root category with children gets an extra entry for itself at the top of the list
        if (category.id != 0) {
            List list = category.children;
            if (list != null && list.size() != 0) {
                // The header keeps the parent's id, destination, parent and icon, and its title is
                // a string resource, a space and the parent's title. Example: a category with id
                // 12 and three children yields four rows, with the header at index 0.
                Category headerCategory = new Category(category.id, category.getDestination(), category.parent, this.context.getResources().getString(2131951673) + " " + category.title, "#00a2a4", category.iconUrl, category.viewType);
                categories.add(0, headerCategory);
            }
        }
        // Id 0 marks the root, which never gets a header.
        isRoot = category.id == 0;
        notifyDataSetChanged();
        Runnable runnable = this.onLoaded;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void animateChildren(boolean forward) {
        // Does nothing when there is no list or no items.
        if (this.listView != null && getCount() != 0) {
            int childCount = this.listView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = this.listView.getChildAt(i);
                // Built from the first row's width and reused for the rest, so all rows move
                // together. Forward starts one width to the right and takes 230 ms; backward
                // starts one width to the left and takes 133 ms.
                if (this.slideAnimation == null) {
                    if (forward) {
                        this.slideAnimation = new TranslateAnimation((float) childAt.getWidth(), 0.0f, 0.0f, 0.0f);
                        this.slideAnimation.setDuration(230);
                    } else {
                        this.slideAnimation = new TranslateAnimation((float) (-childAt.getWidth()), 0.0f, 0.0f, 0.0f);
                        this.slideAnimation.setDuration(133);
                    }
                    // Keeps each row at its end position, which is its normal place.
                    this.slideAnimation.setFillAfter(true);
                    this.slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                        public final void onAnimationStart(Animation animation) {
                        }

                        public final void onAnimationRepeat(Animation animation) {
                        }

                        public final void onAnimationEnd(Animation animation) {
                            // Dropping the shared animation lets the next call build one for its
                            // own direction; the busy flag is cleared here too.
                            MyCategoriesListAdapter.this.slideAnimation = null;
                            MyCategoriesListAdapter.this.isAnimating = false;
                        }
                    });
                }
                // Rows hidden earlier are shown before they slide in.
                childAt.setVisibility(View.VISIBLE);
                childAt.startAnimation(this.slideAnimation);
            }
        }
    }

    @Override
    public final void animateSelection(int position, Runnable runnable, boolean forward) {
        if (this.listView != null && getCount() != 0) {
            // Turns the adapter position into a child index: position 7 with first visible
            // position 5 gives index 2. A position that is off screen matches no child, so every
            // row takes the other-row animation.
            position -= this.listView.getFirstVisiblePosition();
            int childCount = this.listView.getChildCount();
            // The tapped row runs the callback only when it is the lone visible row, because then
            // no other-row animation exists to run it.
            final boolean runOnSelected = childCount == 1 && position == 0;
            for (int index = 0; index < childCount; index++) {
                View childAt = this.listView.getChildAt(index);
                if (index == position) {
                    if (this.selectedAnimation == null) {
                        if (forward) {
                            // Forward moves the tapped row one width to the left over 190 ms after
                            // a 210 ms delay; backward moves it one width to the right over 133 ms
                            // with no delay.
                            this.selectedAnimation = new TranslateAnimation(0.0f, (float) (-childAt.getWidth()), 0.0f, 0.0f);
                            this.selectedAnimation.setDuration(190);
                            this.selectedAnimation.setStartOffset(210);
                        } else {
                            this.selectedAnimation = new TranslateAnimation(0.0f, (float) childAt.getWidth(), 0.0f, 0.0f);
                            this.selectedAnimation.setDuration(133);
                            this.selectedAnimation.setStartOffset(0);
                        }
                    }
                    // The listener is set on every pass, whether or not the animation was just
                    // built.
                    this.selectedAnimation.setAnimationListener(new Animation.AnimationListener() {
                        public final void onAnimationStart(Animation animation) {
                        }

                        public final void onAnimationRepeat(Animation animation) {
                        }

                        public final void onAnimationEnd(Animation animation) {
                            MyCategoriesListAdapter.this.selectedAnimation = null;
                            if (runOnSelected) {
                                runnable.run();
                            }
                        }
                    });
                    childAt.startAnimation(this.selectedAnimation);
                } else {
                    if (this.otherAnimation == null) {
                        if (forward) {
                            // The other rows leave in the same direction as the tapped row:
                            // forward over 400 ms, backward over 133 ms.
                            this.otherAnimation = new TranslateAnimation(0.0f, (float) (-childAt.getWidth()), 0.0f, 0.0f);
                            this.otherAnimation.setDuration(400);
                        } else {
                            this.otherAnimation = new TranslateAnimation(0.0f, (float) childAt.getWidth(), 0.0f, 0.0f);
                            this.otherAnimation.setDuration(133);
                        }
                    }
                    this.otherAnimation.setAnimationListener(new Animation.AnimationListener() {
                        public final void onAnimationStart(Animation animation) {
                        }

                        public final void onAnimationRepeat(Animation animation) {
                        }

                        public final void onAnimationEnd(Animation animation) {
                            // The caller's Runnable runs before the shared animation is dropped.
                            runnable.run();
                            MyCategoriesListAdapter.this.otherAnimation = null;
                        }
                    });
                    childAt.startAnimation(this.otherAnimation);
                }
            }
        }
    }

    /**
     * Inner class, so it can read the adapter's activity for theme colours.
     */
    public class CategoryViewHolder {
        @InjectView(2131362312)
        @Optional
        ImageView categoryArrow;
        @InjectView(2131362313)
        @Optional
        View categoryRoot;
        @InjectView(2131362314)
        @Optional
        TextView categoryTitle;
        @InjectView(2131362310)
        @Optional
        View divider;
        @InjectView(2131362320)
        @Optional
        ImageView icon;

        public CategoryViewHolder(View view) {
            // Though every view is bound as optional, each is used right below, so the row layout
            // must supply all five or the constructor throws.
            ButterKnife.inject(this, view);
            Theme theme = ThemeProvider.getTheme();
            this.categoryTitle.setTextColor(theme.getCategoryTextColor(activity));
            this.icon.setColorFilter(theme.getCategoryTextColor(activity));
            this.categoryArrow.setColorFilter(theme.getCategoryTextColor(activity));
            this.divider.setBackgroundColor(theme.getDividerColor(activity));
            this.categoryRoot.setBackgroundColor(theme.getCategoryBackgroundColor(activity));
        }
    }
}

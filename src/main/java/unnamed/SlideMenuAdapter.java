/*
 * Drives a slide-in category menu on a ListView. openItem swaps the list content for a category's
 * children and reports it through onShown. setHidden slides every visible row in. animateTo slides
 * the row at a given position, and all other visible rows, to one side with separate timings. Both
 * animating methods do nothing without a list view or with an empty item list.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public final class SlideMenuAdapter extends ItemListAdapter2 {
    public final Activity activity2;
    public ListView listView;
    public final Runnable onHidden;
    public final Runnable onShown;
    public TranslateAnimation hideAnimation;
    public TranslateAnimation showAnimation;
    public TranslateAnimation slideAnimation;

    public SlideMenuAdapter(MservicesActivity activity, ListView listview, MenuCallback showMenu, MenuCallback hideMenu) {
        // The activity must be a MainActivity, whose menu source and listener go to the parent
        // adapter; any other activity throws ClassCastException.
        super(activity, ((MainActivity) activity).menuSource, ((MainActivity) activity).menuListener);
        activity2 = activity;
        listView = listview;
        onShown = showMenu;
        onHidden = hideMenu;
    }

    @Override
    public final void openItem(Category category) {
        selected = category;
        // Reuses the existing list when there is one, so the old entries are cleared first.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.addAll(category.children);
        // Except for the root (id 0), a category with children gets an extra first row. That row
        // is a copy of the category titled with a resource string, a space and the category's own
        // title, colored #00a2a4.
        if (category.id != 0 && category.children != null &&
                category.children.size() != 0) {
            Category all = new Category(category.id, category.getDestination(), category.parent,
                    activity.getResources().getString(2131951673) + " " + category.title,
                    "#00a2a4", category.iconUrl, category.viewType);
            items.add(0, all);
        }
        // Only the root category marks the load as initial.
        initialLoad = (category.id == 0);
        notifyDataSetChanged();
        if (onShown != null) {
            onShown.run();
        }
    }

    @Override
    public final void setHidden(boolean showing) {
        if (listView == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }

        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = listView.getChildAt(i);
            // Built once from the first visible row's width and shared by all rows. When showing,
            // rows slide in from the right over 230 ms; otherwise they slide in from the left over
            // 133 ms.
            if (slideAnimation == null) {
                if (showing) {
                    slideAnimation = new TranslateAnimation(view.getWidth(), 0, 0, 0);
                    slideAnimation.setDuration(230);
                } else {
                    slideAnimation = new TranslateAnimation(-view.getWidth(), 0, 0, 0);
                    slideAnimation.setDuration(133);
                }
                // Keeps each row at its end position after the animation.
                slideAnimation.setFillAfter(true);
                slideAnimation.setAnimationListener(new SlideAnimationListener(this, 1));
            }
            view.setVisibility(View.VISIBLE);
            view.startAnimation(slideAnimation);
        }
    }

    @Override
    public final void animateTo(int position, Runnable onAnimated, boolean showing) {
        if (listView == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }

        int fvi = listView.getFirstVisiblePosition();
        // Turns the adapter position into a child index: position 7 with first visible 5 is child
        // 2. A position outside the visible rows matches no child, so every row gets the second
        // animation.
        int target = position - fvi;
        int lvi = listView.getChildCount();
        // Cleared on each call, so width and timing come from this call's rows and showing flag.
        showAnimation = null;
        hideAnimation = null;

        for (int i = 0; i < lvi; i++) {
            View view = listView.getChildAt(i);
            if (i == target) {
                if (showAnimation == null) {
                    // With showing set, the chosen row slides out to the left after a 210 ms
                    // delay; otherwise it slides right at once.
                    if (showing) {
                        showAnimation = new TranslateAnimation(0, -view.getWidth(), 0, 0);
                        showAnimation.setDuration(190);
                        showAnimation.setStartOffset(210);
                    } else {
                        showAnimation = new TranslateAnimation(0, view.getWidth(), 0, 0);
                        showAnimation.setDuration(133);
                        showAnimation.setStartOffset(0);
                    }
                    showAnimation.setAnimationListener(
                            new SlideAnimationListener(this, 0));
                }
                view.startAnimation(showAnimation);
            } else {
                if (hideAnimation == null) {
                    if (showing) {
                        hideAnimation = new TranslateAnimation(0, -view.getWidth(), 0, 0);
                        hideAnimation.setDuration(400);
                    } else {
                        hideAnimation = new TranslateAnimation(0, view.getWidth(), 0, 0);
                        hideAnimation.setDuration(133);
                    }
                    hideAnimation.setAnimationListener(new ItemAnimationListener(0, this, onAnimated));
                }
                view.startAnimation(hideAnimation);
            }
        }
    }
}

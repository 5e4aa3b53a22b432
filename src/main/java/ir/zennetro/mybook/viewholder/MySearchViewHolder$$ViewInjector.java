/*
 * Binds the search holder's views by resource id and wires the click on the tag titles. inject
 * assigns every field from the source and attaches a listener that logs a "more" analytics event
 * when a tracker exists and then opens a collection screen for the holder's current query. reset
 * nulls the same fields, so inject must run before the holder touches any view.
 */
package ir.zennetro.mybook.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

import unnamed.AppTracker;
import unnamed.CollectionFragment;
import unnamed.Tracker;

public class MySearchViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MySearchViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so every view here must exist in the inflated layout.
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.appbar = (AppBarLayout) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.main_content = finder.findRequiredView(source, R.id.main_content, "field 'main_content'");
    target.libraryRCV = (RecyclerView) finder.findRequiredView(source, R.id.libraryRCV, "field 'libraryRCV'");
    target.categoryRCV = (carbon.widget.RecyclerView) finder.findRequiredView(source, R.id.categoryRCV, "field 'categoryRCV'");
    target.searchRCV = (RecyclerView) finder.findRequiredView(source, R.id.searchRCV, "field 'searchRCV'");
    target.csvLibrary = finder.findRequiredView(source, R.id.csv_library, "field 'csvLibrary'");
    target.bottomLayout = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    // The tag titles view is both stored as a field and used as the click target, so its
    // description names the field and the handler.
    view = finder.findRequiredView(source, R.id.tag_titles, "field 'tagTitles' and method 'onMore'");
    target.tagTitles = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        // Log the click, then open the collection screen for the current query.
        Tracker tracker = AppTracker.tracker;
        // With no tracker set, logging is skipped but navigation below still runs.
        if (tracker != null) {
          Bundle bundle = new Bundle();
          bundle.putString("type", "more");
          tracker.logEvent("sch_click_mybooks", bundle);
        }
        // The cast requires the holder's context to be a MainActivity; any other context fails
        // here on click.
        MservicesActivity activity = (MainActivity) target.context;
        // The query is read at click time, so it is whatever the last search call stored, or null
        // if no search has run yet.
        String query = target.query;
        CollectionFragment fragment = new CollectionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("COLLECTION_QUERY", query);
        fragment.setArguments(arguments);
        activity.showFragment(fragment);
      }
    });
    target.itemBoxHeaderTitle = (ir.zennetro.presentation.views.TextView) finder.findRequiredView(source, R.id.itemBoxHeaderTitle, "field 'itemBoxHeaderTitle'");
  }

  /**
   * Clears only the field references; the click listener set in inject stays attached to the view.
   */
  public static void reset(MySearchViewHolder target) {
    target.collapsingToolbarLayout = null;
    target.appbar = null;
    target.main_content = null;
    target.libraryRCV = null;
    target.categoryRCV = null;
    target.searchRCV = null;
    target.csvLibrary = null;
    target.bottomLayout = null;
    target.tagTitles = null;
    target.itemBoxHeaderTitle = null;
  }
}

/*
 * Connects the genre-box holder's title, two loading buttons and guideline to views looked up by
 * id, then clears them in reset. Lookups are optional, so an absent view yields a null field,
 * while a present view of another class fails at its cast.
 */
package ir.zennetro.mybook.adapters.showGenreBox;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public class GenreBoxViewHolder$$ViewInjector implements ButterKnife.Injector<GenreBoxViewHolder> {
  public void inject(ButterKnife.Finder finder, final GenreBoxViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131364359, null);
    target.title = (TextView)view;
    view = finder.findOptionalView(source, 2131362139, null);
    target.btnSelectGenre = (ButtonWithLoading)view;
    view = finder.findOptionalView(source, 2131362122, null);
    target.btnIgnore = (ButtonWithLoading)view;
    view = finder.findOptionalView(source, 2131362946, null);
    target.guideline = (Guideline)view;
  }

  /**
   * Nulls exactly the four fields that inject sets.
   */
  public void reset(GenreBoxViewHolder target) {
    target.title = null;
    target.btnSelectGenre = null;
    target.btnIgnore = null;
    target.guideline = null;
  }
}

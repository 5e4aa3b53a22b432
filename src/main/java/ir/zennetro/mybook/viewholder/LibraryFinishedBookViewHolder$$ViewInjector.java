/*
 * Binds LibraryFinishedBookViewHolder's views from the finished-book layout and connects its more
 * button. That button is looked up as required, so a layout without finished_book_more_btn fails
 * during injection. The other eight lookups leave their fields null when an id is absent. A click
 * on the button calls finishedBookMoreBtnClick. reset sets all nine fields to null but leaves the
 * button's click listener attached to the view.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class LibraryFinishedBookViewHolder$$ViewInjector implements ButterKnife.Injector<LibraryFinishedBookViewHolder> {
    public void inject(ButterKnife.Finder finder, final LibraryFinishedBookViewHolder target, Object source) {
        target.date = (TextView) finder.findOptionalView(source, R.id.date, null);
        View view;
        // The text passed here names the bound method and appears in ButterKnife's error when the
        // view is missing.
        view = finder.findRequiredView(source, R.id.finished_book_more_btn, "method 'finishedBookMoreBtnClick'");
        target.finishedBookMoreBtn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(
                            View p0
                    ) {
                        target.finishedBookMoreBtnClick();
                    }
                });
        target.coverContainer = (FrameLayout) finder.findOptionalView(source, R.id.cover_container, null);
        target.title = (TextView) finder.findOptionalView(source, R.id.title, null);
        target.subtitle = (TextView) finder.findOptionalView(source, R.id.subtitle, null);
        target.topLine = finder.findOptionalView(source, R.id.top_line, null);
        target.bottomLine = finder.findOptionalView(source, R.id.bottom_line, null);
        target.cloudImage = (ImageView) finder.findOptionalView(source, R.id.cloud_image, null);
        target.linesPanel = finder.findOptionalView(source, R.id.lines_panel, null);
    }

    public void reset(LibraryFinishedBookViewHolder target) {
        target.date = null;
        target.finishedBookMoreBtn = null;
        target.coverContainer = null;
        target.title = null;
        target.subtitle = null;
        target.topLine = null;
        target.bottomLine = null;
        target.cloudImage = null;
        target.linesPanel = null;
    }
}

/*
 * Binds views of EpubTocDialogFragment's inflated layout to its fields and clears them again. The
 * top panel, title and list are looked up as optional, so a missing id leaves that field null. The
 * back button is required and gets a CloseClickListener built around the fragment. reset nulls all
 * four fields.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import unnamed.CloseClickListener;

public class EpubTocDialogFragment$$ViewInjector implements ButterKnife.Injector<EpubTocDialogFragment> {
  public void inject(Finder finder, final EpubTocDialogFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, ir.zennetro.mybook.R.id.topPanel, null);
    target.topPanel = view;
    view = finder.findOptionalView(source, ir.zennetro.mybook.R.id.title, null);
    target.title = (TextView) view;
    // A required lookup; ButterKnife throws here if the layout lacks navBackBtn, and the string
    // describes the binding in that error.
    view = finder.findRequiredView(source, ir.zennetro.mybook.R.id.navBackBtn, "method 'close'");
    target.back = (ImageView) view;
    view.setOnClickListener(
      new CloseClickListener(target)
    );
    view = finder.findOptionalView(source, ir.zennetro.mybook.R.id.list, null);
    target.list = (ListView) view;
  }
  public void reset(EpubTocDialogFragment target) {
    target.topPanel = null;
    target.title = null;
    target.back = null;
    target.list = null;
  }
}

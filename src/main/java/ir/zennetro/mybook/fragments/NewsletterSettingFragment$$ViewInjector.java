/*
 * Binds NewsletterSettingFragment's list, loading wheel and error layout from the inflated view
 * and wires the save button to the fragment through SaveClickListener. reset clears the three
 * fields again.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class NewsletterSettingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.NewsletterSettingFragment target, Object source) {
    View view;
    target.recyclerView = (android.support.v7.widget.RecyclerView) finder.findOptionalView(source, R.id.recycler_view_newsletter_setting);
    view = finder.findOptionalView(source, R.id.btn_save_newsletter_setting);
    if (view != null) {
      view.setOnClickListener(new unnamed.SaveClickListener(target));
    }
    // castView hands back the found View under whatever type the field needs through an unchecked
    // generic cast. A mismatched type therefore fails only when the result is assigned to the
    // field.
    target.progressView = castView(finder.findOptionalView(source, R.id.pw_loading_newsletter__setting));
    target.errorLayout = (android.view.View) finder.findOptionalView(source, R.id.error_layout);
  }

  @SuppressWarnings("unchecked")
  private static <T> T castView(View view) {
    return (T) view;
  }

  /**
   * The save button's listener is not undone here; only the stored fields are nulled.
   */
  public static void reset(ir.zennetro.mybook.fragments.NewsletterSettingFragment target) {
    target.recyclerView = null;
    target.progressView = null;
    target.errorLayout = null;
  }
}

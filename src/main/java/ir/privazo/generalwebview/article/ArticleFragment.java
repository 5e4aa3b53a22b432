package ir.privazo.generalwebview.article;

import ir.privazo.generalwebview.GeneralWebViewFragment;

/**
 * An article post (the core config's articleWebViewBase plus the destination's route), shown in
 * the general web view. MainActivity opens it for an article box (type 1000) with
 * ArticleFragment.prepareBundle (GeneralWebViewFragment's arguments: url, token flag, title).
 * Hilt fills it through GeneralWebViewFragment's injector.
 */
public class ArticleFragment extends GeneralWebViewFragment {

    public ArticleFragment() {
    }
}

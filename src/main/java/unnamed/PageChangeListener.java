package unnamed;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;

/** The EPUB contents dialog's pager: the page shown becomes the tab the dialog opens on next. */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final EpubContentDialogFragment fragment;

    public PageChangeListener(EpubContentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.setInitialTabIndex(position);
    }
}

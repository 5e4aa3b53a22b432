package unnamed;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.fragments.PdfContentDialogFragment;

/** Keeps the PDF contents dialog's current tab as the user pages. */
public final class PdfPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PdfContentDialogFragment fragment;

    public PdfPageChangeListener(PdfContentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        PdfContentDialogFragment.setCurrentIndex(fragment, position);
    }
}

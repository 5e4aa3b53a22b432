/*
 * Click handler for a page in a PDF page grid, with two behaviours picked by kind. Kind 0 turns
 * the page a quarter turn and redraws its view rotated relative to its base rotation. Any other
 * kind marks the page and hands it to an object taken from the grid, but only when the grid's
 * array holds at least two entries.
 */
package unnamed;

import android.view.View;

import com.radaee.util.PDFPageGridAdt;

public final class PageGridClickListener implements View.OnClickListener {
    public final int kind; // 0 rotates the page, any other value marks it and hands it to the grid
    public final PDFPageGridAdt grid;
    public final PageView pageView;

    public PageGridClickListener(PDFPageGridAdt grid, PageView pageView, int kind) {
        this.kind = kind;
        this.grid = grid;
        this.pageView = pageView;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                pageView.rotation = (pageView.rotation + 90) % 360;
                // The shown angle is relative to baseRotation and wrapped into 0..359. For
                // example, base 270 and rotation 0 give -270, which is shown as 90.
                int angle = pageView.rotation - pageView.baseRotation;
                if (angle < 0) angle += 360;
                pageView.view.setPivotX(pageView.view.getWidth() / 2);
                pageView.view.setPivotY(pageView.view.getHeight() / 2);
                pageView.view.setRotation(angle);
                PDFPageGridAdt.f(grid);
                break;
            }
            default: {
                PDFPageGridAdt gridAdt = grid;
                if (PDFPageGridAdt.d(gridAdt).length >= 2) {
                    pageView.marked = true;
                    PDFPageGridAdt.e(gridAdt).a(pageView);
                    PDFPageGridAdt.f(gridAdt);
                    PDFPageGridAdt.g(gridAdt);
                }
                break;
            }
        }
    }
}

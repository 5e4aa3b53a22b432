/*
 * Steps a PDF view's zoom animation, reposting itself every 20 ms until animDuration reaches 1000,
 * then confirming the final zoom.
 */
package unnamed;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;

public final class ZoomAnimator implements Runnable {

    public final MyPDFLayoutView view;

    public ZoomAnimator(MyPDFLayoutView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Each run adds 100, so starting from 0 the runs at 100 through 900 animate and the tenth
        // run finishes.
        long elapsed = (long) (view.animDuration + 100.0F);
        view.animDuration = elapsed;
        if (elapsed < 1000L) {
            float interpolatedRatio = view.interpolator
                    .getInterpolation(elapsed / 1000.0F);
            // Blends start and target scale by the interpolated ratio, so a ratio of 0.5 lands
            // halfway, then divides by the layout's minimum scale.
            float newScale = (view.targetScale * interpolatedRatio) + view.startScale
                    * (1 - interpolatedRatio);
            newScale /= MyPDFLayoutView.getLayoutRef(view).vGetMinScale();
            MyPDFLayoutView.getLayout(view).vZoomSet((int) view.focusX,
                    (int) view.focusY, view.zoomPos, newScale);
            view.invalidate();
            view.postDelayed(this, 20L);
        } else {
            MyPDFLayoutView.resetStatus(view);
            MyPDFLayoutView.setZooming(view);
            MyPDFLayoutView.getLayoutCopy(view).vZoomConfirmed();
            view.invalidate();
        }
    }

}

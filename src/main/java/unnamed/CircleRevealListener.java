/*
 * A listener on an f97 view whose type picks its role. With type 0, each fraction f passed to b
 * becomes new drawing values for a circle path, followed by a redraw. Other types forward f to the
 * view's l0. Method a calls the view's d(true) whatever the type.
 */
package unnamed;

import android.graphics.Path;

public final class CircleRevealListener implements ua2, ta2 {
    public final int type;
    public final f97 view;

    public CircleRevealListener(f97 tapTargetView, int i) {
        type = i;
        this.view = tapTargetView;
    }

    @Override
    public void a() {
        switch (type) {
            case 2:
                this.view.d(true);
                return;
            default:
                this.view.d(true);
                return;
        }
    }

    @Override
    public void b(float f) {
        switch (type) {
            case 0:
                f97 tapTargetView = this.view;
                float f2 = tapTargetView.S * f;
                // z is true when the new radius S*f exceeds the current R; in that case a() runs
                // after the update instead of before it.
                boolean z = f2 > tapTargetView.R;
                if (!z) {
                    tapTargetView.a();
                }
                tapTargetView.q.getClass();
                tapTargetView.R = f2;
                float f3 = f * 1.5f;
                // U caps at 244.8 once 1.5f reaches 1, which happens from f = 2/3; f = 0.5 gives
                // 183.
                tapTargetView.U = (int) Math.min(244.79999f, f3 * 244.79999f);
                tapTargetView.Q.reset();
                Path path = tapTargetView.Q;
                int[] iArr = tapTargetView.T;
                path.addCircle(iArr[0], iArr[1], tapTargetView.R, Path.Direction.CW);
                tapTargetView.b0 = (int) Math.min(255.0f, f3 * 255.0f);
                int i = tapTargetView.e;
                if (z) {
                    tapTargetView.a0 = i * Math.min(1.0f, f3);
                } else {
                    tapTargetView.a0 = i * f;
                    tapTargetView.V *= f;
                }
                // c0 stays 0 until f reaches 0.7, then climbs linearly to 255 at f = 1; f = 0.85
                // gives 127.
                tapTargetView.c0 = (int) ((f < 0.7f ? 0.0f : (f - 0.7f) / 0.3f) * 255.0f);
                if (z) {
                    tapTargetView.a();
                }
                tapTargetView.invalidate(tapTargetView.O);
                if (tapTargetView.k0 != null) {
                    tapTargetView.invalidateOutline();
                    return;
                }
                return;
            default:
                this.view.l0.b(f);
                return;
        }
    }
}

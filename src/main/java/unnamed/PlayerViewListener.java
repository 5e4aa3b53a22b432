/*
 * Forwards view clicks and layout changes to its fz6 owner. A click calls the owner's f, and a
 * layout change passes the view, cast to TextureView, to the static fz6.a.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;

public final class PlayerViewListener implements View.OnLayoutChangeListener, View.OnClickListener, vy6, my6 {
    public final fz6 owner;

    public PlayerViewListener(fz6 owner) {
        this.owner = owner;
        new of7();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = fz6.v;
        this.owner.f();
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The cast assumes this listener is registered only on a TextureView; any other view
        // throws ClassCastException.
        TextureView textureView = (TextureView) view;
        int i9 = fz6.v;
        this.owner.getClass();
        fz6.a(textureView);
    }
}

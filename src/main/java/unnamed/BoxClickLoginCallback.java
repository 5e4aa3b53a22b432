package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * After a login asked for by a store box's click: the click is handled again.
 */
public final class BoxClickLoginCallback extends RegisterBottomSheetRequest {
    public final MainActivity activity;
    public final Destination box;
    public final View snapshot;
    public final boolean isSlide;
    public final int kind;

    public BoxClickLoginCallback(MainActivity activity, Destination box, View snapshot, boolean isSlide, int kind) {
        this.activity = activity;
        this.box = box;
        this.snapshot = snapshot;
        this.isSlide = isSlide;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        MainActivity.dispatchBoxClicked(activity, box, snapshot, isSlide);
    }
}

package unnamed;

import android.view.View;

/** The ignore button of an older store box: tells the box's listener (kind records the button). */
public final class IgnoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final BoxListener listener;

    public IgnoreClickListener(int kind, Object holder, BoxListener listener) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onIgnore(holder);
    }
}

package unnamed;

import android.view.View;

/** A button that hands the listener its code alone (19: the generic row's "update app"/invite). */
public final class ListenerClickAction implements View.OnClickListener {
    public final InvitationListener listener;
    public final int code;

    public ListenerClickAction(InvitationListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        this.listener.handleItemClick(Integer.valueOf(this.code));
    }
}

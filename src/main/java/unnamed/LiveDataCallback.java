package unnamed;

import androidx.lifecycle.Observer;

import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to a one-argument function (kind tells the
 * observers of one screen apart). A callback that is itself a LiveData observer gets the value
 * through onChanged.
 *
 * Built with the invitation link page, it is that page's function for one of its streams (kind
 * 0 the link to copy, 1 the text to share, 2 a failed load, 3 a new configuration).
 */
public final class LiveDataCallback implements Observer<Object>, Function1<Object, Object> {
    public final int kind;
    public final Object callback;

    public LiveDataCallback(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public LiveDataCallback(InvitationLinkFragment fragment, int kind) {
        this.kind = kind;
        this.callback = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(value);
        } else if (callback instanceof Observer) {
            ((Observer<Object>) callback).onChanged(value);
        }
    }

    @Override
    public Object invoke(Object value) {
        if (!(callback instanceof InvitationLinkFragment)) {
            onChanged(value);
            return Unit.INSTANCE;
        }
        InvitationLinkFragment fragment = (InvitationLinkFragment) callback;
        switch (kind) {
            case 0:
                fragment.onLinkToCopy((String) value);
                break;
            case 1:
                if (value != null) {
                    fragment.shareLink((String) value);
                }
                break;
            case 2:
                fragment.showNoConnection();
                break;
            default:
                fragment.rebuildContent();
                break;
        }
        return Unit.INSTANCE;
    }
}

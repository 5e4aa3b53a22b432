package unnamed;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The button of CheckInFragment's location-permission dialogs: kinds 0 and 1 ask for the permission
 * (first time, and after a refusal), kind 2 opens the app's system settings.
 */
public final class PermissionDialogListener extends Lambda implements Function0, Runnable {
    public final CheckInFragment fragment;
    public final int kind;

    public PermissionDialogListener(CheckInFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.onPermissionRationaleAccepted();
            case 1:
                return fragment.onPermissionRationaleAccepted2();
            default:
                return fragment.onPermissionRequestAccepted();
        }
    }
}

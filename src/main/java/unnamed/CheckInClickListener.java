package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

public final class CheckInClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckInFragment checkInFragment;

    public CheckInClickListener(CheckInFragment checkInFragment,
            int n) {
        this.kind = n;
        this.checkInFragment = checkInFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the primary handler; every other value, negatives included, goes to the
        // secondary one.
        switch (this.kind) {
            case 0 -> {
                CheckInFragment.onPrimaryClick(this.checkInFragment, view);
            }
            default -> {
                CheckInFragment.onSecondaryClick(this.checkInFragment, view);
            }
        }
    }
}

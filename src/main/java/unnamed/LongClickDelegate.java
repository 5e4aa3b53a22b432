package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

public final class LongClickDelegate implements View.OnLongClickListener {
    // selects how the target handles the long click
    public final int type;
    public final Object target;

    public LongClickDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Type 0 needs a DragStartHelper target and returns its result. Any other type needs an
        // AccountHeaderHolder, clicks its profile image and returns false, leaving the long click
        // unconsumed.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return ((DragStartHelper) target).onLongClick(view);
            default:
                ((AccountHeaderHolder) target).binding.accountProfileImage.callOnClick();
                return false;
        }
    }
}

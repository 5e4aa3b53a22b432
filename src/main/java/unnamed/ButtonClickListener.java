package unnamed;

import android.view.View;

/**
 * Click on a button row of BookDetailsAdapter. Code 6 is the retry row (view type 26): the details
 * are loaded again (refreshDetails, which ignores the tap while a load runs).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final BookDetailsAdapter adapter;
    public final int code;

    public ButtonClickListener(BookDetailsAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 6) {
            adapter.refreshDetails();
        }
    }
}

package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the reading desk's themed dialogs (DeskDeleteConfirmDialog): the content view comes
 * from createView() on a see-through window, and the current theme is handed to applyTheme()
 * once the view exists.
 */
public abstract class BaseDialogFragment2 extends DialogFragment {

    public abstract View createView();

    public abstract void applyTheme(ThemeColors themeColors);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTheme(ThemeManager.getCurrentTheme());
    }
}

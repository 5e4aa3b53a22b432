package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * A theme syncer as the reading desk's rate dialog holds it: bind it to the dialog's views and
 * activity first, then read the current theme, the views' context and the bound views.
 */
public interface ThemeSyncing {
    void bind(ViewBinding binding, FragmentActivity activity);

    AppTheme themeResources();

    Context context();

    ViewBinding binding();
}

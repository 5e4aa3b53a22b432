package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

/**
 * Applies the current theme's colours to a player or reading-time screen's views: attach (init)
 * binds it to the screen's layout and activity, then the screen reads the theme through
 * getAppTheme() and the context. One is provided per injection.
 */
public class ThemeSyncer extends BaseAudioPlayerBinder implements ThemeSyncing {
    public void attach(ViewBinding binding, AudioPlayerActivity activity) {
        init(binding, activity);
    }

    public ViewBinding requireBinding() {
        return getBinding();
    }

    public Context requireContext() {
        return getContext2();
    }

    public FragmentActivity requireActivity() {
        return getActivity();
    }

    @Override
    public void bind(ViewBinding binding, FragmentActivity activity) {
        init(binding, (AudioPlayerActivity) activity);
    }

    @Override
    public AppTheme themeResources() {
        return getAppTheme();
    }

    @Override
    public Context context() {
        return getContext2();
    }

    @Override
    public ViewBinding binding() {
        return getBinding();
    }
}

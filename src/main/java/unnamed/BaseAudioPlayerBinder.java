/*
 * Holds the view binding, theme, context and activity that an audio player screen's binders share.
 * init must run before any getter: until then each getter throws an
 * UninitializedPropertyAccessException that names the missing property. The theme is read once,
 * inside init, so a later theme change reaches the binder only if init runs again.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAudioPlayerBinder {

    public ViewBinding binding;
    public AppTheme appTheme;
    public Context context;
    public AudioPlayerActivity activity;

    public final FragmentActivity getActivity() {
        AudioPlayerActivity audioPlayerActivity = activity;
        if (audioPlayerActivity != null) {
            return audioPlayerActivity;
        }
        // The throw below is never reached; it exists only so the compiler sees the method end
        // without returning.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final AppTheme getAppTheme() {
        AppTheme appTheme = this.appTheme;
        if (appTheme != null) {
            return appTheme;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appTheme");
        throw null;
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Context getContext2() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final void init(ViewBinding viewBinding, AudioPlayerActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
        // The checks here fail fast on a null theme or context, so the getters never hand out
        // null.
        AppTheme theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        this.appTheme = theme;
        // The context comes from the binding's root view rather than from the activity argument.
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}

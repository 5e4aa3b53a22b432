/*
 * Shows the splash layout and applies the theme whose id was last stored under LAST_THEME_ID. It
 * paints the root background from that theme, then schedules SplashToMainContinuation through
 * UiScheduler. applyTheme reads binding, so it works only after onCreate has inflated the layout.
 */
package ir.zennetro.mybook.splash;

import android.os.Bundle;

import androidx.preference.PreferenceManager;

import ir.zennetro.mybook.databinding.ActivitySplashBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DeviceUtils;
import unnamed.SplashToMainContinuation;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.UiScheduler;

public final class SplashActivity extends Hilt_SplashActivity {

    public ActivitySplashBinding binding;
    
    @Override
    public final void applyTheme(ThemeProvider theme) {
        ActivitySplashBinding currentBinding = this.binding;
        // Throws a NullPointerException if applyTheme is called before onCreate sets binding.
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.getRoot().setBackground(theme.getThemeIcon116(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySplashBinding.inflate(this.getLayoutInflater());
        ActivitySplashBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        this.setContentView(currentBinding.getRoot());

        // With no stored value, the theme id defaults to 1.
        int savedTheme = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("LAST_THEME_ID", 1);
        ThemeManager.applyTheme(this, savedTheme, null);
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        this.applyTheme(theme);
        UiScheduler.schedule(300L, new SplashToMainContinuation(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A tall status bar clears all system UI visibility flags on the decor view. Otherwise the
        // value 1024 is set on the decor view and also cleared from the window flags.
        if (DeviceUtils.isStatusBarTall(this)) {
            this.getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(1024);
            this.getWindow().clearFlags(1024);
        }

    }

    public static final int DEFAULT_VALUE = 0;
}

package com.privazo.uiutils.theme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppTheme;
import unnamed.RectBounds;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ThemeResourceProvider;

public class ThemeActivity extends AppCompatActivity {

    /**
     * Registers with ThemeManager once the subclass's onCreate has built its views, so the first
     * repaint (register hands over the current theme at once) finds them.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ThemeManager.register(this);
    }

    /**
     * Called with the on-screen origin of a theme switch before the new theme is applied;
     * subclasses that animate the switch from there override this.
     */
    public void changeThemeAnimation(RectBounds sourceCoordinate) {
        Intrinsics.checkNotNull(sourceCoordinate, "sourceCoordinate");
    }

    /**
     * Called by ThemeManager with the theme in use and on every switch: hands it to syncTheme and
     * applyTheme, which the screens override to repaint themselves.
     */
    public void checkAppTheme(AppTheme appTheme) {
        Intrinsics.checkNotNull(appTheme, "appTheme");
        if (appTheme instanceof ThemeResourceProvider) {
            syncTheme((ThemeResourceProvider) appTheme);
        }
        if (appTheme instanceof ThemeProvider) {
            applyTheme((ThemeProvider) appTheme);
        }
    }

    public void syncTheme(ThemeResourceProvider theme) {
        getWindow().getDecorView().setBackgroundColor(theme.getBackgroundColor(this));
    }

    public void applyTheme(ThemeProvider theme) {
    }

}

package com.privazo.uiutils.theme;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppTheme;
import unnamed.NullChecks;
import unnamed.SourceCoordinate;

public class ThemeActivity extends AppCompatActivity {

    /**
     * Only checks the argument with NullChecks; neither method stores or uses the value
     * afterwards.
     */
    public void checkSourceCoordinate(SourceCoordinate sourceCoordinate) {
        NullChecks.checkNotNull(sourceCoordinate, "sourceCoordinate");
    }

    public void checkAppTheme(AppTheme appTheme) {
        NullChecks.checkNotNull(appTheme, "appTheme");
    }

}

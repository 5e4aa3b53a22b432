/*
 * Holds the about-us screen's views so the fragment can reach them as fields; the constructor
 * stores each one once and every field is final, so the set of views never changes afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.StickyScrollView;
import ir.zennetro.presentation.views.TextView;

/** The views of the about-us screen (AboutUsFragment builds it from R.layout.about_us). */
public final class FragmentAboutUsBinding {
    public final StickyScrollView root;
    public final LinearLayout questionsLayout;
    public final FrameLayout checkUpdateButton;
    public final LProgressWheel checkUpdateProgress;
    public final TextView checkUpdateText;
    public final View separator;
    public final LinearLayout infoLayout;
    public final TextView versionText;

    /**
     * Each argument is stored as given, with no lookup and no null check, so a null passed here
     * only fails later where that field is used; two swapped TextView arguments would still
     * compile.
     */
    public FragmentAboutUsBinding(StickyScrollView root, LinearLayout questionsLayout, FrameLayout checkUpdateButton,
                                  LProgressWheel checkUpdateProgress, TextView checkUpdateText, View separator,
                                  LinearLayout infoLayout, TextView versionText) {
        this.root = root;
        this.questionsLayout = questionsLayout;
        this.checkUpdateButton = checkUpdateButton;
        this.checkUpdateProgress = checkUpdateProgress;
        this.checkUpdateText = checkUpdateText;
        this.separator = separator;
        this.infoLayout = infoLayout;
        this.versionText = versionText;
    }
}

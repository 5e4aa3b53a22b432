/*
 * Forwards theme application, the can-apply-theme check and themed inflation directly to the
 * matching platform Drawable methods; the constructor only passes its integer on to
 * CompatDispatcher.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableThemeDelegate extends CompatDispatcher {

    @Override
    public final void applyDrawableTheme(Drawable d, Resources.Theme theme) {
        d.applyTheme(theme);
    }

    @Override
    public final boolean canApplyDrawableTheme(Drawable d) {
        return d.canApplyTheme();
    }

    @Override
    public final void inflateDrawable(Drawable d, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // XML parse and I/O failures from Drawable.inflate reach the caller unchanged, as the
        // throws clause allows.
        d.inflate(res, parser, attrs, theme);
    }

    public DrawableThemeDelegate(int i) {
        super(i);
    }
}

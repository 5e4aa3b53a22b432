/*
 * Inflates a drawable by handing the resources, XML parser, attribute set and theme unchanged to
 * Drawable.inflate. The constructor's int goes only to the superclass, and parse or I/O errors
 * reach the caller.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater extends DownloadQueueConfig {
    public DrawableInflater(int i) {
        super(i);
    }

    @Override
    public final void inflate(Drawable drawable, AppResources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(resources, xmlResourceParser, attributeSet, theme);
    }
}

/*
 * A PDF font delegate that maps no external fonts: every lookup returns null.
 */
package unnamed;

import com.radaee.pdf.Document;

public final class EmptyFontDelegate implements Document.PDFFontDelegate {
    @Override
    public final String GetExtFont(String name, String bold, int i, int[] iArr) {
        return null;
    }
}

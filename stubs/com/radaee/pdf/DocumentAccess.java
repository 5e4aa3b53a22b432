/*
 * Part of the Radaee SDK stand-in (not an SDK class): gives the stand-in's reader view the
 * document's page rendering.
 */
package com.radaee.pdf;

import android.graphics.Bitmap;

public final class DocumentAccess {
    private DocumentAccess() {
    }

    public static boolean render(Document doc, int page, Bitmap bitmap) {
        return doc.render(page, bitmap);
    }
}

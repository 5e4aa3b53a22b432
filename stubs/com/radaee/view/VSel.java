/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.view.VSel (not served): a text selection on a page
 * (character indexes); the stand-in's reader view (PDFLayoutView) selects a word on a long press.
 */
package com.radaee.view;

public class VSel {
    public final int page;
    final int start;
    final int end;

    public VSel(int page, int start, int end) {
        this.page = page;
        this.start = start;
        this.end = end;
    }

    public boolean HasSelection() {
        return start >= 0 && end >= start;
    }

    public int GetCharStartIndex() {
        return start;
    }

    public int GetCharEndIndex() {
        return end;
    }
}

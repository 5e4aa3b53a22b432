package unnamed;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;

/** A selection handle's owner: kind 0 is the start handle, 1 the end handle. */
public final class SelectionHandleCallback {
    public final int kind;
    public final PdfMenuCallbacks controller;
    public final MyPDFLayoutView layoutView;

    public SelectionHandleCallback(int kind, PdfMenuCallbacks controller, MyPDFLayoutView layoutView) {
        this.kind = kind;
        this.controller = controller;
        this.layoutView = layoutView;
    }
}

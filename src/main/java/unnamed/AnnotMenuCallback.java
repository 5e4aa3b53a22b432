/*
 * Answers an annotation menu's callbacks for an AnnotSelection. Cancelling ends the annotation on
 * the selection's PDF view, while perform, remove and update do nothing here.
 */
package unnamed;

import com.radaee.annotui.UIAnnotMenu;

public final class AnnotMenuCallback implements UIAnnotMenu.IMemnuCallback {
    public final AnnotSelection annotationHost;

    public AnnotMenuCallback(AnnotSelection annotationHost) {
        this.annotationHost = annotationHost;
    }

    @Override
    public final void onCancel() {
        this.annotationHost.pdfView.PDFEndAnnot();
    }

    @Override
    public final void onPerform() {
    }

    @Override
    public final void onRemove() {
    }

    @Override
    public final void onUpdate() {
    }
}

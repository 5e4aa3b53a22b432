/*
 * Undoable annotation edit on a PDF page: the constructor saves the annotation's reference, apply
 * puts that reference back at its index, and remove takes the annotation at that index off the
 * page.
 */
package unnamed;

import com.radaee.pdf.Document;
import com.radaee.pdf.Page;

public final class PageAnnotationAction extends AnnotationAction {
    public final long annotationRef;

    public PageAnnotationAction(int pageIndex, Page page, int annotationIndex) {
        super(pageIndex, annotationIndex);
        this.annotationRef = page.GetAnnot(annotationIndex).GetRef();
    }

    @Override
    public final void apply(Document document) {
        Page page = document.GetPage(pageIndex);
        page.ObjsStart();
        page.AddAnnot(this.annotationRef, this.annotIndex);
        // Each method opens the page itself and closes it when it is done.
        page.Close();
    }

    @Override
    public final void remove(Document document) {
        Page page = document.GetPage(pageIndex);
        page.ObjsStart();
        page.GetAnnot(this.annotIndex).RemoveFromPage();
        page.Close();
    }
}

/*
 * Runnable that replaces a GL view's page layout with one built for a new mode. It saves the
 * document position at the view centre from the current layout, builds and opens the new layout,
 * and closes the old layout's surface. It then hands the new layout to GLView.U. If a surface
 * exists, it recreates and resizes the surface and restores the saved position.
 */
package unnamed;

import com.radaee.pdf.Global;
import com.radaee.reader.GLView;
import com.radaee.view.GLLayout;
import com.radaee.view.GLLayoutCurl;
import com.radaee.view.GLLayoutDual;
import com.radaee.view.GLLayoutDual2;
import com.radaee.view.GLLayoutHorz;
import com.radaee.view.GLLayoutReflow;
import com.radaee.view.GLLayoutVert;

public final class LayoutSwitchTask implements Runnable {

    public final GLView view;
    public final int mode;

    public LayoutSwitchTask(GLView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        GLView localThis = this.view;
        int localMode = this.mode;

        GLView.Z(localThis, localMode);

        // The position is sampled at the centre of the view (half the width and height, via >> 1)
        // before the old layout is replaced. With no current layout, pos is null and no position
        // is restored later.
        GLLayout.PDFPos pos = localThis.t(localThis) != null ? GLView.t(localThis).vGetPos(
                GLView.B(localThis) >> 1, GLView.n(localThis) >> 1) : null;
        GLLayout layout;

        switch (GLView.A(localThis)) {
            case 1: {
                layout = new GLLayoutHorz(localThis.getContext(), false, Global.fit_different_page_size);
                break;
            }

            case 2: {
                layout = new GLLayoutCurl(localThis.getContext());
                break;
            }

            case 3: {
                layout = new GLLayoutDual(localThis.getContext(), 0, Global.fit_different_page_size ? 2 : 3, false, null, null);
                break;
            }

            case 4:
            case 6: {
                // splits is indexed by output slot dest, not by page number. Slots beyond the last
                // dest written stay false, because Java zero-fills new arrays. The first page
                // always stands alone, and a document with no pages throws at splits[0].
                int pageCount = GLView.j(localThis).GetPageCount();
                boolean[] splits = new boolean[pageCount];
                boolean wasSplit = false;
                splits[0] = wasSplit;  // FALSE for first page
                int dest = 1;

                // a landscape page stands alone, two portrait pages in a row are paired
                for (int src = 1; src < pageCount; src++) {
                    float widthToHeight = GLView.j(localThis).GetPageWidth(src) / GLView.j(localThis).GetPageHeight(src);
                    if (widthToHeight > 1.0f) {
                        splits[dest++] = false;
                    } else {
                        int nextSrc = src + 1;
                        // A portrait last page has no partner, so it gets its own slot.
                        if (nextSrc >= pageCount) {
                            splits[dest++] = false;
                            continue;
                        }
                        float widthToHeight2 = GLView.j(localThis).GetPageWidth(nextSrc) / GLView.j(localThis).GetPageHeight(nextSrc);
                        if (widthToHeight2 > 1.0f) {
                            splits[dest++] = false;
                        } else {
                            splits[dest++] = true;
                            // Moves past the partner page so the loop does not examine it a second
                            // time.
                            src++;
                        }
                    }
                }

                layout = new GLLayoutDual(localThis.getContext(), 0, Global.fit_different_page_size ? 3 : 2,
                        false, splits, null);
                break;
            }

            case 5: {
                layout = new GLLayoutReflow(localThis.getContext());
                break;
            }

            case 7: {
                layout = new GLLayoutDual2(localThis.getContext(), 0, Global.fit_different_page_size ? 1 : 3, false, null, null);
                break;
            }

            default: {
                layout = new GLLayoutVert(localThis.getContext(), 0, Global.fit_different_page_size);
                break;
            }
        }

        // The new layout is opened on the document before the old layout's GL surface is closed.
        layout.vOpen(GLView.j(localThis), new LayoutOpenListener(this), GLView.x(localThis));
        if (localThis.t(localThis) != null && GLView.l(localThis) != null) {
            GLView.t(localThis).gl_close(GLView.l(localThis));
        }

        GLView.U(localThis, layout);

        // Without a surface, the new layout is installed but its surface is not created or resized
        // and no position is restored.
        if (GLView.l(localThis) != null) {
            GLView.t(localThis).gl_surface_create(GLView.l(localThis));
            GLView.t(localThis).gl_resize( GLView.B(localThis), GLView.n(localThis));

            if (pos != null) {
                // Dual modes 3, 4 and 6 restore only the saved page number. All other modes put
                // the saved point back at the view centre and then end the move.
                if (localMode != 3 && localMode != 4 && localMode != 6) {
                    GLView.t(localThis).vSetPos(GLView.B(localThis) >> 1, GLView.n(localThis)>> 1, pos);
                    GLView.t(localThis).gl_move_end();
                } else {
                    GLView.t(localThis).vGotoPage(pos.pageno);
                }
            }
        }
    }
}

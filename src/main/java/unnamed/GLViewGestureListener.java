/*
 * Gesture listener for a GL-drawn PDF view that acts only on confirmed single taps, double-tap
 * events and flings; its other callbacks return false or do nothing. A single tap is hit-tested
 * with gl_click, then turned into a page position and the annotation under it. Depending on that
 * annotation, the tap toggles a check box or radio, opens an edit or combo popup, a list dialog, a
 * signature dialog or a link, or reports the annotation. Nearly all state it reads and writes
 * lives in the GLView and is reached through its static accessors; checkedItems, filled for the
 * list dialog, is the only state kept here.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.radaee.annotui.UIAnnotDlgSign;
import com.radaee.annotui.UIAnnotDlgSignProp;
import com.radaee.annotui.UIAnnotPopCombo;
import com.radaee.annotui.UIAnnotPopEdit;
import com.radaee.pdf.Global;
import com.radaee.reader.GLView;
import com.radaee.util.CommonUtil;

public final class GLViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Rebuilt for each list dialog, with one entry per list item, true where GetListSels named
     * that index.
     */
    public boolean[] checkedItems;
    public final GLView glView;

    public GLViewGestureListener(GLView gLView) {
        this.glView = gLView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Returning false leaves double taps to onDoubleTapEvent, which the detector also calls
        // for the events of a double tap.
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        GLView gLView = this.glView;
        // Acts only when z gives 0 and the event is ACTION_UP (masked action 1), so it fires once
        // on release. It returns true only when u is set and OnPDFDoubleTapped accepts the point.
        if (GLView.z(gLView) != 0 || motionEvent.getActionMasked() != 1 || GLView.u(gLView) == null || !GLView.u(gLView).OnPDFDoubleTapped(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        GLView gLView = this.glView;
        // Needs t to be set and z to give 0 or 100, the same two values this method later passes
        // to Y.
        if (GLView.t(gLView) == null || (GLView.z(gLView) != 0 && GLView.z(gLView) != 100)) {
            return false;
        }
        // gl_click takes integer pixel coordinates. Result 1 is reported through OnPDFBlankTapped
        // when u is set, and result 2 is consumed with nothing else done. Any other result goes on
        // to the annotation lookup.
        int click = GLView.t(gLView).gl_click((int) motionEvent.getX(), (int) motionEvent.getY());
        if (click == 1) {
            if (GLView.u(gLView) != null) {
                GLView.u(gLView).OnPDFBlankTapped();
            }
            return true;
        }
        if (click == 2) {
            return true;
        }
        // If d gives a page from an earlier tap, it is closed and H is given null before a new
        // page is fetched.
        if (GLView.d(gLView) != null) {
            GLView.d(gLView).Close();
            GLView.H(gLView, null);
        }
        // The tap becomes a position whose pageno, x and y are read back through e. Its pageno
        // selects the view page passed to G, and that page's number selects the page from j that
        // goes to H.
        GLView.I(gLView, GLView.t(gLView).vGetPos((int) motionEvent.getX(), (int) motionEvent.getY()));
        GLView.G(gLView, GLView.t(gLView).vGetPage(GLView.e(gLView).pageno));
        GLView.H(gLView, GLView.j(gLView).GetPage(GLView.c(gLView).GetPageNo()));
        // With no page, no annotation is looked up; otherwise ObjsStart runs before
        // GetAnnotFromPoint searches at the position's x and y.
        if (GLView.d(gLView) == null) {
            GLView.F(gLView, null);
        } else {
            GLView.d(gLView).ObjsStart();
            GLView.F(gLView, GLView.d(gLView).GetAnnotFromPoint(GLView.e(gLView).x, GLView.e(gLView).y));
        }
        // No annotation under the tap: G and J are cleared. The tap is reported as an annotation
        // tap with null when z gives 100, or as a blank tap otherwise. Then the page is closed,
        // PDFEndAnnot runs and Y gets 0.
        if (GLView.b(gLView) == null) {
            GLView.G(gLView, null);
            GLView.J(gLView, null);
            if (GLView.u(gLView) != null) {
                if (GLView.z(gLView) == 100) {
                    GLView.u(gLView).OnPDFAnnotTapped(GLView.e(gLView).pageno, null);
                } else {
                    GLView.u(gLView).OnPDFBlankTapped();
                }
            }
            GLView.I(gLView, null);
            if (GLView.d(gLView) != null) {
                GLView.d(gLView).Close();
                GLView.H(gLView, null);
            }
            gLView.PDFEndAnnot();
            GLView.Y(gLView, 0);
        } else {
            GLView.J(gLView, GLView.b(gLView).GetRect());
            // The array from f is converted in place to view coordinates, minus the view offset.
            // f[1] is saved first because it is overwritten before f[3] needs it. With f at [10,
            // 20, 30, 40], f[1] becomes GetVY(40) - vGetY() and f[3] becomes GetVY(20) - vGetY(),
            // so the two vertical values swap places.
            float f = GLView.f(gLView)[1];
            GLView.f(gLView)[0] = GLView.c(gLView).GetVX(GLView.f(gLView)[0]) - GLView.t(gLView).vGetX();
            GLView.f(gLView)[1] = GLView.c(gLView).GetVY(GLView.f(gLView)[3]) - GLView.t(gLView).vGetY();
            GLView.f(gLView)[2] = GLView.c(gLView).GetVX(GLView.f(gLView)[2]) - GLView.t(gLView).vGetX();
            GLView.f(gLView)[3] = GLView.c(gLView).GetVY(f) - GLView.t(gLView).vGetY();
            GLView.Y(gLView, 100);
            // The branches below are tried in order: read-only, check status, edit, combo, list,
            // signature, link, then the general report. The five branches from check status to
            // signature each require PDFCanSave.
            int checkStatus = GLView.b(gLView).GetCheckStatus();
            // Read-only blocks editing only while g_annot_readonly is set. Toast length 0 is
            // LENGTH_SHORT, and the tap is still reported as an annotation tap.
            if (Global.g_annot_readonly && GLView.b(gLView).IsReadOnly()) {
                Toast.makeText(gLView.getContext(), "Readonly annotation", 0).show();
                if (GLView.u(gLView) != null) {
                    GLView.u(gLView).OnPDFAnnotTapped(GLView.e(gLView).pageno, GLView.b(gLView));
                }
            } else if (gLView.PDFCanSave() && checkStatus >= 0) {
                // Status 0 sets the check value to true, 1 sets it to false, and 2 or 3 select the
                // radio, each stamping the modify date. A higher status changes nothing, but the
                // page is still re-rendered and reported as modified.
                if (checkStatus != 0) {
                    if (checkStatus != 1) {
                        if (checkStatus == 2 || checkStatus == 3) {
                            GLView.b(gLView).SetRadio();
                            GLView.b(gLView).SetModifyDate(CommonUtil.getCurrentDate());
                        }
                    } else {
                        GLView.b(gLView).SetCheckValue(false);
                        GLView.b(gLView).SetModifyDate(CommonUtil.getCurrentDate());
                    }
                } else {
                    GLView.b(gLView).SetCheckValue(true);
                    GLView.b(gLView).SetModifyDate(CommonUtil.getCurrentDate());
                }
                // c0 is called only while sExecuteAnnotJS is on, and always before gl_render and
                // the page-modified report.
                if (GLView.b(gLView) != null && Global.sExecuteAnnotJS) {
                    GLView.c0(gLView);
                }
                GLView.t(gLView).gl_render(GLView.c(gLView));
                if (GLView.u(gLView) != null) {
                    GLView.u(gLView).OnPDFPageModified(GLView.c(gLView).GetPageNo());
                }
                gLView.PDFEndAnnot();
            } else if (gLView.PDFCanSave() && GLView.b(gLView).GetEditType() > 0) {
                // The edit popup is created once and then reused. update gets the annotation, the
                // converted array and the page scale, M records 1, and the popup is shown at f[0]
                // and f[1] plus the view's on-screen origin.
                if (GLView.w(gLView) == null) {
                    GLView.W(gLView, new UIAnnotPopEdit(gLView));
                }
                GLView.w(gLView).update(GLView.b(gLView), GLView.f(gLView), GLView.c(gLView).GetScale());
                GLView.M(gLView, 1);
                GLView.w(gLView).setOnDismissListener(new GLViewEditDismissListener(this));
                int[] location = new int[2];
                gLView.getLocationOnScreen(location);
                GLView.w(gLView).show(gLView, (int) GLView.f(gLView)[0] + location[0], (int) (GLView.f(gLView)[1] + location[1]));
            } else if (gLView.PDFCanSave() && GLView.b(gLView).GetComboItemCount() >= 0) {
                // A combo count of zero still qualifies. The popup is reused like the edit popup,
                // M records 2, and it is placed at f[3] instead of f[1]. Any exception is
                // swallowed, so a failure shows nothing.
                try {
                    if (GLView.v(gLView) == null) {
                        GLView.V(gLView, new UIAnnotPopCombo(gLView));
                    }
                    GLView.v(gLView).update(GLView.b(gLView), GLView.f(gLView));
                    GLView.M(gLView, 2);
                    GLView.v(gLView).setOnDismissListener(new GLViewComboDismissListener(this));
                    int[] location = new int[2];
                    gLView.getLocationOnScreen(location);
                    GLView.v(gLView).show(gLView, (int) GLView.f(gLView)[0] + location[0], (int) (GLView.f(gLView)[3] + location[1]));
                } catch (Exception ignored) {
                }
            } else if (gLView.PDFCanSave() && GLView.b(gLView).GetListItemCount() >= 0) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(gLView.getContext());
                    // Example: 3 items and GetListSels returning [2] give checkedItems {false,
                    // false, true}. A selection index at or beyond the count throws, and the catch
                    // prints it.
                    int itemCount = GLView.b(gLView).GetListItemCount();
                    String[] items = new String[itemCount];
                    for (int index = 0; index < itemCount; index++) {
                        items[index] = GLView.b(gLView).GetListItem(index);
                    }
                    int[] sels = GLView.b(gLView).GetListSels();
                    this.checkedItems = new boolean[itemCount];
                    for (int sel : sels) {
                        this.checkedItems[sel] = true;
                    }
                    // Multi-select lists hand checkedItems to the dialog, while single-select ones
                    // give the sels array to their listener.
                    if (GLView.b(gLView).IsListMultiSel()) {
                        builder.setMultiChoiceItems(items, this.checkedItems, new GLViewListMultiChoiceListener(this));
                    } else {
                        // In single-choice mode the first selection, if any, is preselected. Any exception
                        // while building the dialog is printed, and no dialog is shown.
                        builder.setSingleChoiceItems(items, sels.length > 0 ? sels[0] : -1, new GLViewListSingleChoiceListener(this, sels));
                    }
                    Dialog create = builder.create();
                    create.setOnDismissListener(new GLViewListDismissListener(this));
                    create.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (gLView.PDFCanSave() && GLView.b(gLView).GetFieldType() == 4 && Global.sEnableGraphicalSignature) {
                // Signature fields (field type 4) also need sEnableGraphicalSignature. Sign status
                // 1 opens the properties dialog and any other status the signing dialog; both
                // receive the annotation and the value from j.
                if (GLView.b(gLView).GetSignStatus() == 1) {
                    new UIAnnotDlgSignProp(gLView.getContext()).show(GLView.b(gLView), GLView.j(gLView), new GLViewSignPropControl(this));
                } else {
                    new UIAnnotDlgSign(gLView.getContext()).show(GLView.b(gLView), GLView.j(gLView), new GLViewSignControl(this));
                }
            } else if (GLView.b(gLView).GetURI() != null && Global.g_auto_launch_link && GLView.u(gLView) != null) {
                GLView.u(gLView).OnPDFOpenURI(GLView.b(gLView).GetURI());
                gLView.PDFEndAnnot();
            } else if (GLView.u(gLView) != null) {
                GLView.u(gLView).OnPDFAnnotTapped(GLView.e(gLView).pageno, GLView.b(gLView));
                // The tap is reported even when saving is impossible, but the dialog from a is
                // shown only when PDFCanSave holds and a is set.
                if (gLView.PDFCanSave() && GLView.a(gLView) != null) {
                    GLView.a(gLView).show(GLView.b(gLView), GLView.f(gLView), new GLViewAnnotDlgControl(this));
                }
            }
            // Runs after every annotation branch, and the method then returns true for every tap
            // that got past gl_click.
            if (GLView.h(gLView) != null) {
                GLView.h(gLView).invalidate();
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        GLView gLView = this.glView;
        // Flings act only when z gives 0 and o is true. The start-to-end displacement and both
        // velocities go to queueEvent; a finger moving from (100, 200) to (40, 260) gives x -60
        // and y 60.
        if (GLView.z(gLView) != 0 || !GLView.o(gLView)) {
            return false;
        }
        float x = motionEvent2.getX() - motionEvent.getX();
        float y = motionEvent2.getY() - motionEvent.getY();
        gLView.queueEvent(new GLViewFlingRunnable(this, x, y, f, f2));
        return true;
    }
}

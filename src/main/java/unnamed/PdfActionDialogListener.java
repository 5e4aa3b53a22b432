/*
 * Handles a button click in dialogs shown by the document viewer screens; mode chooses the screen
 * and what view and payload hold. Mode 0, and any mode other than 1, reads a radio group of
 * selection actions: copy puts the payload string on the clipboard, and the markup choices mark up
 * the current selection when the document can be saved. Both then dismiss the dialog and end the
 * selection. Mode 1 reads an EditText and starts a GridItemTask for the payload grid item with
 * that text.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.radaee.reader.PDFGLViewAct;
import com.radaee.reader.PDFNavAct;
import com.radaee.reader.PDFViewAct;
import com.radaee.util.PDFGridItem;

public final class PdfActionDialogListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Activity activity;
    public final View view;
    public final Object payload;

    /**
     * Nothing is checked here. Mode 0 needs a PDFGLViewAct, mode 1 a PDFNavAct and other modes a
     * PDFViewAct, with view and payload of the matching types, or the casts in onClick throw
     * ClassCastException.
     */
    public PdfActionDialogListener(final Activity activity, final View view, final Object payload, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // which is ignored: the action comes from the radio group's checked id, not from which
        // button was pressed.
        final int mode = this.mode;
        final Object payload = this.payload;
        final Activity activity = this.activity;
        final View view = this.view;
        switch (mode) {
            case 0: {
                final RadioGroup group = (RadioGroup)view;
                boolean marked = false;
                handled: {
                    if (group.getCheckedRadioButtonId() == R.id.radio_copy) {
                        final PDFGLViewAct pdfglViewAct = (PDFGLViewAct)activity;
                        ((ClipboardManager)pdfglViewAct.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence)"Radaee", (String)payload));
                        Toast.makeText((Context)pdfglViewAct, (CharSequence)pdfglViewAct.getString(R.string.copy_success, (String)payload), 0).show();
                    }
                    else {
                        final PDFGLViewAct pdfglViewAct2 = (PDFGLViewAct)activity;
                        // Markup needs a document that can be saved; otherwise the
                        // func_need_save_copy toast is shown and nothing is marked.
                        if (PDFGLViewAct.g(pdfglViewAct2).PDFCanSave()) {
                            if (group.getCheckedRadioButtonId() == R.id.radio_highlight) {
                                // radio_highlight maps to 0, radio_under to 1, radio_strike to 2
                                // and radio_squiggly to 4. The call's result says whether the
                                // markup was applied.
                                marked = PDFGLViewAct.g((PDFGLViewAct)activity).PDFSetSelMarkup(0);
                            }
                            else if (group.getCheckedRadioButtonId() == R.id.radio_under) {
                                marked = PDFGLViewAct.g((PDFGLViewAct)activity).PDFSetSelMarkup(1);
                            }
                            else if (group.getCheckedRadioButtonId() == R.id.radio_strike) {
                                marked = PDFGLViewAct.g((PDFGLViewAct)activity).PDFSetSelMarkup(2);
                            }
                            else {
                                if (group.getCheckedRadioButtonId() != R.id.radio_squiggly) {
                                    Toast.makeText((Context)activity, R.string.sel_err, 0).show();
                                    // With no known radio checked, the error toast is shown once.
                                    // The labeled break then skips the marked check below, which
                                    // would otherwise show it a second time.
                                    break handled;
                                }
                                marked = PDFGLViewAct.g((PDFGLViewAct)activity).PDFSetSelMarkup(4);
                            }
                            if (!marked) {
                                Toast.makeText((Context)activity, R.string.sel_err, 0).show();
                            }
                        }
                        else {
                            Toast.makeText((Context)pdfglViewAct2, R.string.func_need_save_copy, 0).show();
                        }
                    }
                }
                // Runs after every branch, so the dialog always closes whether the action worked
                // or not. OnSelectEnd is then called whenever b returns non-null.
                dialogInterface.dismiss();
                final PDFGLViewAct pdfglViewAct3 = (PDFGLViewAct)activity;
                if (PDFGLViewAct.b(pdfglViewAct3) != null) {
                    PDFGLViewAct.b(pdfglViewAct3).OnSelectEnd();
                    return;
                }
                break;
            }
            case 1: {
                final String string = ((EditText)view).getText().toString();
                // The typed text is passed unchanged, even when empty; this mode does not dismiss
                // the dialog itself.
                new GridItemTask((PDFNavAct)activity, (PDFGridItem)payload, string).execute(new Void[0]);
                break;
            }
            // Same flow as mode 0 but against a PDFViewAct, reached for every mode other than 0
            // and 1.
            default: {
                final RadioGroup group2 = (RadioGroup)view;
                boolean marked2 = false;
                handled: {
                    if (group2.getCheckedRadioButtonId() == R.id.radio_copy) {
                        final PDFViewAct pdfViewAct = (PDFViewAct)activity;
                        ((ClipboardManager)pdfViewAct.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence)"Radaee", (String)payload));
                        Toast.makeText((Context)pdfViewAct, (CharSequence)pdfViewAct.getString(R.string.copy_success, (String)payload), 0).show();
                    }
                    else {
                        final PDFViewAct pdfViewAct2 = (PDFViewAct)activity;
                        if (PDFViewAct.g(pdfViewAct2).PDFCanSave()) {
                            if (group2.getCheckedRadioButtonId() == R.id.radio_highlight) {
                                marked2 = PDFViewAct.g((PDFViewAct)activity).PDFSetSelMarkup(0);
                            }
                            else if (group2.getCheckedRadioButtonId() == R.id.radio_under) {
                                marked2 = PDFViewAct.g((PDFViewAct)activity).PDFSetSelMarkup(1);
                            }
                            else if (group2.getCheckedRadioButtonId() == R.id.radio_strike) {
                                marked2 = PDFViewAct.g((PDFViewAct)activity).PDFSetSelMarkup(2);
                            }
                            else {
                                if (group2.getCheckedRadioButtonId() != R.id.radio_squiggly) {
                                    Toast.makeText((Context)activity, R.string.sel_err, 0).show();
                                    break handled;
                                }
                                marked2 = PDFViewAct.g((PDFViewAct)activity).PDFSetSelMarkup(4);
                            }
                            if (!marked2) {
                                Toast.makeText((Context)activity, R.string.sel_err, 0).show();
                            }
                        }
                        else {
                            Toast.makeText((Context)pdfViewAct2, R.string.func_need_save_copy, 0).show();
                        }
                    }
                }
                dialogInterface.dismiss();
                final PDFViewAct pdfViewAct3 = (PDFViewAct)activity;
                if (PDFViewAct.b(pdfViewAct3) != null) {
                    PDFViewAct.b(pdfViewAct3).OnSelectEnd();
                    break;
                }
                break;
            }
        }
    }
}

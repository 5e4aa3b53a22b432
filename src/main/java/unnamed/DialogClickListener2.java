/*
 * Handles the confirm button of three kinds of dialog, chosen by actionType. Kinds 0 and the
 * default act on selected text in a PDF view activity: they either copy the text to the clipboard
 * or add a markup to the selection, then close the dialog and end the selection. Kind 1 starts a
 * GridItemTask with the text typed in the dialog. The activity, view and data passed to the
 * constructor must match the kind, since each branch casts them.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.radaee.reader.PDFGLViewAct;
import com.radaee.reader.PDFNavAct;
import com.radaee.reader.PDFViewAct;
import com.radaee.util.PDFGridItem;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 works with a PDFGLViewAct, 1 with a PDFNavAct, and any other value with a PDFViewAct.
     */
    public final int actionType;
    public final Activity activity;
    /**
     * The selected text as a String in kinds 0 and the default, a PDFGridItem in kind 1.
     */
    public final Object data;
    /**
     * A RadioGroup for the selection kinds, an EditText for kind 1.
     */
    public final View view;

    public DialogClickListener2(Activity activity, View view, Object obj, int i) {
        this.actionType = i;
        this.activity = activity;
        this.view = view;
        this.data = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.data;
        Activity activity = this.activity;
        View view = this.view;
        switch (this.actionType) {
            case 0:
                RadioGroup radioGroup = (RadioGroup) view;
                // One radio option copies the selected text as a plain-text clip and shows a short
                // toast formatted with that text; no markup is made in that case.
                if (radioGroup.getCheckedRadioButtonId() == 2131363887) {
                    ((ClipboardManager) ((PDFGLViewAct) activity).getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Radaee", (String) obj));
                    Toast.makeText(activity, activity.getString(2131951960, new Object[]{obj}), 0).show();
                } else if (PDFGLViewAct.g((PDFGLViewAct) activity).PDFCanSave()) {
                    // Four radio options map to markup types 0, 1, 2 and 4 in that order; the
                    // toast shows when PDFSetSelMarkup returns false, and also when none of the
                    // four is checked, because that case evaluates to true.
                    if (radioGroup.getCheckedRadioButtonId() == 2131363889 ? !PDFGLViewAct.g((PDFGLViewAct) activity).PDFSetSelMarkup(0) : radioGroup.getCheckedRadioButtonId() == 2131363892 ? !PDFGLViewAct.g((PDFGLViewAct) activity).PDFSetSelMarkup(1) : radioGroup.getCheckedRadioButtonId() == 2131363891 ? !PDFGLViewAct.g((PDFGLViewAct) activity).PDFSetSelMarkup(2) : radioGroup.getCheckedRadioButtonId() != 2131363890 ? true : !PDFGLViewAct.g((PDFGLViewAct) activity).PDFSetSelMarkup(4)) {
                        Toast.makeText(activity, 2131951696, 0).show();
                    }
                } else {
                    Toast.makeText(activity, 2131951824, 0).show();
                }
                // The dialog is closed in all three outcomes, before the selection is ended.
                dialogInterface.dismiss();
                // OnSelectEnd is called only when PDFGLViewAct.b returns a non-null object.
                if (PDFGLViewAct.b((PDFGLViewAct) activity) != null) {
                    PDFGLViewAct.b((PDFGLViewAct) activity).OnSelectEnd();
                    return;
                }
                return;
            case 1:
                // The EditText text is read at click time and handed to GridItemTask with the grid
                // item; execute starts it with no arguments.
                new GridItemTask((PDFNavAct) activity, (PDFGridItem) obj, ((EditText) view).getText().toString()).execute(new Void[0]);
                return;
            default:
                // Same steps as kind 0, but against a PDFViewAct and its own g and b accessors.
                RadioGroup radioGroup2 = (RadioGroup) view;
                if (radioGroup2.getCheckedRadioButtonId() == 2131363887) {
                    ((ClipboardManager) ((PDFViewAct) activity).getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Radaee", (String) obj));
                    Toast.makeText(activity, activity.getString(2131951960, new Object[]{obj}), 0).show();
                } else if (PDFViewAct.g((PDFViewAct) activity).PDFCanSave()) {
                    if (radioGroup2.getCheckedRadioButtonId() == 2131363889 ? !PDFViewAct.g((PDFViewAct) activity).PDFSetSelMarkup(0) : radioGroup2.getCheckedRadioButtonId() == 2131363892 ? !PDFViewAct.g((PDFViewAct) activity).PDFSetSelMarkup(1) : radioGroup2.getCheckedRadioButtonId() == 2131363891 ? !PDFViewAct.g((PDFViewAct) activity).PDFSetSelMarkup(2) : radioGroup2.getCheckedRadioButtonId() != 2131363890 ? true : !PDFViewAct.g((PDFViewAct) activity).PDFSetSelMarkup(4)) {
                        Toast.makeText(activity, 2131951696, 0).show();
                    }
                } else {
                    Toast.makeText(activity, 2131951824, 0).show();
                }
                dialogInterface.dismiss();
                if (PDFViewAct.b((PDFViewAct) activity) != null) {
                    PDFViewAct.b((PDFViewAct) activity).OnSelectEnd();
                    return;
                }
                return;
        }
    }
}

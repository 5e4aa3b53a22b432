/*
 * Dialog button handler that does the same work for any button: it reads the subject and comment
 * fields, calls SetPopupSubject, SetPopupText and SetModifyDate with CommonUtil.getCurrentDate()
 * on GLView.b(glView), dismisses the dialog and then calls glView.PDFEndAnnot().
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.radaee.reader.GLView;
import com.radaee.util.CommonUtil;

public final class AnnotPopupSaveListener implements DialogInterface.OnClickListener {
        public AnnotPopupSaveListener(GLView glView, EditText txtSubject, EditText txtComments) {
            this.glView = glView;
            this.txtSubject = txtSubject;
            this.txtComments = txtComments;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            String subject = txtSubject
                    .getText().toString();
            String text = txtComments.getText()
                    .toString();

            GLView.b(glView).SetPopupSubject(subject);
            GLView.b(glView).SetPopupText(text);
            GLView.b(glView).SetModifyDate(CommonUtil
                    .getCurrentDate());

            dialog.dismiss();
            // OnPDFPageModified, given GLView.c(glView).GetPageNo(), runs only when
            // GLView.u(glView) is non-null; PDFEndAnnot runs either way.
            if (GLView.u(glView) != null)
                GLView.u(glView).OnPDFPageModified(GLView.c(glView)
                        .GetPageNo());
            glView.PDFEndAnnot();
        }

        public final GLView glView;
        public final EditText txtSubject;
        public final EditText txtComments;
    }

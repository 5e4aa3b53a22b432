package unnamed;

import android.view.View;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

/** The PDF reader's click listeners: 0 cancels the go-to-page dialog, 1 dismisses it (a tap outside), 9 toggles the scroll lock. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final NewPDFReaderActivity activity;
    public final int kind;

    public ClickListenerAdapter(NewPDFReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NewPDFReaderActivity.dispatchGotoCancelClick(activity, view);
                return;
            case 1:
                NewPDFReaderActivity.dispatchGotoDismissClick(activity, view);
                return;
            default:
                NewPDFReaderActivity.dispatchScrollLockClick(activity, view);
        }
    }
}

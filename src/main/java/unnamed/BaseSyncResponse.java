package unnamed;

import java.io.Serializable;

/**
 * The envelope of the sync and account answers: status 0 on success, the message to show and
 * whether to show it in a dialog.
 */
public class BaseSyncResponse implements Serializable {
    public int status;
    public String message;
    public boolean showDialog;

    public boolean isSuccess() {
        return status == 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}

package ir.zennetro.mybook.taghchecore.data.response;

import java.io.Serializable;

/**
 * What every answer of the app's API carries: status 0 on success, otherwise the status code and
 * a message to show (errorMessage).
 */
public class PostServiceResponse implements Serializable {

    public int status;
    public String errorMessage;

    public boolean isSuccess() {
        return status == 0;
    }
}

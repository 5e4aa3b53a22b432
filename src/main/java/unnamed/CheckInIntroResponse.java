package unnamed;

import java.io.Serializable;

/** The check-in introduction the server asks the app to show: title, HTML text, button and image. */
public final class CheckInIntroResponse extends ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse implements Serializable {
    public String title;
    public String text;
    public String buttonText;
    public String imageUri;
}

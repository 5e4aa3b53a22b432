/*
 * Supplies the image, title, text and button label for an intro screen.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import java.io.Serializable;

public class IntroResponse extends PostServiceResponse implements Serializable {

    public String imageUri;
    public String title;
    public String text;
    public String buttonText;
}

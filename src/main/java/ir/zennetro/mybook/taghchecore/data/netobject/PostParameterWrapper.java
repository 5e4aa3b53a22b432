package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** One form field of a POST the app hands to a web page (UrlResponse.parameters). */
public class PostParameterWrapper implements Serializable {
    public String key;
    public String value;
}

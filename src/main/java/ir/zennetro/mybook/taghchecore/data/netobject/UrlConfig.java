package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/**
 * Where a destination's link opens: openWith 2 is the in-app web view, other values an external
 * browser (MainActivity reads it so); title is the page title.
 */
public class UrlConfig implements Serializable {
    public int openWith;
    public String title;
    public String url;

    public UrlConfig() {
    }

    public UrlConfig(int openWith, String title, String url) {
        this.openWith = openWith;
        this.title = title;
        this.url = url;
    }
}

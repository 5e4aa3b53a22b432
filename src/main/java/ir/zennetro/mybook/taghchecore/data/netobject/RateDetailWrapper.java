package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** One aspect of a rating (e.g. translation, story) with the points given to it. */
public class RateDetailWrapper implements Serializable {
    public int id;
    public String title;
    public float point;

    public RateDetailWrapper() {
    }

    public RateDetailWrapper(int id, String title, float point) {
        this.id = id;
        this.title = title;
        this.point = point;
    }
}

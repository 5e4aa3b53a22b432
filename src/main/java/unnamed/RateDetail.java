package unnamed;

import java.io.Serializable;

/** One aspect of a book that a review rates (its id and title) and the points given to it. */
public class RateDetail implements Serializable {
    public int id;
    public String title;
    public int point;

    public RateDetail() {
    }

    public RateDetail(int id, String title, int point) {
        this.id = id;
        this.title = title;
        this.point = point;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPoint() {
        return point;
    }
}

package unnamed;

import java.io.Serializable;

/**
 * The server's answer when a book is marked as read: the day the reading was finished (as the
 * server writes it) and its time in milliseconds. DbRepository.markBookRead keeps both on the book
 * (doneDate, doneTime).
 */
public class ReadingFinishInfo implements Serializable {
    public String finishDate;
    public long finishTime;

    public ReadingFinishInfo() {
    }

    public ReadingFinishInfo(String finishDate, long finishTime) {
        this.finishDate = finishDate;
        this.finishTime = finishTime;
    }
}

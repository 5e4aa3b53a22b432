package unnamed;

/**
 * The server's answer when a book is marked as read, as the older local store (RealmBookRepository)
 * and its callbacks name it: the same finish day and time as ReadingFinishInfo.
 */
public class ReadingFinish extends ReadingFinishInfo {
    public ReadingFinish() {
    }

    public ReadingFinish(String finishDate, long finishTime) {
        super(finishDate, finishTime);
    }
}

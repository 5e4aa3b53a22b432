/*
 * Records one reading session of a book. ReadingEventBuilder gathers the account, book, starting
 * position and file type, and build() passes it to the constructor, which adds a random UUID
 * localId and the current time as openedTime. stopRecord then closes the session by stamping the
 * closing time, position and usage, and computes sign from all those values. The order matters,
 * because stopRecord reads openedTime and localId, which only the builder constructor sets. Fields
 * are persisted through the realmGet$/realmSet$ accessors, and id is never assigned here.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import unnamed.Utils;
import unnamed.fe3;
import unnamed.jd3;
import unnamed.yc3;

public class ReadingEvent extends jd3 implements Serializable, yc3 {
    public static final String READING_EVENT_CLASS = "ReadingEvent";
    public static final String COL_ID = "id";
    public static final String COL_LOCAL_ID = "localId";
    public static final String COL_ACCOUNT_ID = "accountId";
    public static final String COL_BOOK_ID = "bookId";
    public static final String COL_OPENED_TIME = "openedTime";
    public static final String COL_OPENED_POSITION = "openedPosition";
    public static final String COL_CLOSED_TIME = "closedTime";
    public static final String COL_CLOSED_POSITION = "closedPosition";
    public static final String COL_READ_TIME = "readTimeSec";
    public static final String COL_FILE_TYPE = "fileType";
    public static final String COL_SIGN = "sign";

    @DbField
    public int id;
    @DbField
    public String localId;
    @DbField
    public int accountId;
    @DbField
    public int bookId;
    @DbField
    public Date openedTime;
    @DbField
    public String openedPosition;
    @DbField
    public Date closedTime;
    @DbField
    public String closedPosition;
    @DbField
    public String readTimeSec;
    @DbField
    public int fileType;
    @DbField
    public String sign;

    public ReadingEvent() {
        // Instances of type fe3 call realm$injectObjectContext. This constructor leaves every
        // field unset, so calling stopRecord on such an object would throw a NullPointerException
        // at openedTime.toString().
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
    }

    public ReadingEvent(ReadingEventBuilder builder) {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
        // A random UUID gives each event its own localId before any database id exists; id stays
        // 0.
        realmSet$localId(UUID.randomUUID().toString());
        realmSet$accountId(builder.accountId);
        realmSet$bookId(builder.bookId);
        // openedTime is the moment of construction, not the moment the builder was created.
        realmSet$openedTime(new Date());
        realmSet$openedPosition(builder.openedPosition);
        realmSet$fileType(builder.fileType);
    }

    /**
     * Overwrites any earlier closing values, so calling it twice re-stamps closedTime and
     * recomputes sign.
     */
    public void stopRecord(String lastPosition, long minutesUsage) {
        realmSet$closedTime(new Date());
        realmSet$closedPosition(lastPosition);
        realmSet$readTimeSec(String.valueOf(minutesUsage));
        // Joins nine values with dots in a fixed order. Date.toString uses the default time zone,
        // and a null position appears as the text null. For example, fileType 2, accountId 5 and
        // bookId 9 end the string with .2.5.9.
        String temp = realmGet$localId() + "." + realmGet$openedTime().toString() + "." + realmGet$closedTime().toString()
                + "." + realmGet$openedPosition() + "." + realmGet$closedPosition() + "." + realmGet$readTimeSec()
                + "." + String.valueOf(realmGet$fileType()) + "." + realmGet$accountId() + "." + realmGet$bookId();
        // The sign is whatever Utils.encrypt returns for that joined string, so changing the field
        // order or format changes every new sign.
        temp = Utils.encrypt(temp);
        realmSet$sign(temp);
    }

    @Override
    public int realmGet$accountId() {
        return accountId;
    }

    @Override
    public int realmGet$bookId() {
        return bookId;
    }

    @Override
    public String realmGet$closedPosition() {
        return closedPosition;
    }

    @Override
    public Date realmGet$closedTime() {
        return closedTime;
    }

    @Override
    public int realmGet$fileType() {
        return fileType;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public String realmGet$openedPosition() {
        return openedPosition;
    }

    @Override
    public Date realmGet$openedTime() {
        return openedTime;
    }

    @Override
    public String realmGet$readTimeSec() {
        return readTimeSec;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$accountId(int accountId) {
        this.accountId = accountId;
    }

    @Override
    public void realmSet$bookId(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public void realmSet$closedPosition(String closedPosition) {
        this.closedPosition = closedPosition;
    }

    @Override
    public void realmSet$closedTime(Date closedTime) {
        this.closedTime = closedTime;
    }

    @Override
    public void realmSet$fileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public void realmSet$openedPosition(String openedPosition) {
        this.openedPosition = openedPosition;
    }

    @Override
    public void realmSet$openedTime(Date openedTime) {
        this.openedTime = openedTime;
    }

    @Override
    public void realmSet$readTimeSec(String readTimeSec) {
        this.readTimeSec = readTimeSec;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }


    /**
     * Fields not set through type or openPage stay 0 and null. build can be called more than once,
     * and each call gives a new event with its own localId and openedTime.
     */
    public static class ReadingEventBuilder {
        public int accountId;
        public int bookId;
        public String openedPosition;
        public int fileType;

        public ReadingEventBuilder(int accountId, int bookId) {
            this.accountId = accountId;
            this.bookId = bookId;
        }

        public ReadingEventBuilder type(int fileType) {
            this.fileType = fileType;
            return this;
        }

        public ReadingEventBuilder openPage(String openedPosition) {
            this.openedPosition = openedPosition;
            return this;
        }

        public ReadingEvent build() {
            return new ReadingEvent(this);
        }
    }
}

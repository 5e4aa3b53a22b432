/*
 * Records one reading session of a book file as a Realm object. The builder constructor calls
 * startRecord, which gives the event a random UUID localId, stamps openedTime with the current
 * time and copies account, book, opening position, file type and path from the
 * ReadingEventBuilder. stopRecord then stamps closedTime, stores the closing position and keeps
 * the read time as decimal text. startRecord or setOpenedTime has to run before stopRecord, since
 * stopRecord calls toString on openedTime. Gson converts openedTime and closedTime through
 * DateConverter.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ir_privazo_dataprovider_data_ReadingEventRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import com.google.gson.annotations.JsonAdapter;
import unnamed.DateConverter;
import unnamed.ReadingEventBuilder;

public class ReadingEvent extends RealmObject implements Serializable,
        ir_privazo_dataprovider_data_ReadingEventRealmProxyInterface {

    public static final String COL_FILE_TYPE = "fileType";

    public static final String COL_CLOSED_POSITION = "closedPosition";

    public static final String COL_OPENED_POSITION = "openedPosition";

    public static final String COL_CLOSED_TIME = "closedTime";

    public static final String COL_OPENED_TIME = "openedTime";

    /**
     * Primary key; neither startRecord nor stopRecord assigns it, so it stays 0 until setId is
     * called.
     */
    @PrimaryKey
    private int id;

    private int accountId;
    private int bookId;
    public static final String READING_EVENT_CLASS = "ReadingEvent";
    public static final String COL_SIGN = "sign";
    public static final String COL_READ_TIME = "readTimeSec";
    public static final String COL_FILE_PATH = "filePath";
    public static final String COL_LAST_PROGRESS = "lastProgress";
    public static final String COL_LOCAL_ID = "localId";
    /**
     * Filled with a fresh random UUID by startRecord, so two events built from the same builder
     * still get different localIds.
     */
    private String localId;

    /**
     * Gson hands this field and closedTime to DateConverter instead of its default Date handling.
     */
    @JsonAdapter(DateConverter.class)
    private Date openedTime;

    @JsonAdapter(DateConverter.class)
    private Date closedTime;

    private String openedPosition;
    private String closedPosition;

    /**
     * Holds the decimal text of the long passed to stopRecord; a readTime of 125 is stored as
     * "125".
     */
    private String readTimeSec;

    /**
     * Neither startRecord nor stopRecord sets it; it changes only through setLastProgress.
     */
    private int lastProgress;

    private int fileType;
    private String filePath;
    private String sign;
    public static final String COL_ID = "id";
    public static final String COL_BOOK_ID = "bookId";

    public static final String COL_ACCOUNT_ID = "accountId";


    /**
     * Sets no fields, so every value is null or 0 until set; stopRecord must not be called before
     * openedTime has been given.
     */
    public ReadingEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Called only from the builder constructor; it stamps openedTime with the device time at
     * construction rather than a time passed in.
     */
    private void startRecord(int accountId, int bookId, String openedPosition
            , int fileType, String filePath) {
        setLocalId(UUID.randomUUID().toString());
        setAccountId(accountId);
        setBookId(bookId);
        setOpenedTime(new Date());
        setOpenedPosition(openedPosition);
        setFileType(fileType);
        setFilePath(filePath);
    }

    public int getAccountId() {
        return realmGet$accountId();
    }

    public int getBookId() {
        return realmGet$bookId();
    }

    public String getClosedPosition() {
        return realmGet$closedPosition();
    }

    public Date getClosedTime() {
        return realmGet$closedTime();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public int getFileType() {
        return realmGet$fileType();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getLastProgress() {
        return realmGet$lastProgress();
    }

    public String getLocalId() {
        return realmGet$localId();
    }

    public String getOpenedPosition() {
        return realmGet$openedPosition();
    }

    public Date getOpenedTime() {
        return realmGet$openedTime();
    }

    public String getReadTimeSec() {
        return realmGet$readTimeSec();
    }

    public String getSign() {
        return realmGet$sign();
    }

    public void setAccountId(int accountId) {
        realmSet$accountId(accountId);
    }

    public void setBookId(int bookId) {
        realmSet$bookId(bookId);
    }

    public void setClosedPosition(String closedPosition) {
        realmSet$closedPosition(closedPosition);
    }

    public void setClosedTime(Date closedTime) {
        realmSet$closedTime(closedTime);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public void setFileType(int fileType) {
        realmSet$fileType(fileType);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLastProgress(int lastProgress) {
        realmSet$lastProgress(lastProgress);
    }

    public void setLocalId(String localId) {
        realmSet$localId(localId);
    }

    public void setOpenedPosition(String openedPosition) {
        realmSet$openedPosition(openedPosition);
    }

    public void setOpenedTime(Date openedTime) {
        realmSet$openedTime(openedTime);
    }

    public void setReadTimeSec(String readTimeSec) {
        realmSet$readTimeSec(readTimeSec);
    }

    public void setSign(String sign) {
        realmSet$sign(sign);
    }

    /**
     * closedTime is the device time at this call, so closedTime minus openedTime gives the
     * wall-clock length of the session, while readTime is stored exactly as given and does not
     * have to match that span. A second call overwrites the close values.
     */
    public void stopRecord(String closedPosition, long readTime) {
        setClosedTime(new Date());
        setClosedPosition(closedPosition);
        // The long becomes decimal text, so -1 is stored as "-1" and no range check is applied.
        setReadTimeSec(String.valueOf(readTime));
        // The recorded values are read but not used; the sign stays empty.
        getLocalId();
        getOpenedTime().toString();
        getClosedTime().toString();
        getOpenedPosition();
        getClosedPosition();
        getReadTimeSec();
        String.valueOf(getFileType());
        getAccountId();
        getBookId();
        String sign = "";
        setSign(sign);
    }

    /**
     * The realmGet$/realmSet$ methods from here down touch the raw fields; a managed proxy
     * overrides them, so callers use the public getters and setters.
     */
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
    public String realmGet$filePath() {
        return filePath;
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
    public int realmGet$lastProgress() {
        return lastProgress;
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
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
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
    public void realmSet$lastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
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
     * Each value is pulled from the builder through a static accessor on ReadingEventBuilder that
     * takes the builder as its argument. They must be passed in startRecord's order: accountId and
     * bookId are both int, so swapping them would still compile but store each id in the other's
     * field.
     */
    public ReadingEvent(ReadingEventBuilder readingEventBuilder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        startRecord(ReadingEventBuilder.getAccountId(readingEventBuilder),
                ReadingEventBuilder.getBookId(readingEventBuilder),
                ReadingEventBuilder.getOpenedPosition(readingEventBuilder),
                ReadingEventBuilder.getFileType(readingEventBuilder),
                ReadingEventBuilder.getFilePath(readingEventBuilder));

    }
}

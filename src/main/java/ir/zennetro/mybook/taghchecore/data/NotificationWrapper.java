/*
 * A notification record whose scalar fields are read and written through realmGet$/realmSet$
 * accessor pairs, plus a BooksBoxesWrapper banner that has no such pair. The banner is carried as
 * JSON text. saveJsonData stamps the notification id onto the banner as bannerId and serializes it
 * into bannerDataJson. restoreJsonData parses that text back into bannerData. After a record is
 * loaded, restoreJsonData must run before isAudioBook can see any banner, and bannerDataJson
 * reflects bannerData only after saveJsonData has run.
 */
package ir.zennetro.mybook.taghchecore.data;

import ir.zennetro.mybook.taghchecore.data.netobject.BooksBoxesWrapper;

import java.io.Serializable;

import unnamed.JsonMapper;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.RealmProxyInterface;
import unnamed.StringUtils;

public class NotificationWrapper extends RealmObject implements Serializable, RealmProxyInterface {

    /**
     * Each string equals the name of the field it is called after, e.g. COL_SEEN is "seen".
     */
    public static final String CLASS_NAME = "NotificationWrapper";
    public static final String COL_ID = "id";
    public static final String COL_TYPE = "type";
    public static final String COL_USER_ID = "userId";
    public static final String COL_TITLE = "title";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_IMAGE_TYPE = "imageType";
    public static final String COL_IMAGE_URI = "imageUri";
    public static final String COL_CREATION_DATE = "creationDate";
    public static final String COL_BANNER_DATA_JSON = "bannerDataJson";
    public static final String COL_SEEN = "seen";

    @DbField
    public int id;

    @DbField
    public int type;

    @DbField
    public int userId;

    @DbField
    public String title;

    @DbField
    public String description;

    @DbField
    public int imageType;

    @DbField
    public String imageUri;

    @DbField
    public String creationDate;

    @DbField
    public String bannerDataJson;

    @DbField
    public boolean seen;

    @ServerField
    public BooksBoxesWrapper bannerData;

    public NotificationWrapper() {
        // If the instance is a RealmObjectProxy subclass, it is asked to inject its object
        // context; a plain instance skips this.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    /**
     * True only when a banner exists, its books array is non-null and non-empty, and the first
     * book reports being an audiobook; later books are never checked, so books = [text, audio]
     * gives false.
     */
    public boolean isAudioBook() {
        return bannerData != null && bannerData.books != null && bannerData.books.length > 0 && bannerData.books[0].isAudioBook();
    }

    public void restoreJsonData(){
        // Null or empty JSON skips parsing and leaves any current bannerData as it is.
        if(!StringUtils.isNullOrEmptyString(realmGet$bannerDataJson())){
            realmGet$bannerDataJson();
            bannerData= new JsonMapper().fromJson(realmGet$bannerDataJson(),BooksBoxesWrapper.class);
        }
    }
    public void saveJsonData(){
        // With no banner, bannerDataJson keeps its previous value rather than being cleared.
        if (bannerData!=null){
            // The banner carries this notification's id before serialization, so the stored JSON
            // includes it as bannerId.
            bannerData.bannerId=realmGet$id();
            realmSet$bannerDataJson(new JsonMapper().toJson(bannerData,BooksBoxesWrapper.class));
        }
    }

    /**
     * Uses the same condition as the guard in saveJsonData: true exactly when bannerData is
     * non-null.
     */
    public boolean shouldSave() {
        return bannerData!=null;
    }

    /**
     * These accessors read and write the plain fields directly, with no conversion or checks.
     */
    @Override
    public String realmGet$bannerDataJson() {
        return bannerDataJson;
    }

    @Override
    public String realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$imageType() {
        return imageType;
    }

    @Override
    public String realmGet$imageUri() {
        return imageUri;
    }

    @Override
    public boolean realmGet$seen() {
        return seen;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$bannerDataJson(String bannerDataJson) {
        this.bannerDataJson = bannerDataJson;
    }

    @Override
    public void realmSet$creationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageType(int imageType) {
        this.imageType = imageType;
    }

    @Override
    public void realmSet$imageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}

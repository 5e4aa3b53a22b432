/*
 * Holds one notification as a Realm object that can also travel inside an Android Bundle as Gson
 * JSON. Each stored field is read and written through a realmGet$/realmSet$ pair, and the public
 * getters and setters go through those pairs so a Realm proxy subclass can take them over.
 * background, banner and systemNotification are marked @Ignore and live only on the Java object.
 * serialize and deserialize share one fixed Bundle key, getDestination turns url or msg into a
 * Destination, and shouldSave decides from msg, url and banner whether the notification is worth
 * keeping.
 */
package ir.privazo.dataprovider.data;

import android.os.Bundle;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ir_privazo_dataprovider_data_NewNotificationWrapperRealmProxyInterface;

import java.io.Serializable;

import unnamed.Destination;
import ir.zennetro.mybook.taghchecore.data.netobject.UrlConfig;

public class NewNotificationWrapper extends RealmObject implements Serializable,
        ir_privazo_dataprovider_data_NewNotificationWrapperRealmProxyInterface {

    private static final long serialVersionUID = -4358377112691366295L;
    public static final String COL_CATEGORY = "category";

    @Ignore
    private String background;
    @Ignore
    private String banner;
    private int category;
    private String creationDate;
    private String description;

    /**
     * Primary key in Realm; as a plain int it is 0 until setId is called.
     */
    @PrimaryKey
    private int id;

    public static final String COL_IMAGE_TYPE = "imageType";
    public static final int IMAGE_TYPE_USER = 1;
    public static final int IMAGE_TYPE_BOOK = 2;
    public static final int IMAGE_TYPE_AUDIO_BOOK = 3;
    /**
     * serialize writes and deserialize reads under this one key, so changing it leaves Bundles
     * filled with the old key unreadable by deserialize.
     */
    private static final String BUNDLE_KEY = "ir.zennetro.mybook.NOTIFICATION_WRAPPER";
    public static final int CATEGORY_GENERAL = 1;
    public static final int CATEGORY_PROMOTION = 2;
    public static final int CATEGORY_REMINDER = 3;
    public static final int CATEGORY_INFINITE = 4;

    private String msg;
    private boolean seen;

    public static final String CLASS_NAME = "NewNotificationWrapper";

    public static final String OLD_CLASS_NAME = "NotificationWrapper";

    public static final String COL_ID = "id";

    public static final String COL_TITLE = "title";

    public static final String COL_DESCRIPTION = "description";

    public static final String COL_IMAGE = "image";

    public static final String COL_CREATION_DATE = "creationDate";

    public static final String COL_MSG = "msg";

    public static final String COL_URL = "url";

    public static final String COL_SEEN = "seen";

    public static final String COL_USER_ID = "userId";

    private String title;
    private String url;

    /**
     * Also excluded from Realm, so it lives only on this Java object and in its Gson JSON.
     */
    @Ignore
    private int systemNotification;

    private int userId;

    public NewNotificationWrapper() {
        // A Realm proxy subclass needs its object context injected before any accessor runs, which
        // is why this comes before setUserId; on a plain unmanaged instance the check is false and
        // fields are set directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // userId starts at -1 rather than 0; it goes through the setter so a proxy records it as
        // well.
        setUserId(-1);
    }

    /**
     * Rebuilds an unmanaged instance from the JSON that serialize stored. Gson fills fields from
     * the JSON, so a userId present there replaces the -1 default. If the key is absent, getString
     * returns null and Gson returns null rather than an object.
     */
    public static NewNotificationWrapper deserialize(Bundle bundle) {
        return new com.google.gson.Gson().fromJson(bundle.getString(BUNDLE_KEY), NewNotificationWrapper.class);
    }

    public String getBackground() {
        return background;
    }

    public String getBanner() {
        return banner;
    }

    public int getCategory() {
        return realmGet$category();
    }

    public String getCreationDate() {
        return realmGet$creationDate();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * The URL takes precedence. A non-empty url gives type 8 with a UrlConfig; otherwise a
     * non-empty msg gives type 4 carrying the message. When both are empty, type and message keep
     * whatever Destination starts with. The title is copied in every case.
     */
    public Destination getDestination() {
        Destination planDestination = new Destination();
        if (!(getUrl() == null || getUrl().isEmpty())) {
            planDestination.type = 8;
            // Only the url comes from this notification; the other two UrlConfig arguments are
            // fixed at 0 and an empty string.
            UrlConfig urlConfig = new UrlConfig(0, "", getUrl());
            planDestination.setUrlConfig(urlConfig);
        } else if (!(getMsg() == null || getMsg().isEmpty())) {
            planDestination.type = 4;
            planDestination.message = getMsg();
        }
        planDestination.pageTitle = getTitle();
        return planDestination;
    }

    public int getId() {
        return realmGet$id();
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public int getSystemNotification() {
        return systemNotification;
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public boolean isSeen() {
        return realmGet$seen();
    }

    /**
     * The given bundle is changed in place and returned, so calls can be chained; any value
     * already stored under the key is replaced.
     */
    public Bundle serialize(Bundle bundle) {
        bundle.putString(BUNDLE_KEY, new com.google.gson.Gson().toJson(this));
        return bundle;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCategory(int category) {
        realmSet$category(category);
    }

    public void setCreationDate(String creationDate) {
        realmSet$creationDate(creationDate);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public void setSeen(boolean seen) {
        realmSet$seen(seen);
    }

    public void setSystemNotification(int systemNotification) {
        this.systemNotification = systemNotification;
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public boolean shouldSave() {
        return ((getMsg() == null || getMsg().isEmpty()) && (getUrl() == null || getUrl().isEmpty()) && (getBanner() == null || getBanner().isEmpty())) ? false : true;
    }

    /**
     * The realmGet$/realmSet$ methods from here down touch the raw fields; a managed proxy
     * overrides them, so other code reads and writes through the public getters and setters rather
     * than the fields.
     */
    @Override
    public int realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$creationDate() {
        return this.creationDate;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$msg() {
        return this.msg;
    }

    @Override
    public boolean realmGet$seen() {
        return this.seen;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public int realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$category(int category) {
        this.category = category;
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
    public void realmSet$msg(String msg) {
        this.msg = msg;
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
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}

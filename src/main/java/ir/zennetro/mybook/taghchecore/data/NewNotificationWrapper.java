/*
 * Holds one notification that is stored locally through Realm accessors and carried inside an
 * Android Bundle as Gson JSON. Fields marked DbField have realmGet$/realmSet$ pairs, while
 * background, banner and systemNotification have only the public field. getDestination turns the
 * url or message into a Destination, and shouldSave reports whether any of msg, url or banner has
 * content. serialize and deserialize must use the same bundle key to round-trip.
 */
package ir.zennetro.mybook.taghchecore.data;

import android.os.Bundle;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;
import ir.zennetro.mybook.taghchecore.data.netobject.UrlConfig;

import java.io.Serializable;

import unnamed.Utils;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.Gson;
import io.realm.RealmObject;
import io.realm.ir_zennetro_mybook_taghchecore_data_NewNotificationWrapperRealmProxyInterface;

public class NewNotificationWrapper extends RealmObject implements Serializable, ir_zennetro_mybook_taghchecore_data_NewNotificationWrapperRealmProxyInterface {
    public static final String COL_ID = "id";
    public static final String COL_USER_ID = "userId";
    public static final String COL_TITLE = "title";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_MSG = "msg";
    public static final String COL_IMAGE = "image";
    public static final String COL_URL = "url";
    public static final String COL_IMAGE_TYPE = "imageType";
    public static final String COL_CREATION_DATE = "creationDate";
    public static final String COL_SEEN = "seen";
    public static final String CLASS_NAME = "NewNotificationWrapper";
    public static final String OLD_CLASS_NAME = "NotificationWrapper";

    /**
     * These are the codes stored in imageType; the constructor does not set one, so a new object
     * has imageType 0, which matches none of them.
     */
    public static final int IMAGE_TYPE_USER = 1;
    public static final int IMAGE_TYPE_BOOK = 2;
    public static final int IMAGE_TYPE_AUDIO_BOOK = 3;

    @DbField
    public int id;

    @DbField
    @ServerField
    public int userId;

    @DbField
    @ServerField
    public String title;

    @DbField
    @ServerField
    public String description;

    @DbField
    @ServerField
    public String msg;

    @DbField
    @ServerField
    public String image;

    @DbField
    @ServerField
    public String url;

    @DbField
    @ServerField
    public int imageType;

    @ServerField
    public String background;

    @DbField
    public String creationDate;

    @DbField
    public boolean seen;

    @ServerField
    public String banner;

    @ServerField
    public int systemNotification;

    public NewNotificationWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh wrapper starts with userId -1 instead of 0, while id, seen and creationDate keep
        // their defaults.
        realmSet$userId(-1);
    }

    /**
     * A non-empty url takes priority over msg: with both set, the result is type 8 carrying a
     * UrlConfig of the url, and msg is dropped. With neither set, type keeps the Destination
     * default and only pageTitle is filled, which is taken from title in every case.
     */
    public Destination getDestination() {
        Destination destination = new Destination();
        if (!Utils.isNullOrEmptyString(realmGet$url())) {
            destination.type = 8;
            destination.setUrlConfig(new UrlConfig(0, "", realmGet$url()));
        } else if (!Utils.isNullOrEmptyString(realmGet$msg())) {
            destination.type = 4;
            destination.message = realmGet$msg();
        }
        destination.pageTitle = realmGet$title();
        return destination;
    }

    public Bundle serialize(Bundle bundle) {
        // Gson writes every non-transient field, including the ones that are not persisted, under
        // a fixed key; the method returns the same bundle it was given, so calls can be chained.
        bundle.putString("ir.zennetro.mybook.NOTIFICATION_WRAPPER", new Gson().toJson(this));
        return bundle;
    }

    public static NewNotificationWrapper deserialize(Bundle bundle) {
        // Reads the key written by serialize; if the bundle lacks it, getString returns null and
        // Gson then returns null rather than an object.
        return new Gson().fromJson(bundle.getString("ir.zennetro.mybook.NOTIFICATION_WRAPPER"), NewNotificationWrapper.class);
    }

    public boolean shouldSave() {
        // banner is read from the field directly since it has no Realm accessor; title,
        // description and image alone never make this true.
        if (!Utils.isNullOrEmptyString(realmGet$msg()) || !Utils.isNullOrEmptyString(realmGet$url()) || !Utils.isNullOrEmptyString(banner)) {
            return true;
        }
        return false;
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
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$imageType() {
        return imageType;
    }

    @Override
    public String realmGet$msg() {
        return msg;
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$userId() {
        return userId;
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
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$imageType(int imageType) {
        this.imageType = imageType;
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

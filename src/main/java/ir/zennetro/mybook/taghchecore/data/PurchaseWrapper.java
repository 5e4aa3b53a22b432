/*
 * Stores one in-app purchase record through Realm accessors that read and write the public fields
 * directly. Purchase data such as orderId, sku, token and signature sit beside the raw
 * originalJson. A separate group holds a response code and message, a status and a free message.
 * The COL_ constants give the column names used in queries, and the STATUS_ constants form the
 * consecutive range 11 to 17.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ir_zennetro_mybook_taghchecore_data_PurchaseWrapperRealmProxyInterface;

public class PurchaseWrapper extends RealmObject implements Serializable, ir_zennetro_mybook_taghchecore_data_PurchaseWrapperRealmProxyInterface {
    public static final String CLASS_NAME = "PurchaseWrapper";

    public static final String COL_ID = "id";
    public static final String COL_ORDERID = "orderId";
    public static final String COL_PACKAGENAME = "packageName";
    public static final String COL_SKU = "sku";
    public static final String COL_PURCHASETIME = "purchaseTime";
    public static final String COL_PURCHASESTATE = "purchaseState";
    public static final String COL_TOKEN = "token";
    public static final String COL_PAYLOAD = "payload";
    public static final String COL_SIGNATURE = "signature";
    /**
     * The constant is named COL_JSON, but its value is the field name originalJson, which is what
     * queries must match.
     */
    public static final String COL_JSON = "originalJson";
    public static final String COL_CALLBACK = "callback";
    public static final String COL_ITEMTYPE = "itemType";

    /**
     * These three columns and COL_MESSAGE cover the response and status group rather than the
     * purchase data itself.
     */
    public static final String COL_RESPONSECODE = "responseCode";
    public static final String COL_RESPONSEMESSAGE = "responseMessage";
    public static final String COL_STATUS = "status";

    public static final String COL_MESSAGE = "message";

    @DbField
    public int id;
    @DbField
    public String orderId;
    @DbField
    public String packageName;
    @DbField
    public String sku;
    @DbField
    public long purchaseTime;
    @DbField
    public int purchaseState;
    @DbField
    public String token;
    @DbField
    public String payload;
    @DbField
    public String signature;
    @DbField
    public String originalJson;
    @DbField
    public String itemType;
    @DbField
    public String callback;

    @DbField
    public int responseCode;
    @DbField
    public String responseMessage;
    @DbField
    public int status;
    @DbField
    public String message;

    /**
     * Seven codes from 11 to 17, made of paired not-yet and done states plus a failure code. A new
     * wrapper has status 0, which is none of them, until realmSet$status is called.
     */
    public static final int STATUS_NOT_PURCHASED = 11;
    public static final int STATUS_PURCHASED = 12;
    public static final int STATUS_NOT_CONSUMED = 13;
    public static final int STATUS_CONSUMED = 14;
    public static final int STATUS_NOT_SYNCED = 15;
    public static final int STATUS_SYNCED = 16;
    public static final int STATUS_FAILED = 17;


    public PurchaseWrapper() {
        // Only an instance that is a RealmObjectProxy gets realm$injectObjectContext; an instance
        // made with new skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Sets only sku, callback and payload; every other field, id included, stays 0 or null, and
     * the rest is left to later setter calls.
     */
    public PurchaseWrapper(String sku, String callback, String payload) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$sku(sku);
        realmSet$callback(callback);
        realmSet$payload(payload);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the generated proxy interface, and on a plain
     * instance each one only reads or writes its field.
     */
    @Override
    public String realmGet$callback() {
        return callback;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$itemType() {
        return itemType;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public String realmGet$originalJson() {
        return originalJson;
    }

    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public String realmGet$payload() {
        return payload;
    }

    @Override
    public int realmGet$purchaseState() {
        return purchaseState;
    }

    @Override
    public long realmGet$purchaseTime() {
        return purchaseTime;
    }

    @Override
    public int realmGet$responseCode() {
        return responseCode;
    }

    @Override
    public String realmGet$responseMessage() {
        return responseMessage;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$callback(String callback) {
        this.callback = callback;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemType(String itemType) {
        this.itemType = itemType;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$originalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    @Override
    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void realmSet$payload(String payload) {
        this.payload = payload;
    }

    @Override
    public void realmSet$purchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    @Override
    public void realmSet$purchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    @Override
    public void realmSet$responseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public void realmSet$responseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }
}

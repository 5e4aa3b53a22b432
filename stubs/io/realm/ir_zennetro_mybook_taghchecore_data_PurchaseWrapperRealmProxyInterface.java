// Stand-in for the Realm Java library's generated code: Realm's annotation processor generates
// this accessor interface of the older (taghchecore) PurchaseWrapper; the model itself implements
// each accessor on its fields.
package io.realm;

public interface ir_zennetro_mybook_taghchecore_data_PurchaseWrapperRealmProxyInterface {
    String realmGet$callback();

    int realmGet$id();

    String realmGet$itemType();

    String realmGet$message();

    String realmGet$orderId();

    String realmGet$originalJson();

    String realmGet$packageName();

    String realmGet$payload();

    int realmGet$purchaseState();

    long realmGet$purchaseTime();

    int realmGet$responseCode();

    String realmGet$responseMessage();

    String realmGet$signature();

    String realmGet$sku();

    int realmGet$status();

    String realmGet$token();

    void realmSet$callback(String callback);

    void realmSet$id(int id);

    void realmSet$itemType(String itemType);

    void realmSet$message(String message);

    void realmSet$orderId(String orderId);

    void realmSet$originalJson(String originalJson);

    void realmSet$packageName(String packageName);

    void realmSet$payload(String payload);

    void realmSet$purchaseState(int purchaseState);

    void realmSet$purchaseTime(long purchaseTime);

    void realmSet$responseCode(int responseCode);

    void realmSet$responseMessage(String responseMessage);

    void realmSet$signature(String signature);

    void realmSet$sku(String sku);

    void realmSet$status(int status);

    void realmSet$token(String token);
}

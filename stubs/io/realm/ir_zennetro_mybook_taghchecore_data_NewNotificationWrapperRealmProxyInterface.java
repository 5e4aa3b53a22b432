// Stand-in for the Realm Java library's generated code: Realm's annotation processor generates
// this accessor interface of the older (taghchecore) NewNotificationWrapper; the model itself implements each
// accessor on its fields.
package io.realm;

public interface ir_zennetro_mybook_taghchecore_data_NewNotificationWrapperRealmProxyInterface {
    String realmGet$creationDate();

    String realmGet$description();

    int realmGet$id();

    String realmGet$image();

    int realmGet$imageType();

    String realmGet$msg();

    boolean realmGet$seen();

    String realmGet$title();

    String realmGet$url();

    int realmGet$userId();

    void realmSet$creationDate(String creationDate);

    void realmSet$description(String description);

    void realmSet$id(int id);

    void realmSet$image(String image);

    void realmSet$imageType(int imageType);

    void realmSet$msg(String msg);

    void realmSet$seen(boolean seen);

    void realmSet$title(String title);

    void realmSet$url(String url);

    void realmSet$userId(int userId);
}

// Stand-in for the Realm Java library's generated code: Realm's annotation processor generates
// this accessor interface of the older (taghchecore) Wishlist; the model itself implements each
// accessor on its fields.
package io.realm;

public interface ir_zennetro_mybook_taghchecore_data_WishlistRealmProxyInterface {
    int realmGet$bookId();

    void realmSet$bookId(int bookId);
}

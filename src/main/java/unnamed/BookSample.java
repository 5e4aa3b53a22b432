/*
 * A Serializable book record with a fixed serial version ID; Realm's @Ignore keeps every one of
 * its fields out of Realm storage.
 */
package unnamed;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public final class BookSample implements Serializable {
    private static final long serialVersionUID = 1031075742925797122L;
    @Ignore
    public String url;
    @Ignore
    public String imageUri;
    @Ignore
    public String title;
    @Ignore
    public int price;


    @Ignore
    public boolean isExternal;
}

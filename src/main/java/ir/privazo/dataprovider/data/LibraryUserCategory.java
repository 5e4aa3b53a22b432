/*
 * LibraryUserCategory is a Realm-stored, user-named category of books. Its book list is a reverse
 * link that Realm fills from each BookWrapper that lists the category. Two more fields, a checked
 * flag and a book count, are ignored by Realm and live only on the instance. Equality and hashing
 * go by id alone.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class LibraryUserCategory extends RealmObject implements Serializable {
    public static final String COL_ID = "id";
    public static final String COL_TITLE = "title";
    public static final String COL_BOOKS = "books";
    /**
     * This holds the class name as a string, for APIs that take the class by name.
     */
    public static final String CLASS_NAME = "LibraryUserCategory";

    @PrimaryKey
    private int id;

    private String title;

    /**
     * Realm fills this backlink from BookWrapper's libraryUserCategories field. It is read-only
     * and has no value on an unmanaged instance, which is why the constructors set it to null.
     */
    @LinkingObjects("libraryUserCategories")
    private RealmResults<BookWrapper> books;

    /**
     * isChecked and bookCount are not stored, so an object read back from Realm has them as false
     * and 0 until they are set again.
     */
    @Ignore
    private boolean isChecked;

    @Ignore
    private int bookCount;

    public LibraryUserCategory() {
        books = null;
    }

    public RealmResults<BookWrapper> getBooks() {
        return books;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public LibraryUserCategory(int id, String title) {
        this.books = null;
        this.id = id;
        this.title = title;
    }

    public LibraryUserCategory(int id, String title, boolean isChecked) {
        this.books = null;
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
    }

    /**
     * Equality is by id alone. The other side must also be a LibraryUserCategory, managed or not, so
     * title and the ignored fields play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof LibraryUserCategory)) return false;

        LibraryUserCategory userCategory = (LibraryUserCategory) o;

        return getId() == userCategory.getId();
    }

    @Override
    public int hashCode() {
        // Returning the id keeps this in step with equals. For example, a category with id 7
        // hashes to 7.
        return getId();
    }
}

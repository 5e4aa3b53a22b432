package unnamed;

import java.io.Serializable;

import ir.privazo.dataprovider.data.LibraryUserCategory;

/**
 * Told about a user category (shelf) once it has been created or renamed and stored. The create
 * sheet keeps it in its arguments, so it is Serializable.
 */
public interface CategorySaveCallback extends Serializable {
    void onCategorySaved(LibraryUserCategory category);
}

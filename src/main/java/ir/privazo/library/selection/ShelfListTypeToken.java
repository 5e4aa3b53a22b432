/*
 * Captures the generic type ArrayList<LibraryUserCategory> so Gson deserializes the shelf list
 * correctly.
 */
package ir.privazo.library.selection;

import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ShelfListTypeToken extends TypeToken<ArrayList<LibraryUserCategory>> {
}

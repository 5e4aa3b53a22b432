/*
 * A TypeToken subclass that captures ArrayList<LibraryUserCategory> so Gson can read the element
 * type at runtime.
 */
package ir.zennetro.mybook.dialogfragments;

import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class LibraryUserCategoryListToken extends TypeToken<ArrayList<LibraryUserCategory>> {
    public LibraryUserCategoryListToken() {
    }
}

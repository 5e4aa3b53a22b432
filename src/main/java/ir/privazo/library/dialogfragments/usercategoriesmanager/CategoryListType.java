/*
 * A TypeToken subclass that keeps the full ArrayList<LibraryUserCategory> type at runtime, so
 * generic list parsing can use it.
 */
package ir.privazo.library.dialogfragments.usercategoriesmanager;

import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class CategoryListType extends TypeToken<ArrayList<LibraryUserCategory>> {
}

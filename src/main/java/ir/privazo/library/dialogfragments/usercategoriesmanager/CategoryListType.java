package ir.privazo.library.dialogfragments.usercategoriesmanager;

import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;

import unnamed.wo7;

/**
 * Carries the list type that deserialize uses to parse the stored categories.
 */
class CategoryListType extends wo7<ArrayList<LibraryUserCategory>> {
}

/*
 * Holds the category quick links as an array.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.CategoryWrapper;

public class CategoriesResponse {
    public CategoryWrapper[] quicklinks;
}

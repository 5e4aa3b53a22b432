/*
 * A view holder with no members of its own beyond BaseViewHolder.
 */
package ir.zennetro.mybook.fragments.library;

import unnamed.BaseViewHolder;

public class LibraryCategoryViewHolder extends BaseViewHolder {
}

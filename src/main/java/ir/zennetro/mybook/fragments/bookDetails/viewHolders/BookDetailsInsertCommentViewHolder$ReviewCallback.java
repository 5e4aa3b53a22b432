/*
 * Holds the holder and the rating picked before a login prompt in final fields, so the outcome of
 * the login can act on that exact value.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import unnamed.LoginCallback;

// Submits the rating after a successful login and clears it otherwise
public final class BookDetailsInsertCommentViewHolder$ReviewCallback implements LoginCallback {
    public final float rating;
    public final BookDetailsInsertCommentViewHolder holder;

    public BookDetailsInsertCommentViewHolder$ReviewCallback(BookDetailsInsertCommentViewHolder holder, float rating) {

      this.holder = holder;
    this.rating = rating;
    }

    @Override
    public void onSuccess() {

    holder.submitRating(rating);
    }

    @Override
    public void onFailure() {
    // Zero stars keeps the bar from showing a rating that was never sent.
    holder.insertCommentRatingBar.setRating(0.0F);
  }
}

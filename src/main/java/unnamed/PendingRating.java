package unnamed;

/**
 * A star rating given while logged out (BookRatingListener): kept until the register sheet reports
 * a login, then submitted through the review row. Closing the sheet without a login drops it.
 */
public final class PendingRating extends RegisterBottomSheetRequest {
    public final ReviewViewHolder owner;
    public final float rating;

    public PendingRating(ReviewViewHolder owner, float rating) {
        this.owner = owner;
        this.rating = rating;
    }

    @Override
    public void onSuccess() {
        owner.submitRating(rating);
    }
}

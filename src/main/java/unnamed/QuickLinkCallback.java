package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The quick-link categories fetched at start: MainActivity builds its category tree from them.
 * A failure keeps the tree it has.
 */
public final class QuickLinkCallback implements retrofit.Callback<QuickLinkResponse> {
    public final MainActivity activity;
    public final int kind;

    public QuickLinkCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void success(QuickLinkResponse result, retrofit.client.Response response) {
        MainActivity.dispatchCategoryResponse(activity, result);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        ErrorLogger.log(new Throwable("Quick links: " + message));
    }
}

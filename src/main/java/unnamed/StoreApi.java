/*
 * Store calls, each sending a request body to its named route.
 */
package unnamed;

public interface StoreApi {
    @ApiRoute("purchase")
    Call2<ApiResponse<Event>> fetchPurchase(@Body2 PurchaseRequest body);

    @ApiRoute("book")
    Call2<ApiResponse<BookDto>> fetchBook(@Body2 OrderRequest body);
}

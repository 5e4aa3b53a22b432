/*
 * Holds the base addresses for the search, book, post, order, library, handler, highlight, quote,
 * review, hot-phrase and trace services, plus help, social and logo links, as public mutable
 * String fields. Every field starts with a built-in default, so a new instance already carries a
 * full set of usable addresses. Code that assigns a field replaces only that one value.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class CoreUrlResponse {
    public String searchBase = "https://search.bookshop.example/v2";
    public String bookBase = "https://get.bookshop.example/v2";
    public String postBase = "https://api.bookshop.example/mybook/PostSslService.svc";
    public String orderBase = "https://api.bookshop.example/mybook/v2/order";
    public String libraryBase = "https://api.bookshop.example/mybook/v2/library";
    public String handlerBase = "https://bookshop.example/v2/handlers";
    public String highlightBase = "https://note.bookshop.example/v1";
    public String quoteBase = "https://quote.bookshop.example/v1";
    /**
     * helpUrl and instagram default to the same address.
     */
    public String helpUrl = "https://www.instagram.com/bookshop_ebookstore/?hl=en";
    public String twitter = "https://twitter.com/bookshop_ebook?lang=en";
    public String telegram = "https://t.me/bookshop";
    public String instagram = "https://www.instagram.com/bookshop_ebookstore/?hl=en";
    public String logo = "http://img.bookshop.example/public/logo-black.png";
    public String logo_new = "https://img.bookshop.example/public/logo.png";
    public String darkLogo = "https://img.bookshopcdn.example/public/logo-dark.png";
    public String reviewBase = "https://api.bookshop.example/mybook/v2/reviews";
    public String hotPhraseBase = "https://get.bookshop.example/v2/search";
    public String trace = "https://api.bookshop.example/mybook/v2/trace";

}

/*
 * Plain mutable record of a book's prices, discount, coupon, gift flag, category, type and ids,
 * with no behavior.
 */
package unnamed;

public final class BookInfo {
    public float currencyPrice;
    public float price;
    public String author_ids;
    public String book_category;
    public String book_name;
    public String type;
    public int book_id;
    public int coupon;
    public int off_percent;
    public boolean is_gift;
    public String book_type;
    public int publisher_id;
    public BookInfo() {}
}

/*
 * Plain public data for one notification, with its banner content held in a BooksBoxesWrapper.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

public class NotificationWrapper {
    public String title;
    public String description;
    public String creationDate;
    public int id;
    public int userId;
    public int type;
    public BooksBoxesWrapper bannerData;
}

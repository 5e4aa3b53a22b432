/*
 * Plain serializable holder for a book's summary fields, each exposed both as a public field and
 * through a getter/setter pair that reads or writes it with no checks.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

public class MiniBookView implements Serializable
{
    /**
     * All fields default to 0, null or false except isRtl, and nothing is validated when a value
     * is set.
     */
    public int id;
    public String title;
    public int state;
    public int ownerId;
    public String type;
    public int publisherId;
    /**
     * The spelling subscriptionAcces is shared by the field and its accessor names, and Java
     * serialization keys the stored value by that field name.
     */
    public boolean subscriptionAcces;
    public String cover;
    /**
     * Defaults to true, so a view built without calling setRtl reports right-to-left.
     */
    public boolean isRtl = true;
    public long price;

    public String getCover()
    {
        return cover;
    }

    public int getId()
    {
        return id;
    }

    public int getOwnerId()
    {
        return ownerId;
    }

    public int getPublisherId()
    {
        return publisherId;
    }

    public int getState()
    {
        return state;
    }

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    public boolean isRtl()
    {
        return isRtl;
    }

    public boolean isSubscriptionAcces()
    {
        return subscriptionAcces;
    }

    public void setCover(String cover)
    {
        this.cover = cover;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setOwnerId(int ownerId)
    {
        this.ownerId = ownerId;
    }

    public void setPublisherId(int publisherId)
    {
        this.publisherId = publisherId;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setSubscriptionAcces(boolean subscriptionAcces)
    {
        this.subscriptionAcces = subscriptionAcces;
    }

    public void setRtl(boolean rtl)
    {
        isRtl = rtl;
    }

    public long getPrice()
    {
        return price;
    }

    public void setPrice(long price)
    {
        this.price = price;
    }
}

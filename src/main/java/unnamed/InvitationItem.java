/*
 * Turns one JSON object of the invitation history into a prize with fixed fields, plus a used flag
 * that can change after activation. from reads each field through two helpers that map a missing
 * or JSON-null member to 0 or null instead of failing. equals and hashCode cover every field,
 * including the inherited description, expiration text and activation title.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * One prize of the invitation history (an item of InvitationService.getInvitationHistory). The type
 * picks its row: 1 subscription, 2 book discount (a coupon), 3 points ("rooyesh"), any other the
 * generic row. Expiration status: 0 valid, 1 expiring soon, 2 expired.
 */
public final class InvitationItem extends Prize {
    public final int id;
    public final int type;
    /**
     * The only non-final field: setUsed changes it, and since equals includes it, an item before
     * and after activation compares unequal.
     */
    public boolean used;
    public final int expirationStatus;
    public final int points;
    public final String coupon;

    public InvitationItem(int id, int type, boolean used, int expirationStatus, int points, String coupon,
            String description, String persianExpirationDate, String activationTitle) {
        super(description, persianExpirationDate, activationTitle);
        this.id = id;
        this.type = type;
        this.used = used;
        this.expirationStatus = expirationStatus;
        this.points = points;
        this.coupon = coupon;
    }

    /** The item as the server's history page gives it. */
    public static InvitationItem from(JsonObject o) {
        // used is false unless the member is present, non-null and true; for example
        // {"id":5,"type":2} yields id 5, type 2, used false, points 0 and every text field null.
        return new InvitationItem(number(o, "id"), number(o, "type"), o.has("used") && !o.get("used").isJsonNull() && o.get("used").getAsBoolean(),
                number(o, "expirationStatus"), number(o, "points"), text(o, "coupon"),
                text(o, "description"), text(o, "persianExpirationDate"), text(o, "activationTitle"));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * A present value that cannot be read as an int still makes getAsInt throw, so only absence
     * and JSON null fall back to 0.
     */
    private static int number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public final boolean isUsed() {
        return this.used;
    }

    /** Marks the prize used once it is activated; the row is redrawn with the used layout. */
    public final void setUsed(boolean used) {
        this.used = used;
    }

    public final int getExpirationStatus() {
        return this.expirationStatus;
    }

    public final int getType() {
        return this.type;
    }

    public final int getPoints() {
        return this.points;
    }

    public final String getCoupon() {
        return this.coupon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvitationItem)) {
            return false;
        }
        InvitationItem other = (InvitationItem) obj;
        return this.type == other.type && this.used == other.used && this.expirationStatus == other.expirationStatus
                && this.points == other.points && this.id == other.id && Objects.equals(this.coupon, other.coupon)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.persianExpirationDate, other.persianExpirationDate) && Objects.equals(this.activationTitle, other.activationTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal items always give equal
        // hashes.
        return Objects.hash(this.id, this.type, this.used, this.expirationStatus, this.points, this.coupon, this.description, this.persianExpirationDate, this.activationTitle);
    }
}

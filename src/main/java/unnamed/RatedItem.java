/*
 * Mutable data holder for a scored, categorised item with optional icons, a reference id, text and
 * a subscription value.
 */
package unnamed;

public final class RatedItem {
    public String category;
    public CoverBadge leftIcon;
    public int subscription;
    public int id;
    public String refId;
    public String subtitle;
    public String content;
    public String type;
    public CoverBadge icon;
    public String categoryType;
    public double score;

    /**
     * Leaves subscription at 0; only the other constructor sets it.
     */
    public RatedItem(int id, String category, String type, double score) {
        super();
        this.leftIcon = null;
        this.id = id;
        this.category = category;
        this.type = type;
        this.score = score;
    }
    
    /**
     * Equality is identity, so two items with the same id and fields are still different keys in
     * sets and maps.
     */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    public RatedItem(int id, String category, String type, double score, int subscription) {
        super();
        this.leftIcon = null;
        this.id = id;
        this.category = category;
        this.type = type;
        this.score = score;
        this.subscription = subscription;
    }
}

package unnamed;

/**
 * A screen whose tabs carry badges (MyFeedFragment): told to bring its badges up to date.
 */
public interface BadgeDelegate {
    void updateBadgeDelegate();
}

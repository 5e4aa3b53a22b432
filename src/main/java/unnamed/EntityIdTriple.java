package unnamed;

/**
 * Three entity ids kept together, in the order they were given.
 */
public class EntityIdTriple {
    public final EntityId first;
    public final EntityId second;
    public final EntityId third;

    public EntityIdTriple(EntityId first, EntityId second, EntityId third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Concrete EntityIdTriple that passes its three ids straight to the superclass constructor.
 */
package unnamed;

public final class TripleSourceHolder extends EntityIdTriple {

    public TripleSourceHolder(EntityId entityId, EntityId entityId2, EntityId entityId3) {
        super(entityId, entityId2, entityId3);
    }
}

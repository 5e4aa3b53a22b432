/*
 * Declares an interface that adds no members to WorkSpecRecord, only a new type name.
 */
package unnamed;

public interface NamedComponent extends WorkSpecRecord {
}

/*
 * Adds no members to BaseSyncResponse; only its distinct type sets it apart.
 */
package unnamed;

public final class DefaultSheetStub extends BaseSyncResponse {
}

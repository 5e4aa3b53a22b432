/*
 * Pairs a version number with the feature strings listed for it.
 */
package ir.zennetro.mybook.utils;

public class VersionFeature {
    public int version;

    public String[] features;
}

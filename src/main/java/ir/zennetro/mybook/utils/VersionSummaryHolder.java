/*
 * Wraps an array of VersionFeature entries in one public field.
 */
package ir.zennetro.mybook.utils;

public class VersionSummaryHolder {

    public VersionFeature[] versionSummaries;

}

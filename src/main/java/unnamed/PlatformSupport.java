/*
 * Picks a platform implementation once at class load: the legacy one below version 34, the current
 * one otherwise, including when the version is unknown.
 */
package unnamed;

public abstract class PlatformSupport {
  public static final DefaultPlatformSupport DEFAULT_INSTANCE = new DefaultPlatformSupport();
  public static final PlatformBase impl;

  static {
    Integer sdkInt = VersionInfo.version;
    impl = sdkInt != null && sdkInt.intValue() < 34 ? new LegacyPlatform() : new CurrentPlatform();
  }

  public abstract int mapIndex(int index);

}

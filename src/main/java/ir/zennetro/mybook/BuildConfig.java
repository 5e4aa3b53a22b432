package ir.zennetro.mybook;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ir.zennetro.mybook";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "privazoNormalStableMyket";

  public static final String FLAVOR_app = "privazo";

  public static final String FLAVOR_tracker = "normal";

  public static final String FLAVOR_version = "stable";

  public static final String FLAVOR_privazo = "myket";

  public static final int FILTER_ID = -1;

  public static final int FILTER_VALUE = -1;


  public static final boolean CHECK_SUBSCRIPTION = true;


  public static final int VERSION_CODE = 1015;
  public static final String VERSION_NAME = "10.1.5.1";
}

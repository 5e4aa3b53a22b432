package unnamed;

import android.content.res.TypedArray;

/**
 * Reads the changing configurations of a {@link TypedArray}.
 */
public final class TypedArrayConfigReader extends ThemeDisplayHelper {

  /**
   * The result is a configuration-change bitmask, not a layout resource id.
   */
  @Override
  public final int getLayoutId(TypedArray array) {
    return array.getChangingConfigurations();
  }

  public TypedArrayConfigReader(int i) {
    super(i);
  }
}

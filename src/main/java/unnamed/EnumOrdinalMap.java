package unnamed;

public abstract class EnumOrdinalMap {
  // Maps the first two of the three values to 1 and 2.
  public static final int[] ordinalMap = new int[MessageFormatter.values(3).length];

  static {
    try {
      // Slots not assigned here stay 0.
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError e) { }
    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError e) { }
  }
}

package ir.zennetro.mybook;

/**
 * Binding variable ids, as the data-binding compiler generates them for the app: one id per
 * variable name used by the layouts' bindings, numbered in name order after _all (0).
 */
public class BR {
  public static final int _all = 0;

  public static final int code = 1;

  public static final int isProfile = 2;

  public static final int otpViewModel = 3;

  public static final int prize = 4;

  public static final int textBookDetailTopCellViewHolder = 5;

  public static final int viewModel = 6;
}

/*
 * Callback interface that receives an int index through onIndexChanged.
 */
package unnamed;

public interface OnIndexChangedListener{
  void onIndexChanged(int index);
}

package unnamed;

/**
 * Single-method callback that receives an int index.
 */
public interface IndexCallback {
   void onIndexChanged(int index);
}

/*
 * Abstract callback with a per-result hook and a completion hook.
 */
package unnamed;

abstract public class ResultCallback3 {
  public abstract void onComplete();
  public abstract void onResult(Object result);
}

/*
 * Base Call2 subclass that holds another Call2, fixed at construction.
 */
package unnamed;

public abstract class DelegatingWrapper extends Call2{
  public final Call2 delegate;

  public DelegatingWrapper(Call2 delegate){
    this.delegate = delegate;
  }
}

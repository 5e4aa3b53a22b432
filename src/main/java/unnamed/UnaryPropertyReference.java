/*
 * Reference to a property read with one receiver. It serves as its own reflected form, and
 * getDelegate forwards to it as a UnaryProperty.
 */
package unnamed;

public abstract class UnaryPropertyReference
  extends PropertyReferenceBase implements UnaryProperty
{
  public UnaryPropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags)
  {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public ReflectedCallable computeReflected()
  {
    return this;
  }

  @Override
  public Object getDelegate(Object receiver)
  {
    return ((UnaryProperty)getReflected()).getDelegate(receiver);
  }

  public PropertyGetter getBaseGetter()
  {
    getGetter();
    return null;
  }

  @Override
  public UnaryPropertyGetter getGetter()
  {
    ((UnaryProperty)getReflected()).getGetter();
    return null;
  }

  @Override
  public Object invoke(Object receiver)
  {
    // Calling the reference with a receiver reads the property value through get.
    return get(receiver);
  }
}

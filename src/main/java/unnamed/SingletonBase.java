package unnamed;

/**
 * Base of classes that exist as one shared instance (SingletonHolder.INSTANCE).
 */
public abstract class SingletonBase {
}

package unnamed;

public abstract class BaseAdapterItem {
}

package unnamed;

public abstract class DelegatingTypeAdapter extends JsonTypeAdapter
{
    public abstract JsonTypeAdapter getDelegate();
}

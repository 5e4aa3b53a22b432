/*
 * Lazily creates one shared options object that applies the standard scale strategy with a crop
 * transformation and is then locked.
 */
package unnamed;

public class DefaultOptions extends ImageOptions {

    public static DefaultOptions instance;

    public DefaultOptions() {
    }

    public static DefaultOptions getDefault() {
        if (instance == null) {
            instance = (DefaultOptions) ((DefaultOptions) new DefaultOptions()
                    .applyTransform(ScaleStrategy.STANDARD, new CropTransformation())).lock();
        }

        return instance;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal only if the other is also a DefaultOptions and the parent's
        // comparison agrees.
        return o instanceof DefaultOptions && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}

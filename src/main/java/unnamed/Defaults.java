/*
 * Holds one shared AnimationEntry, built with argument 0, as an implicitly static final constant.
 */
package unnamed;

public interface Defaults {
    AnimationEntry DEFAULT_VALUE = new AnimationEntry(0);
}

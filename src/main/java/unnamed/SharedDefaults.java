/*
 * Exposes one shared AppHelpers instance, created when the interface is initialized.
 */
package unnamed;

public interface SharedDefaults {

    AppHelpers DEFAULT = new AppHelpers();
}

/*
 * Abstract base for request types that adds nothing to its parent.
 */
package unnamed;

public abstract class BaseRequest extends AppUtils3 {
}

/*
 * Declares an abstract task type that adds nothing to BaseTask.
 */
package unnamed;

public abstract class AbstractSimpleTask extends BaseTask {
}

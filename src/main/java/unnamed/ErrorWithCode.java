/*
 * A BaseState carrying one integer code fixed at construction.
 */
package unnamed;

public final class ErrorWithCode extends BaseState {
    public final int code;

    public ErrorWithCode(int i) {
        this.code = i;
    }
}

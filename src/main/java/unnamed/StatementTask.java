/*
 * Runnable that, each time it runs, calls one static QueryInterceptorStatement method on the held
 * statement, picked by the action code fixed in the constructor.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

/**
 * Runs one of the {@link QueryInterceptorStatement} actions, chosen by {@code action}.
 */
public final class StatementTask implements Runnable {
    public final int action;

    public StatementTask(QueryInterceptorStatement statement , int action) {
        this.action = action;
        this.statement  = statement;
    }

    public final QueryInterceptorStatement statement ;

    @Override
    public void run() {
        switch (action) {
            case 0:
                QueryInterceptorStatement.f(statement );
                break;
            case 1:
                QueryInterceptorStatement.c(statement );
                break;
            case 2:

                QueryInterceptorStatement.H(statement);
                break;
            case 3:

                QueryInterceptorStatement.I(statement );
                break;
            default:
                QueryInterceptorStatement.a(statement );
                break;
        }
    }
}

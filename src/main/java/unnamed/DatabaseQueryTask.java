/*
 * Runnable that holds a QueryInterceptorDatabase and an SQL string and, when run, passes both to
 * one of that class's static methods: kind 0 calls O, any other kind calls M.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseQueryTask implements Runnable
{
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String query;

    public DatabaseQueryTask(QueryInterceptorDatabase db, String sqlQuery, int type)
    {
        kind = type;
        database = db;
        query = sqlQuery;
    }

    @Override
    public final void run()
    {
        String sqlQuery = query;
        QueryInterceptorDatabase db = database;
        switch (kind)
        {
            case 0:
                QueryInterceptorDatabase.O(db, sqlQuery);
                break;
            default:
                QueryInterceptorDatabase.M(db, sqlQuery);
                break;
        }

    }
}

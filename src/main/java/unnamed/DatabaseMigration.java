/*
 * A single schema change step that runs against an open SQLite database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {

	void migrate(SQLiteDatabase db);
	
}

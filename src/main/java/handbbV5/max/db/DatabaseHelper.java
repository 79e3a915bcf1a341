/*
 * Opens or creates a named SQLite database in the application's private storage and runs raw
 * queries on it, returning null instead of throwing when the SQL fails.
 */
package handbbV5.max.db;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import handbbV5.max.project.im.MaxApplication;

public class DatabaseHelper {

	private final SQLiteDatabase db;

	public DatabaseHelper(String name) {
		db = MaxApplication.getInstance().openOrCreateDatabase(name, 0, null);
	}

	public Cursor rawQuery(String sql) {
		try {
			return db.rawQuery(sql, null);
		} catch (SQLException e) {
			return null;
		}
	}
}

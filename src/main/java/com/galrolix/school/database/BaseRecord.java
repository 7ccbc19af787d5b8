package com.galrolix.school.database;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of a table: column name to value as text.
 */
public class BaseRecord {
	public Map<String, Object> values = new HashMap<String, Object>();

	/**
	 * Keeps the cursor's current row; a NULL column is kept as null.
	 */
	public BaseRecord(Cursor cursor) {
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			values.put(cursor.getColumnName(i), cursor.getString(i));
		}
	}
}

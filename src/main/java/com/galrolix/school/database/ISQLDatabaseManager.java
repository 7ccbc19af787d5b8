/*
 * Defines the database operations DataProvider calls: opening and closing, cursor queries, raw
 * SQL, writes and manual transactions.
 */
package com.galrolix.school.database;

import android.content.ContentValues;
import android.database.Cursor;

/*
 * All APIs of a database manager.
 */
public interface ISQLDatabaseManager {
	/**
	 * In SQLiteDatabaseManager, no query or write works until this has run.
	 */
	public abstract ISQLDatabaseManager open(String password) throws android.database.SQLException;
	
	public abstract boolean isOpen();
	
	/**
	 * Change password to newKey.
	 * @param newKey
	 */
	public abstract void rekey(String newKey);
	public abstract void close();

	public abstract Cursor fetchAll(String table, String[] columns);
	public abstract Cursor fetchAll(String table, String[] columns, String whereStr, String[] values, String orderby);
	public abstract Cursor rawQuery(String sql);
	public abstract void execSQL(String sql);
	public abstract boolean update(String tbl, ContentValues values, String whereClause, String[] whereArgs);
	public abstract long insert(String tbl, ContentValues values);
	public abstract int delete(String tbl, String whereClause, String[] whereArgs);
	/**
	 * A started transaction ends through commit, which keeps the work, or rollback, which drops
	 * it.
	 */
	public abstract void beginTransaction();
	public abstract void rollback();
	public abstract boolean commit();

}

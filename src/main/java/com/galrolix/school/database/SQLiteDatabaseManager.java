/*
 * Wraps one SQLiteDatabase behind ISQLDatabaseManager and shares it process-wide through a lazily
 * built singleton. open builds a helper and takes a writable database from it, so every query,
 * write and transaction call needs open to have run first. When the helper creates the database
 * file, it runs two asset SQL scripts to build the tables and default data.
 */
package com.galrolix.school.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 	Persistence in SQLite.
 */
@SuppressWarnings("unused")
public class SQLiteDatabaseManager implements ISQLDatabaseManager {

	private static SQLiteDatabaseManager instance;
	
	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private Context mCtx;

	public static final String DATABASE_NAME = "galrolix_school2_6.sqlite";
	/**
	 * Asset name that SQLiteHelper.createDefaultDatabase copies to DATABASE_NAME.
	 */
	public static final String DATABASE_NAME_IN_ASSERT = "galrolix_school.sqlite.jpg";

	/**
	 * onUpgrade does nothing, so raising this version changes no schema.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Synchronized, so concurrent first calls still build one instance; the first context passed
	 * is kept for good.
	 */
	public static synchronized SQLiteDatabaseManager getInstance(Context ctx) {
		if (instance == null) {
			instance = new SQLiteDatabaseManager(ctx);
		}
		return instance;
	}
	
	private SQLiteDatabaseManager(Context ctx) {
		this.mCtx = ctx;
	}

	@Override
	public SQLiteDatabaseManager open(String password) throws SQLException {
		// Each call builds a new helper and replaces mDb; the password argument is not used.
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		System.gc();
		return this;
	}

	@Override
	public boolean isOpen() {
		// False before open and after close, since a closed database reports that it is not open.
		return mDb != null ? mDb.isOpen() : false;
	}

	@Override
	public void rekey(String password) {
		// Escape quotes so the password stays inside the string literal
		mDb.execSQL("PRAGMA rekey = '" + String.valueOf(password).replace("'", "''") + "'");
		System.gc();
	}
	
	@Override
	public void close() {
		// Closes through the helper, so calling this before open throws NullPointerException.
		mDbHelper.close();
	}
	
	@Override
	public Cursor fetchAll(String table, String[] fields) {
		// Null fields return all columns, with no filter, grouping or order.
		return mDb.query(table, fields, null, null, null, null, null);
	}

    @Override
    public Cursor fetchAll(String table, String[] fields, String selection, String[] selectionArgs, String orderby) {
        return mDb.query(table, fields, selection, selectionArgs, null, null, orderby);
    }

	@Override
	public Cursor rawQuery(String sql) {
		return mDb.rawQuery(sql, null); 
	}
	
	@Override
	public void execSQL(String sql) {
		mDb.execSQL(sql);
	}
	
	@Override
	public boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns true whenever no exception occurs, even if no row matched.
        boolean ret = false;
        try {
			mDb.update(table, values, whereClause, whereArgs);
            ret = true;
		} catch (Throwable e) {
            e.printStackTrace();
		}
        return ret;
	}

	@Override
	public long insert(String tbl, ContentValues values) {
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		return mDb.insert(tbl, null, values);
	}
	
	@Override
	public int delete(String tbl, String whereClause, String[] whereArgs) {
		return   mDb.delete(tbl, whereClause, whereArgs);
	}

	@Override
	public void beginTransaction() {
		mDb.beginTransaction();		
	}
	
	@Override
	public void rollback() {
		// Ending without setTransactionSuccessful drops the work done since beginTransaction.
		mDb.endTransaction();
	}
	
	@Override
	public boolean commit() {
        boolean ret = false;
        try {
            // Success must be marked before endTransaction; with no open transaction this throws
            // and the method returns false.
            mDb.setTransactionSuccessful();
		    mDb.endTransaction();
            ret = true;
		} catch (Throwable e) {
            e.printStackTrace();
		}
        return ret;
	}
	
	/**
	 * 	Provide access to SQLite
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		Context context;
		
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			this.context = context;
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

		/*
		 * Creates the structures and default data from the asset scripts.
		 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
            // Structures run before default data because the data rows need the tables; a failure
            // is printed and the database is left as far as it was built.
            try {
                SQLiteHelper.execSQLFromAssetFile("script_to_create_database_structures.sql", db, context);
                SQLiteHelper.execSQLFromAssetFile("script_to_create_default_data.sql", db, context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

	}
}

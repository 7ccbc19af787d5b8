/*
 * Gives the app one shared entry point to its SQLite data, picking a database manager by the
 * static dataType. It turns table names, ids and key-value records into queries, updates, inserts
 * and deletes on that manager, and maps cursor rows to BaseRecord objects. Schema queries read
 * sqlite_master to list tables, indexes and other objects. Write methods catch exceptions and
 * report them only as a false result. Nothing here opens the manager, so its open must have run
 * before these methods are called.
 */
package com.galrolix.school.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DataProvider {
	/**
	 * Change data type you want to use.
     */
	public static DataType dataType = DataType.NO_CRYPTO_DATA;

    public enum DataType {
        NO_CRYPTO_DATA,
        CRYPTO_DATA 
    };
	
	private static DataProvider dataProvider = null;

    private Context context;

	private ISQLDatabaseManager aDatabaseManager;

	private DataProvider(Context ctx, DataType datatype) {
		context = ctx;
		if (datatype == DataType.CRYPTO_DATA) {
			// CRYPTO_DATA leaves no manager set, so the field holds null.
			aDatabaseManager = null;
		} else {
            aDatabaseManager = SQLiteDatabaseManager.getInstance(context);
		}
	}
	
	/**
	 * The first call fixes the context and manager; later calls return that same instance and
	 * ignore their ctx.
	 */
	public static DataProvider getInstance(Context ctx) {
		if (dataProvider == null) {
			dataProvider = new DataProvider(ctx, dataType);
		}
		return dataProvider;
	}
	
	/**
     * Gets a internal DataBase Manager only using at this time.
     * @return IDatabaseManager
     */ 
	public ISQLDatabaseManager getDatabaseManager() {
		// Re-reads dataType and overwrites the field, so every later call on this provider uses
		// the manager returned here.
		if (dataType == DataType.CRYPTO_DATA) {
			aDatabaseManager = null;
		} else {
			aDatabaseManager = SQLiteDatabaseManager.getInstance(context);
		}
		return aDatabaseManager;
	}
	
    public Cursor getAllCursorOfTable(String table) {
    	return aDatabaseManager.fetchAll(table, null);        
    }

    /**
     * Lists the name and CREATE statement of each schema object of the given type, in name order,
     * leaving out sqlite_sequence, android_metadata and objects with no stored SQL; a type of a'b
     * is sent as 'a''b', and null as 'null'.
     */
    public Cursor getAllObjectsWithScriptOfType(String type) {
    	String sql = " SELECT name, sql "
				+" FROM sqlite_master "
				+" WHERE (type='%s') AND (name <> 'sqlite_sequence') and (name <> 'android_metadata') and (not sql is null) "
				+" ORDER BY name";
    	
    	// Escape quotes so the value stays inside the string literal
    	sql = String.format(sql, String.valueOf(type).replace("'", "''"));
    	return aDatabaseManager.rawQuery(sql);
    }
    
    /**
     * Same filter and order as the method above, but only the name column is returned.
     */
    public Cursor getAllObjectsOfType(String type) {
    	String sql = " SELECT name "
				+" FROM sqlite_master "
				+" WHERE (type='%s') AND (name <> 'sqlite_sequence') and (name <> 'android_metadata') and (not sql is null) "
				+" ORDER BY name";
    	
    	// Escape quotes so the value stays inside the string literal
    	sql = String.format(sql, String.valueOf(type).replace("'", "''"));
    	return aDatabaseManager.rawQuery(sql);
    }    
    
    /**
     * Grouping by type yields each distinct object type once, such as index and table.
     */
    public Cursor getAllTypesOfStructure() {
    	String sql = " SELECT type "
				+" FROM sqlite_master "
				+" group by type "
				+" ORDER BY type";
    	
    	return aDatabaseManager.rawQuery(sql);
    }
    
    public List<String> getAllTypesOFField() {
    	// Each call builds a fresh list of SQLite's five type names, so callers may change it
    	// freely.
    	String[] constTypes = {"TEXT","NUMERIC","INTEGER","REAL","BLOB"};
    	List<String> types = new LinkedList<String>();
    	for(String type : constTypes){
    		types.add(type);
    	}
    	return types;
    }

    public Cursor getStructureOfTable(String table) {
    	// table_info returns one row per column of the table.
    	String sql = String.format("pragma table_info(%s)", table);
    	return aDatabaseManager.rawQuery(sql);
    }

    public Cursor getAllUserTables() {
    	String sql = " SELECT name "
				+" FROM sqlite_master "
				+" WHERE type='table' "
				+" AND name <> 'sqlite_sequence' " +
						" and name <> 'android_metadata' "
				+" ORDER BY name";
    	
        return aDatabaseManager.rawQuery(sql);        
    }

	 /**
	  * Each value is cast to String, so any non-String value throws ClassCastException; a null
	  * value is stored as SQL NULL.
	  */
	 private ContentValues genereateUpdateParams(Map<String, Object> values) {
    	ContentValues ret = new ContentValues();
    	for (String key : values.keySet()) {
    		ret.put(key, (String)values.get(key));
    	}

        return ret;
    }
    
    /**
     * Returns a record built from the first row whose id equals fid, or null when none matches;
     * the cursor is closed before returning.
     */
    public BaseRecord cloneRecord(String tableName, String fid) {
    	String selection = "id=?";
    	BaseRecord record = null;
    	Cursor cur = aDatabaseManager.fetchAll(tableName, null, selection, new String[]{ fid }, null);
    	if(cur!=null) {
    		while (cur.moveToNext()) {
    			record = new BaseRecord(cur);
    			break;
    		}
    		cur.close();
    	}
    	return record;
    }

    public boolean updateTable(String tableName, BaseRecord field) {
    	boolean ret = false;
    	try {
    		ContentValues values = genereateUpdateParams(field.values);
    		// The where argument is the record's own id value, so the record must carry its id as
    		// a String.
    		ret = aDatabaseManager.update(tableName, values, "id=?", new String[]{(String)field.values.get("id")});
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        return ret;
    }
    
    public boolean insertIntoTable(String tableName, BaseRecord field) {
        boolean ret = false;
        try {
            ContentValues values = genereateUpdateParams(field.values);
            aDatabaseManager.insert(tableName, values);
            // The row id from insert is not checked, so true only means nothing was thrown.
            ret = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    public boolean deleteRecord(String tableName, String itemId){
        boolean ret = false;
        try {
            aDatabaseManager.delete(tableName, "id = ?", new String[]{itemId});
            // True means no exception; the number of deleted rows is not checked.
            ret = true;
        } catch (Exception e) {}
        
        return ret;          
    }
    
    /** Warning: This method is dangerous. What if tblObj has huge data. Don't use it unless you are sure data not larger than couples thousands.
	*/
	public Vector<BaseRecord> getAllRecordOfTable(String table) {
		Vector<BaseRecord> records = new Vector<BaseRecord>();
		// Null columns fetch every column, and each row becomes a BaseRecord before the cursor is
		// closed.
		Cursor cursor = aDatabaseManager.fetchAll(table, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				BaseRecord record = new BaseRecord(cursor);
				records.add(record);
			}
			cursor.close();
		}
		return records;
	}
	
    /** Warning: This method is dangerous. What if tblObj has huge data. Don't use it unless you are sure data not larger than couples thousands.
 	*/
 	public Vector<BaseRecord> getAllRecordOfTable(String table, String condition) {
 		Vector<BaseRecord> records = new Vector<BaseRecord>();
 		// condition is a raw where clause with no arguments, such as id = 5; null returns every
 		// row.
 		Cursor cursor = aDatabaseManager.fetchAll(table, null, condition, null, null);
 		if (cursor != null) {
 			while (cursor.moveToNext()) {
 				BaseRecord record = new BaseRecord(cursor);
 				records.add(record);
 			}
 			cursor.close();
 		}
 		return records;
 	}
}

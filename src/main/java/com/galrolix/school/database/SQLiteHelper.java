/*
 * Runs SQL scripts from the app's assets one statement at a time, builds the database folder and
 * file paths, and copies a bundled database file on first run. It also keeps change timestamps in
 * shared preferences. markDatabaseHasJustBeChanged writes a shared timestamp, and
 * isDatabaseNewforMe compares it with a timestamp stored for the calling class and then updates
 * that class's timestamp.
 */
package com.galrolix.school.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galrolix.school.utils.FileUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

/*Convert SQL Helper functions to a class
* */
public class SQLiteHelper {
    private static final String CON_DATABASE_CHANGED = "CON_DATABASE_CHANGED";
    private static String SQL_COMMENT = "--";
    private static String SQL_END_CHAR = ";";

    public static void execSQLFromAssetFile(String file, SQLiteDatabase database, Context context) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(file)));
        String stmt_str;
        String sql = "";
        while ((stmt_str = br.readLine()) != null) {
            String tmp = stmt_str.trim();
            // Blank lines and whole-line -- comments are dropped, and other lines are joined with
            // a leading space; for example, CREATE TABLE t ( followed by id INTEGER); becomes the
            // single statement CREATE TABLE t ( id INTEGER);.
            if (tmp.length() > 0 && !tmp.startsWith(SQL_COMMENT)) {
                sql += " " + stmt_str;
                // A statement ends only when a trimmed line ends with ;, so text after the last ;
                // in the file is never run; because lines are joined with spaces, a -- comment
                // after code on a line comments out the rest of that statement.
                if (tmp.endsWith(SQL_END_CHAR)) {
                    try {
                        // A failing statement is printed and skipped, and later statements still
                        // run.
                        database.execSQL(sql);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    catch (Throwable te) {
                        te.printStackTrace();
                    }
                    sql = "";
                }
            }
        }
        br.close();

        System.gc();
    }

    public static String getDatabaseDirPath(Context applicationContext ) {
        if (applicationContext == null)
            throw new RuntimeException("Didnt' set context for DbHelper!");
        // For package com.galrolix.school this gives /data/data/com.galrolix.school/databases/;
        // the trailing slash lets getDbFileFullPath append the file name.
        return String.format("/data/data/%s/databases/", applicationContext.getPackageName());
    }

    public static String getDbFileFullPath(Context context) {
        return getDatabaseDirPath(context) + SQLiteDatabaseManager.DATABASE_NAME;
    }

    /**
     Creates a database file dirrectly at folder /data/data/&lt;package&gt;/databases from the asset copy,
     if it does not exist yet.
     @param context the application context that contains the database from assets 
     */
    public static void createDefaultDatabase(Context context) {
        try {
            String dbFile = getDbFileFullPath(context);
            String dbFolder = getDatabaseDirPath(context);
            if (!FileUtil.isFileExist(dbFile)) {
                String fromAssetFile = SQLiteDatabaseManager.DATABASE_NAME_IN_ASSERT;
                FileUtil.createDir(dbFolder);
                FileUtil.createFile(dbFile);
                FileUtil.copyAssetFile(context, fromAssetFile, dbFile);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records the current time as the time of the latest database change.
     */
    public static void markDatabaseHasJustBeChanged(Context context) {
        Log.d("informThatIUpdatedDatabase", "BEGIN");
        SharedPreferences prefs = context.getSharedPreferences(CON_DATABASE_CHANGED, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Every call overwrites the same key with the current time in milliseconds.
        editor.putLong(CON_DATABASE_CHANGED, currentTime);
        editor.commit();

        Log.d("informThatIUpdatedDatabase", "END");
    }


    /*
     * @param me: the object whose class asks; each class keeps its own last check time.
     * Returns true once per database change for each class.
     */
    public static boolean isDatabaseNewforMe(Context context, Object me) {
        Log.d("hadChangesInDatabase", "BEGIN");
        SharedPreferences prefs = context.getSharedPreferences(CON_DATABASE_CHANGED, Context.MODE_PRIVATE);

        long woldLastUpdatedTime = prefs.getLong(CON_DATABASE_CHANGED, 0);
        // The key is the full class name, so all instances of one class share one stamp; both
        // stamps default to 0, so with no recorded change this returns false.
        long myLastUpdatedTime = prefs.getLong(me.getClass().getName(), 0);

        boolean knownHavingChangesInDatabase = false;
        if (woldLastUpdatedTime > myLastUpdatedTime) {
            knownHavingChangesInDatabase = true;
        }

        // For example, a change marked at 1000 and a class stamp of 0 give true, and the class
        // stamp becomes the current time, so the next call gives false until another change is
        // marked.
        if (knownHavingChangesInDatabase) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(me.getClass().getName(), Calendar.getInstance().getTimeInMillis());
            editor.commit();
        }

        Log.d("hadChangesInDatabase", "END");
        return knownHavingChangesInDatabase;
    }
}

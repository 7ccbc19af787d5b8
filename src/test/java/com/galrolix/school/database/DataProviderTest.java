/*
 * Uses the database as the app does: each test rebuilds the provider singleton on the test
 * application, opens the database and closes it afterwards. Through the provider it checks that
 * the bundled scripts created and filled the tables, and it checks the schema listings and reads
 * of records as text maps. It also covers insert, update and delete with their boolean results,
 * and transactions through the manager. SQLiteHelper's script runner, bundled-database copy and
 * change mark are tested on their own.
 */
package com.galrolix.school.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database as a caller uses it: DataProvider.getInstance(context).getDatabaseManager().open(null).
 */
@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataProvider provider;
    private ISQLDatabaseManager manager;

    @Before
    public void openFreshDatabase() throws Exception {
        // Both singletons keep the first context; each test has an application of its own.
        for (Field field : new Field[] { DataProvider.class.getDeclaredField("dataProvider"),
                SQLiteDatabaseManager.class.getDeclaredField("instance") }) {
            field.setAccessible(true);
            field.set(null, null);
        }
        provider = DataProvider.getInstance(app);
        // open(null) runs before any provider call; on a new database it leaves the tables created
        // and filled, as the first test checks.
        manager = provider.getDatabaseManager().open(null);
    }

    @After
    public void close() {
        // Each test closes the manager it opened, so open and close stay paired across tests.
        manager.close();
    }

    /**
     * Reads one column from every remaining row and then closes the cursor, so callers get a plain
     * list and no cursor stays open.
     */
    private static List<String> column(Cursor cursor, int index) {
        List<String> values = new ArrayList<String>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(index));
        }
        cursor.close();
        return values;
    }

    @Test
    public void firstOpenRunsBothScripts() {
        // Subject titles sit in column 1 and section codes in column 2, and each list is checked
        // in the order the rows come back.
        assertEquals(List.of("Greetings", "Numbers", "Colours"), column(provider.getAllCursorOfTable("subjects"), 1));
        assertEquals(List.of("greet000001", "numbr000002", "colrs000003"), column(provider.getAllCursorOfTable("sections"), 2));
    }

    @Test
    public void scriptSkipsAFailingStatementAndRunsTheNext() throws Exception {
        // A scratch database that already holds a subjects table makes the script's own subjects
        // statement fail; sections still gets all seven columns, so the runner skips a failing
        // statement and runs the rest.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(app.getFilesDir(), "script.db"), null);
        db.execSQL("CREATE TABLE subjects (name TEXT)");
        SQLiteHelper.execSQLFromAssetFile("script_to_create_database_structures.sql", db, app);
        assertEquals(List.of("id", "title", "code", "link", "link_type_id", "subject_id", "position_code"),
                column(db.rawQuery("pragma table_info(sections)", null), 1));
        db.close();
    }

    @Test
    public void listsStructures() {
        // Listings come back sorted by name with only the two app tables, and table is the only
        // structure type present.
        assertEquals(List.of("sections", "subjects"), column(provider.getAllUserTables(), 0));
        assertEquals(List.of("table"), column(provider.getAllTypesOfStructure(), 0));
        assertEquals(List.of("sections", "subjects"), column(provider.getAllObjectsOfType("table"), 0));
        Cursor scripts = provider.getAllObjectsWithScriptOfType("table");
        scripts.moveToFirst();
        assertTrue(scripts.getString(1).startsWith("CREATE TABLE sections"));
        scripts.close();
        // A type containing a quote and an OR clause matches no rows in either listing.
        assertEquals(0, provider.getAllObjectsOfType("table' OR 'a'='a").getCount());
        assertEquals(0, provider.getAllObjectsWithScriptOfType("table' OR 'a'='a").getCount());
        assertEquals(List.of("id", "title", "chapter_id", "position_code"), column(provider.getStructureOfTable("subjects"), 1));
        assertEquals(List.of("TEXT", "NUMERIC", "INTEGER", "REAL", "BLOB"), provider.getAllTypesOFField());
    }

    @Test
    public void readsRecords() {
        assertEquals(3, provider.getAllRecordOfTable("subjects").size());
        // The second argument is a where clause; chapter 2 holds only Colours, and chapter 1 holds
        // the other two subjects.
        assertEquals("Colours", provider.getAllRecordOfTable("subjects", "chapter_id = 2").get(0).values.get("title"));
        assertEquals(2, provider.getAllRecordOfTable("subjects", "chapter_id = 1").size());
        BaseRecord numbers = provider.cloneRecord("subjects", "2");
        assertEquals("Numbers", numbers.values.get("title"));
        // Values come back as text, so the numeric chapter_id reads "1"; an id with no row gives
        // null rather than an empty record.
        assertEquals("1", numbers.values.get("chapter_id"));
        assertNull(provider.cloneRecord("subjects", "99"));
    }

    @Test
    public void insertsUpdatesAndDeletes() {
        // Cloning an existing row and changing its id gives a complete record to insert; update
        // and delete then find the row by that id.
        BaseRecord record = provider.cloneRecord("subjects", "1");
        record.values.put("id", "10");
        record.values.put("title", "Family");
        assertTrue(provider.insertIntoTable("subjects", record));
        assertEquals("Family", provider.cloneRecord("subjects", "10").values.get("title"));

        record.values.put("title", "My family");
        assertTrue(provider.updateTable("subjects", record));
        assertEquals("My family", provider.cloneRecord("subjects", "10").values.get("title"));

        assertTrue(provider.deleteRecord("subjects", "10"));
        assertNull(provider.cloneRecord("subjects", "10"));
        assertEquals(3, provider.getAllRecordOfTable("subjects").size());
    }

    @Test
    public void changesReportFailures() {
        BaseRecord record = provider.cloneRecord("subjects", "1");
        record.values.put("id", "11");
        assertTrue(provider.insertIntoTable("lessons", record));
        assertFalse(provider.updateTable("lessons", record));
        assertFalse(provider.deleteRecord("lessons", "1"));

        // With an Integer in place of text in the record, both insert and update return false, and
        // no row with id 11 is left behind.
        record.values.put("position_code", 5);
        assertFalse(provider.insertIntoTable("subjects", record));
        assertFalse(provider.updateTable("subjects", record));
        assertNull(provider.cloneRecord("subjects", "11"));
    }

    @Test
    public void transactionsCommitOrRollBack() {
        BaseRecord record = provider.cloneRecord("subjects", "1");
        record.values.put("id", "20");
        // An insert made inside a transaction is kept once commit returns true; after a rollback
        // the row is gone.
        manager.beginTransaction();
        provider.insertIntoTable("subjects", record);
        assertTrue(manager.commit());
        assertEquals("Greetings", provider.cloneRecord("subjects", "20").values.get("title"));

        record.values.put("id", "21");
        manager.beginTransaction();
        provider.insertIntoTable("subjects", record);
        manager.rollback();
        assertNull(provider.cloneRecord("subjects", "21"));

        // Committing with no transaction open returns false.
        assertFalse(manager.commit());
    }

    @Test
    public void bundledDatabaseIsCopiedOnlyWhenMissing() throws Exception {
        // The file is deleted first, so createDefaultDatabase finds it missing and copies the
        // bundled asset byte for byte; the finally block removes it again.
        File dbFile = new File(SQLiteHelper.getDbFileFullPath(app));
        dbFile.delete();
        try {
            SQLiteHelper.createDefaultDatabase(app);
            byte[] bundled = app.getAssets().open(SQLiteDatabaseManager.DATABASE_NAME_IN_ASSERT).readAllBytes();
            assertArrayEquals(bundled, Files.readAllBytes(dbFile.toPath()));

            // With a file already present the copy is skipped, so the marker text survives the
            // second call.
            Files.writeString(dbFile.toPath(), "kept");
            SQLiteHelper.createDefaultDatabase(app);
            assertEquals("kept", Files.readString(dbFile.toPath()));
        } finally {
            dbFile.delete();
        }
    }

    @Test
    public void changeMarkIsNewOnceForEachClass() throws Exception {
        // As on a current platform, which refuses world-readable preferences.
        app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM;
        // The mark is tracked per class of the caller: an Object and a String count as two
        // readers, and each sees a new mark exactly once.
        Object me = new Object();
        String other = "another class";
        // Before any mark, there is nothing new to report.
        assertFalse(SQLiteHelper.isDatabaseNewforMe(app, me));
        SQLiteHelper.markDatabaseHasJustBeChanged(app);
        assertTrue(SQLiteHelper.isDatabaseNewforMe(app, me));
        assertFalse(SQLiteHelper.isDatabaseNewforMe(app, me));
        assertTrue(SQLiteHelper.isDatabaseNewforMe(app, other));
        assertFalse(SQLiteHelper.isDatabaseNewforMe(app, other));

        // Waiting a few milliseconds gives the second mark a later time, after which the same
        // caller sees the database as new again.
        Thread.sleep(5);
        SQLiteHelper.markDatabaseHasJustBeChanged(app);
        assertTrue(SQLiteHelper.isDatabaseNewforMe(app, me));
    }
}

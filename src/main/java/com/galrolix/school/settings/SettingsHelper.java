/*
 * Persists a shared flag and four last-viewed identifiers in one private SharedPreferences file,
 * using the names of a private enum as keys. Each reader opens the file and returns a default when
 * its key has never been written: false for the flag, null for the identifiers. Writers go through
 * an Editor and commit synchronously, so a read made right after a save sees the new values.
 */
package com.galrolix.school.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsHelper
{

    /**
     * Every method opens this same file name, so readers and writers share one store; changing it
     * would leave values saved under the old file unreachable.
     */
    private static final String SETTINGS_FILE = "settings.pref";

    /**
     * Keys come from name(), so renaming a constant changes the stored key and loses values
     * already saved under the old name.
     */
    private enum SettingKey
    {

        SECTION_ID, SUBJECT_ID, CHAPTER_ID, BOOK_ID, SHARED_FACEBOOK_ID;
    }

    public static boolean wasAppSharedToFacebook(Context context)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE);
        return prefSettings.getBoolean(SettingKey.SHARED_FACEBOOK_ID.name(), false);
    }

    public static void setAppSharedToFacebook(Context context, boolean shared)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(
                SETTINGS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefSettings.edit();
        editor.putBoolean(SettingKey.SHARED_FACEBOOK_ID.name(), shared);
        editor.commit();
    }

    public static String getLastViewedSectionId(Context context)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(
                SETTINGS_FILE, Context.MODE_PRIVATE);
        // Null means no saveLastViewedIds call has stored a section yet, and callers have to
        // handle it.
        return prefSettings.getString(SettingKey.SECTION_ID.name(), null);
    }

    public static String getLastViewedSubjectId(Context context)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(
                SETTINGS_FILE, Context.MODE_PRIVATE);
        return prefSettings.getString(SettingKey.SUBJECT_ID.name(), null);
    }

    public static String getLastViewedChapterId(Context context)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(
                SETTINGS_FILE, Context.MODE_PRIVATE);
        return prefSettings.getString(SettingKey.CHAPTER_ID.name(), null);
    }

    public static String getLastViewedBookId(Context context)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(
                SETTINGS_FILE, Context.MODE_PRIVATE);
        return prefSettings.getString(SettingKey.BOOK_ID.name(), null);
    }

    /**
     * All four ids go through one editor and one commit, so they are stored together. Passing null
     * for an id removes that key, and its getter then returns null.
     */
    public static void saveLastViewedIds(Context context, String sectionId, String subjectId,
            String chapterId, String bookId)
    {
        SharedPreferences prefSettings = context.getSharedPreferences(SETTINGS_FILE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefSettings.edit();
        editor.putString(SettingKey.SECTION_ID.name(), sectionId);
        editor.putString(SettingKey.SUBJECT_ID.name(), subjectId);
        editor.putString(SettingKey.CHAPTER_ID.name(), chapterId);
        editor.putString(SettingKey.BOOK_ID.name(), bookId);

        // commit blocks until the file is written and returns a boolean result, which is ignored
        // here.
        editor.commit();
    }
}

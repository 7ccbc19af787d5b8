/*
 * Checks, under Robolectric, the small helpers the screens depend on: starting screens from a
 * copied intent, stored preferences, the two e-mail intents, manifest facts, date and number
 * checks, list animation, number formatting, connectivity and file copying. Each test calls a
 * helper through its public static method. It then reads the effect back from a Robolectric
 * shadow, such as the started intents or the connectivity service, or from the file system.
 */
package com.galrolix.school;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.animation.AnimationSet;
import android.widget.ListView;

import com.galrolix.school.bases.GalrolixActivityManager;
import com.galrolix.school.settings.SettingsHelper;
import com.galrolix.school.supports.EmailHelper;
import com.galrolix.school.supports.HelpActivity;
import com.galrolix.school.utils.AppUtil;
import com.galrolix.school.utils.CommonUtil;
import com.galrolix.school.utils.FileUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Navigation, settings, e-mail, app facts, checks and files.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void navigationStartsTargetWithFlagsAndExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The flag and the extra are set on a separate intent, so the checks below show that
        // showActivity carries both onto the intent it builds for the target class.
        Intent data = new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("book", "7");
        GalrolixActivityManager.showActivity(activity, HelpActivity.class, data);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("7", started.getStringExtra("book"));

        // The overload without a request code starts the screen for result with code 0.
        GalrolixActivityManager.showActivityForResult(activity, HelpActivity.class, data);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, forResult.requestCode);
        assertEquals("7", forResult.intent.getStringExtra("book"));
        // With null data the started intent still names the target class but carries no extras at
        // all.
        GalrolixActivityManager.showActivityForResult(activity, HelpActivity.class, null, 5);
        forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5, forResult.requestCode);
        assertEquals(HelpActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertNull(forResult.intent.getExtras());
    }

    @Test
    public void settingsKeepSharedFlagAndLastViewedIds() {
        // A fresh application has no stored flag, so the read defaults to false.
        assertFalse(SettingsHelper.wasAppSharedToFacebook(app));
        SettingsHelper.setAppSharedToFacebook(app, true);
        assertTrue(SettingsHelper.wasAppSharedToFacebook(app));

        // The four ids are stored in the order section, subject, chapter, book, which is how the
        // getters below read them back.
        SettingsHelper.saveLastViewedIds(app, "1", "2", "3", "4");
        assertEquals("1", SettingsHelper.getLastViewedSectionId(app));
        assertEquals("2", SettingsHelper.getLastViewedSubjectId(app));
        assertEquals("3", SettingsHelper.getLastViewedChapterId(app));
        assertEquals("4", SettingsHelper.getLastViewedBookId(app));
        // Saving null for one id clears it, so the subject getter returns null instead of keeping
        // the earlier "2".
        SettingsHelper.saveLastViewedIds(app, "5", null, "6", "7");
        assertEquals("5", SettingsHelper.getLastViewedSectionId(app));
        assertNull(SettingsHelper.getLastViewedSubjectId(app));
    }

    @Test
    public void emailsFeedbackAndShare() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Both e-mails are started for result, so each is read from the for-result queue; the
        // subject joins the app name and the version name from the manifest.
        EmailHelper.sendFeeback(activity);
        Intent mail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[] { "support@feedback.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for Galrolix School 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Sharing differs from feedback: it has an HTML body and an empty recipient array, and its
        // body names the app with its version and a store details page for the package.
        EmailHelper.share(activity);
        mail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("text/html", mail.getType());
        assertEquals(0, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertEquals("Try Galrolix School", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(body, body.contains("Galrolix School 1.0"));
        assertTrue(body, body.contains("details?id=com.galrolix.school"));
    }

    @Test
    public void appFactsComeFromManifestAndResources() {
        // Name, version name and package come from the manifest, and "Version" comes from string
        // resources, so these expectations follow the build files.
        assertEquals("Galrolix School", AppUtil.getApplicationName(app));
        assertEquals("1.0", AppUtil.getApplicationVersionName(app));
        assertEquals("Version", AppUtil.getVersionWord(app));
        assertEquals("com.galrolix.school", AppUtil.getApplicationPackageName(app));
    }

    @Test
    public void checksAndFormats() {
        // A date must be yyyy-MM-dd with a two-digit month and day and must also exist: "2020-1-5"
        // fails on format, and February 30 fails as a real date.
        assertTrue(CommonUtil.isValidDate("2020-01-05"));
        assertFalse(CommonUtil.isValidDate("2020-1-5"));
        assertFalse(CommonUtil.isValidDate("2021-02-30"));
        assertFalse(CommonUtil.isValidDate("soon"));
        // Only text that parses as a number above zero passes; zero, negatives and non-numbers all
        // give false.
        assertTrue(CommonUtil.isGreaterthanZero("2.5"));
        assertFalse(CommonUtil.isGreaterthanZero("0"));
        assertFalse(CommonUtil.isGreaterthanZero("-4"));
        assertFalse(CommonUtil.isGreaterthanZero("two"));

        ListView list = new ListView(app);
        // The cascade sets a layout animation on the list with a delay of 0.5, a fraction of the
        // animation's duration between children, over a set of two animations.
        CommonUtil.setCascadeAnimation(list);
        assertEquals(0.5f, list.getLayoutAnimation().getDelay(), 0f);
        assertEquals(2, ((AnimationSet) list.getLayoutAnimation().getAnimation()).getAnimations().size());

        // The same formatter instance comes back on each call; it groups thousands with commas and
        // keeps two decimals, so 1234567.5 prints as 1,234,567.50.
        assertSame(CommonUtil.getDecimalFormater(), CommonUtil.getDecimalFormater());
        assertEquals("1,234,567.50", CommonUtil.getDecimalFormater().format(1234567.5));
    }

    @Test
    public void internetConnectionFollowsActiveNetwork() {
        // Robolectric's default connectivity reports an active network, so the check stays true
        // until the shadow's active network is set to null.
        assertTrue(CommonUtil.hasInternetConnection(app));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(CommonUtil.hasInternetConnection(app));
    }

    @Test
    public void filesAreCopiedCreatedAndAppended() throws Exception {
        File dir = new File(app.getFilesDir(), "copies");
        // Directory and file creation report success as booleans, and a second createFile on an
        // existing path returns false.
        assertFalse(FileUtil.isFileExist(dir.getPath()));
        assertTrue(FileUtil.createDir(dir.getPath()));
        File target = new File(dir, "help.html");
        assertTrue(FileUtil.createFile(target.getPath()));
        assertFalse(FileUtil.createFile(target.getPath()));
        // The target is first filled with 5000 characters, so any old bytes left after the copied
        // content would fail the byte-for-byte comparison with the asset.
        Files.writeString(target.toPath(), "x".repeat(5000));

        FileUtil.copyAssetFile(app, "help/help.html", target.getPath());
        byte[] asset = app.getAssets().open("help/help.html").readAllBytes();
        assertArrayEquals(asset, Files.readAllBytes(target.toPath()));
        File copy = new File(dir, "copy.html");
        Files.writeString(copy.toPath(), "x".repeat(5000));
        // copyFile takes a source path and a destination File, and it likewise replaces the
        // 5000-character content.
        FileUtil.copyFile(app, target.getPath(), copy);
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));

        // Each write appends its text plus a blank line to a file in the package-named folder on
        // external storage, so two writes give "first\n\nsecond\n\n".
        FileUtil.writeToFileInSDCard("log.txt", "first");
        FileUtil.writeToFileInSDCard("log.txt", "second");
        File log = new File(Environment.getExternalStorageDirectory(), "com.galrolix.school/log.txt");
        assertEquals("first\n\nsecond\n\n", Files.readString(log.toPath()));
    }
}

/*
 * Runs each YouTube extraction thread against a local HTTP server built from a tab-separated list
 * of videos and checks the SQL the thread produces. YoutubeVideoThread subclasses write one sql_
 * file: subject inserts, a blank line, section inserts and another blank line. The GData threads
 * log the same inserts under the "sql upgrade" tag. Titles are cleaned, deduplicated and in some
 * threads sorted before numbering, and each section points at the subject id its thread assigns.
 */
package com.galrolix.school.extractyoutubedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.galrolix.school.extractyoutubedata.songs.BackstreetBoySongsWithLyricsVideoThread;
import com.galrolix.school.extractyoutubedata.songs.MotherGooseClubSongs4ChildrenVideoThread;
import com.galrolix.school.youtube.PlaylistId;
import com.galrolix.school.youtube.YouTubeUtility;
import com.galrolix.school.youtube.YouTubeVideo;
import com.galrolix.school.youtube.YoutubeUtilV2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import youtubeapi.YouTubeApiServer;

/**
 * Each extraction thread run against the YouTube API stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractionTest {
    private YouTubeApiServer server;

    /** Serves the given videos ("playlist id, video id, title" each) and points both utilities at them. */
    private void serve(List<String> videos) throws Exception {
        // Each line of the temporary file describes one video, and the file is deleted when the
        // JVM exits.
        File data = File.createTempFile("playlists", ".tsv");
        data.deleteOnExit();
        Files.write(data.toPath(), videos);
        server = new YouTubeApiServer(data, 0);
        // Pointing both static apiAddress fields at the server sends the requests made later in
        // the test there.
        YoutubeUtilV2.apiAddress = server.address();
        YouTubeUtility.apiAddress = server.address();
    }

    private static List<String> playlist(String playlistId, String... titles) {
        List<String> videos = new ArrayList<String>();
        for (int i = 0; i < titles.length; i++) {
            // Video ids are v1, v2 and so on in list order, so a test can tell which video a
            // section came from.
            videos.add(playlistId + "\tv" + (i + 1) + "\t" + titles[i]);
        }
        return videos;
    }

    /**
     * Fills a format with 1-based numbers; for example, "Lesson %d" with a count of 3 gives Lesson
     * 1 to Lesson 3.
     */
    private static String[] numbered(String format, int count) {
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = String.format(format, i + 1);
        }
        return titles;
    }

    /** Runs a v3 thread and returns the sql_*.txt file it wrote, which is then removed. */
    private static String runToFile(YoutubeVideoThread thread) throws Exception {
        thread.run();
        // Exactly one file is expected in the package folder on external storage, named sql_ plus
        // an eight-digit and a six-digit group; deleting it keeps the next run's check to a single
        // file.
        File[] files = new File(Environment.getExternalStorageDirectory(), "com.galrolix.school").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("sql_\\d{8}_\\d{6}\\.txt"));
        String sql = Files.readString(files[0].toPath());
        files[0].delete();
        return sql;
    }

    private static String subject(String title, int chapter, int position) {
        // Builds the exact subject insert the threads write, with the chapter id and the 1-based
        // position.
        return String.format("INSERT INTO subjects(title, chapter_id, position_code) VALUES(\"%s\", %d, %d);\n", title, chapter, position);
    }

    private static String section(String code, int subjectId) {
        // Builds the exact section insert: always titled Section 1 at position 1 with link type 1,
        // and with the video code used both as the code and inside the link.
        return String.format("INSERT INTO sections(title, code, link, link_type_id, subject_id, position_code) VALUES(\"Section 1\", \"%s\", \"http://www.youtube.com/v/%s\", 1, %d, 1);\n",
                code, code, subjectId);
    }

    @After
    public void stopServer() {
        // Runs after every test, and relies on serve having set server.
        server.stop();
    }

    @Test
    public void v3ReadsEveryPageThenStops() throws Exception {
        serve(playlist("PLh7DG7DMWXw77F9y4OlyS7dVCk8VnJpdY", numbered("Lesson %d", 120)));
        String sql = runToFile(new GogoLovesEnglishYoutubeVideoThread());
        // 120 videos span several pages. split drops the trailing empty strings but keeps the two
        // between the subjects and the sections, so 242 pieces minus 2 leave 120 subject lines and
        // 120 section lines.
        assertEquals(240, sql.split("\n").length - 2);
        assertTrue(sql.contains(subject("Lesson 120", 9, 120)));
        assertTrue(sql.contains(section("v120", 369)));
    }

    @Test
    public void v3UnknownPlaylistOrDeadServerStillWritesSqlFile() throws Exception {
        serve(playlist("another", "Hello - Song"));
        // A playlist the thread does not request, and then a stopped server, both still yield a
        // file with empty subject and section parts, leaving only the two blank-line separators.
        assertEquals("\n\n\n\n", runToFile(new MagicEnglishYoutubeVideoThread()));
        server.stop();
        assertEquals("\n\n\n\n", runToFile(new MagicEnglishYoutubeVideoThread()));
    }

    @Test
    public void v3WritesSubjectsThenSectionsToOneFile() throws Exception {
        serve(playlist("PLAie3YzOYRmlNFK7bE7_WppF7QCcOrQ0M", "Unit 1 - Say \"Hi\"", "Unit 2 - Numbers"));
        // The "Unit N - " prefix is removed and each double quote in a title is doubled inside the
        // SQL string; the sections follow with consecutive subject ids 31 and 32.
        assertEquals(subject("Say \"\"Hi\"\"", 2, 1) + subject("Numbers", 2, 2) + "\n\n"
                + section("v1", 31) + section("v2", 32) + "\n\n",
                runToFile(new EnglishForYouElementaryYoutubeVideoThread()));
    }

    @Test
    public void titleRulesAndDuplicates() throws Exception {
        List<String> videos = playlist("PLAie3YzOYRmley8mMYy1s9XuZYVxW1Ot7", "Unit 1 - Colours - Part 1", "Numbers", "Unit 9 - numbers");
        videos.addAll(playlist("PLAie3YzOYRmkIuEDUwyNmx1THFI7ouQHZ", "A - B"));
        videos.addAll(playlist("PLh7DG7DMWXw7yh6j8RXKlAncdF92uRg7c", "Hello - Song", "HELLO - Other song"));
        videos.addAll(playlist("PLh7DG7DMWXw77F9y4OlyS7dVCk8VnJpdY", "Gogo - Unit 1"));
        serve(videos);
        // "Unit 1 - Colours - Part 1" loses only its first prefix, and "Unit 9 - numbers" is
        // dropped as a case-insensitive repeat of "Numbers", so it gets neither a subject nor a
        // section.
        assertEquals(subject("Colours - Part 1", 1, 1) + subject("Numbers", 1, 2) + "\n\n" + section("v1", 1) + section("v2", 2) + "\n\n",
                runToFile(new EnglishForYouBeginnerYoutubeVideoThread()));
        // This thread keeps only the part after " - ", so "A - B" becomes B.
        assertTrue(runToFile(new EnglishForYouIntermediateYoutubeVideoThread()).startsWith(subject("B", 3, 1)));
        // "Hello - Song" keeps the part before the dash, and the upper-case HELLO title is dropped
        // as a repeat.
        assertEquals(subject("Hello", 10, 1) + "\n\n" + section("v1", 289) + "\n\n", runToFile(new MagicEnglishYoutubeVideoThread()));
        // This thread keeps the full title, dash included.
        assertTrue(runToFile(new GogoLovesEnglishYoutubeVideoThread()).startsWith(subject("Gogo - Unit 1", 9, 1)));
    }

    @Test
    public void songsDropIgnoredVideosCleanTitlesAndSort() throws Exception {
        List<String> videos = playlist("PLh7DG7DMWXw7h9iwpT4h7mJ0GSFy34J2e",
                "Backstreet Boys - Shape of My Heart (With Lyrics)", "- As Long As You Love Me [HD] -", "_Drowning_");
        videos.addAll(playlist("PLE5AB389A9E3F0AB4", "Baa Baa Black Sheep - Mother Goose Club Songs for Children",
                "Mother Goose Club Theme Song", "Row Your Boat (HD) - Mother Goose Club", "Hickory | Mother Goose Club Rhymes"));
        serve(videos);
        // Leading artist names, bracketed tags and stray dashes or underscores are stripped, and
        // the subjects are then sorted by title; the sections follow the sorted order, so v2, v3
        // and v1 get subject ids 618 to 620.
        assertEquals(subject("As Long As You Love Me", 15, 1) + subject("Drowning", 15, 2) + subject("Shape of My Heart", 15, 3)
                + "\n\n" + section("v2", 618) + section("v3", 619) + section("v1", 620) + "\n\n",
                runToFile(new BackstreetBoySongsWithLyricsVideoThread()));
        // Two of the four videos are left out here, so v1 and v4 are the only sections, and the
        // text after the dash or bar is removed.
        assertEquals(subject("Baa Baa Black Sheep", 12, 1) + subject("Hickory", 12, 2) + "\n\n" + section("v1", 353) + section("v4", 354) + "\n\n",
                runToFile(new MotherGooseClubSongs4ChildrenVideoThread()));
    }

    @Test
    public void gdataPagesByTwentyFiveUntilEmptyPage() throws Exception {
        serve(playlist("PLF467B6C12B713A03", numbered("Lesson %d", 60)));
        // Pages hold up to 25 entries from a 1-based start: starting at 51 of 60 gives the last
        // 10, starting at 1 gives a full 25, and starting at 61 gives an empty page.
        ArrayList<YouTubeVideo> page = YouTubeUtility.quertVideos(51, new PlaylistId("PLF467B6C12B713A03"));
        assertEquals(10, page.size());
        assertEquals("v51", page.get(0).videoId);
        assertEquals("Lesson 60", page.get(9).title);
        assertEquals(25, YouTubeUtility.quertVideos(1, new PlaylistId("PLF467B6C12B713A03")).size());
        assertEquals(0, YouTubeUtility.quertVideos(61, new PlaylistId("PLF467B6C12B713A03")).size());
        // The GData thread logs all 60 subjects as one message, ending with Lesson 60 at position
        // 60 of chapter 4.
        new VideoMisterdancanThread().run();
        List<ShadowLog.LogItem> sql = ShadowLog.getLogsForTag("sql upgrade");
        assertEquals(60, sql.get(0).msg.split("\n").length);
        assertTrue(sql.get(0).msg.endsWith(subject("Lesson 60", 4, 60)));
    }

    private static void assertLogged(Thread thread, String subjects, String sections) {
        // Clearing the log first makes index 0 hold this run's subject inserts and index 1 its
        // section inserts.
        ShadowLog.reset();
        thread.run();
        List<ShadowLog.LogItem> sql = ShadowLog.getLogsForTag("sql upgrade");
        assertEquals(subjects, sql.get(0).msg);
        assertEquals(sections, sql.get(1).msg);
    }

    @Test
    public void gdataThreadsLogSubjectsThenSections() throws Exception {
        List<String> videos = playlist("PL0A5E503F38102365", "Business - Meeting \"people\"");
        videos.addAll(playlist("PL01269B14A762A15F", "Series 1 Episode 3"));
        videos.addAll(playlist("PLED8BF37E68E31EF3", "Series 2 Episode 4"));
        videos.addAll(playlist("PL2F706A85FD1A87CA", "Series 3 Episode 5"));
        videos.addAll(playlist("PLF467B6C12B713A03", "Unit 2 Lesson 5"));
        serve(videos);
        // Each GData thread strips its own kind of title prefix, such as a topic and dash, a
        // series label or a unit label, and doubles any quotes. It then logs one subject and one
        // section under its chapter and first subject id.
        assertLogged(new AustraliaNetworkBusinessEnglishVideoThread(), subject("Meeting \"\"people\"\"", 5, 1), section("v1", 157));
        assertLogged(new AustraliaNetworkStudyEnglishSeries1VideoThread(), subject("Episode 3", 6, 1), section("v1", 172));
        assertLogged(new AustraliaNetworkStudyEnglishSeries2VideoThread(), subject("Episode 4", 7, 1), section("v1", 198));
        assertLogged(new AustraliaNetworkStudyEnglishSeries3VideoThread(), subject("Episode 5", 8, 1), section("v1", 224));
        assertLogged(new VideoMisterdancanThread(), subject("Lesson 5", 4, 1), section("v1", 81));
    }
}

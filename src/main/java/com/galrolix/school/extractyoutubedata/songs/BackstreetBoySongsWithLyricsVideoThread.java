/*
 * Configures the shared song pipeline in BaseSongVideoThread for one playlist by supplying a
 * chapter id, a playlist id, a starting subject id and two title lists. The skip list is empty, so
 * no video of this playlist is dropped by title. Each title is cleaned by deleting every entry of
 * the strip list in array order, after which the base class trims punctuation from both ends.
 */
package com.galrolix.school.extractyoutubedata.songs;

public class BackstreetBoySongsWithLyricsVideoThread extends BaseSongVideoThread {
    /**
     * Empty, so isInIgnoredVideo finds no match and every video passes the title filter.
     */
    String[] ignoredVideo = {};
    /**
     * Entries are removed one after another with case-sensitive String.replace, so several casings
     * are listed and longer phrases come before their fragments. For example, "Song (Lyrics
     * Video)" loses "(Lyrics Video)" whole and becomes "Song ". If "Lyrics" ran first, the result
     * would be "Song ( Video)". The bracket entries at the end remove pairs emptied by earlier
     * removals, as in "Song ( Lyric )" → "Song (  )" → "Song ". Duplicate entries find nothing on
     * their second pass and change nothing.
     */
    String[] ignoredWordsInTitle = {
            "*HQ Audio & OnScreen Lyrics*", "by The Backstreet Boys",
            "The Backstreet Boys", "The Backstreet Boys",
            "by Backstreet Boys", "Back Street Boys",
            "Backstreet boys", "Backstreet Boys",
            "backstreet boys", "Best love song ever :",
            "(full CD quality with lyrics)", ":]",
            "(the studio version with lyrics on the screen)",
            "(with lyrics nd pics)",
            "(Greatest Hits 2011)",
            "The No.1 Hits Tour",
            "cover by coveruser01",
            "(By: Jane Roe)",
            "[The Love Album]",
            "|| 03 of 12 (Lyrics Video) [NEW SONG 2010]",
            "Track 07 (with lyrics and pictures)",
            "feat. Mariah Carey",
            "[Vietsub + Engsub].wmv",
            "(12 of 12)",
            "(04 of 12)",
            "11 13 2010",
            "YouTube",
            "(IOU)",
            ".mpg",
            "- HD",
            "[HQ]",
            "[HD]",
            "{Request}",
            "[Re-upload]",
            "2003 with Lyrics",
            "(LYRICS ON SCREEN!)",
            "Lyrics on screen",
            "(Lyrics on screen)",
            "(Lyrics Video)",
            "[Lyrics Video]",
            "(Lyrics, karaoke)",
            "Lyrics Video",
            "with Lyrics 0001",
            "{With Lyrics}",
            "[ With Lyrics ]",
            "[With Lyrics]",
            "(With Lyrics)",
            "(with lyrics)",
            "with Lyrics",
            "With Lyrics",
            "with lyrics",
            "With Lyrics",
            "w/lyrics",
            "W/ Lyrics",
            "w/ lyrics",
            "(With Lyrics)",
            "- Lyrics",
            "[+ LYRICS]",
            "[Lyrics]",
            "(lyrics)",
            "( lyrics )",
            "(LYRICS)",
            "(LYRICS ON SCREEN!)",
            "(w/ lyrics)",
            "w/ lyrics",
            "[lyrics (HQ)]",
            "lyrics",
            "Lyrics",
            "lyric",
            "Lyric",
            "(  )",
            "( )",
            "()"};

    @Override
    protected int getChapterId() {
        return 15;
    }

    @Override
    protected String getPlaylistId() {
        return "PLh7DG7DMWXw7h9iwpT4h7mJ0GSFy34J2e";
    }

    @Override
    protected int getBeginSubjectId() {
        return 618;
    }

    @Override
    protected String[] getIgnoredVideoList() {
        return ignoredVideo;
    }

    @Override
    protected String[] getIgnoredWordsInTitleList() {
        return ignoredWordsInTitle;
    }
}

/*
 * Configures the base song pipeline for one playlist by supplying a chapter id, a playlist id, a
 * starting subject id, five titles to skip, and a list of substrings stripped from titles before
 * the base class trims punctuation.
 */
package com.galrolix.school.extractyoutubedata.songs;

public class MichaelJacksonSongsWithLyricsVideoThread extends BaseSongVideoThread {
    /**
     * Matched as case-sensitive substrings of the uncleaned title, so spacing and casing must
     * match exactly. A longer title that contains one of these entries is also skipped.
     */
    String[] ignoredVideo = {
            "Michael Jackson-Hollywood Tonight [With Lyrics]",
            "Michael Jackson Just Good Friends W/Lyrics",
            "Todo mi amor eres tu - Michael Jackson (with lyrics)",
            "Michael Jackson - History (Lyrics)",
            "Michael Jackson-Baby Be Mine W/ Lyrics",
    };
    /**
     * Artist names are listed first, and removal runs in order. For "Michael Jackson - Beat It
     * (with lyrics)", "Michael Jackson" leaves " - Beat It (with lyrics)" and "(with lyrics)" then
     * leaves " - Beat It ". Trimming special characters finally yields "Beat It". Because "Lyrics"
     * is removed before "()", "Song (Lyrics)" becomes "Song ()" and then "Song ".
     */
    String[] ignoredWordsInTitle = {
            "Michael Jackson",
            "michael jackson",
            "Best love song ever :",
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
            "[lyrics (HQ)]",
            "(IOU)",
            ".mpg",
            "- HD",
            "[HQ]",
            "( HD )",
            "[HD]",
            "{Request}",
            "[Re-upload]",
            "2003 with Lyrics",
            "(LYRICS ON SCREEN!)",
            "Lyrics on screen",
            "(Lyrics on screen)",
            "(on screen)",
            "(Lyrics Video)",
            "[Lyrics Video]",
            "(Lyrics, karaoke)",
            "Lyrics Video",
            "[ With Lyrics ]",
            "[With Lyrics]",
            "(With Lyrics)",
            "(with lyrics)",
            "with Lyrics",
            "With Lyrics",
            "with lyrics",
            "With Lyrics",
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
            "lyrics",
            "Lyrics",
            "lyric",
            "(+)",
            "( )",
            "()"};

    @Override
    protected int getChapterId() {
        return 14;
    }

    @Override
    protected String getPlaylistId() {
        return "PLkr6fLOoMDTFzBRyjVeneSQcLnZGRDKR3";
    }

    @Override
    protected int getBeginSubjectId() {
        return 585;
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

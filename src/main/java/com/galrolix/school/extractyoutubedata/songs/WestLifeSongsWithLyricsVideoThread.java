/*
 * Configures the base song pipeline for one playlist by supplying a chapter id, a playlist id, a
 * starting subject id and fourteen titles to skip. It also provides a long list of substrings that
 * are deleted from each title in order before the base class trims punctuation from both ends.
 */
package com.galrolix.school.extractyoutubedata.songs;

public class WestLifeSongsWithLyricsVideoThread extends BaseSongVideoThread {
    /**
     * Each entry is a case-sensitive substring of the raw title. "Westlife - If" therefore also
     * matches any longer title that contains it, such as one that continues with further words
     * after "If".
     */
    String[] ignoredVideo = {
            "Westlife You are so beautiful (To me) 06 of 11",
            "Westlife Summer Wind 09 of 12",
            "Westlife Mack The Knife 07 of 12",
            "Westlife I Left My Heart In San Francisco 08 of 12",
            "Westlife The Way You Look Tonight Feat Joanne Hendley",
            "Westlife - If",
            "WESTLIFE- NO MORE TEARS",
            "Back at One by Westlife feat Lulu",
            "WESTLIFE & THE VARD SISTERS IF I HAD WORDS (complete)",
            "Westlife Moon River [Uk Bonus]",
            "Westlife Let There Be Love 04 of 12",
            "WESTLIFE ANGEL'S WINGS (CONCERT)",
            "Together girl forever - IOU WESTLIFE.FLV",
            "Westlife - You've Lost the loving feeling",
    };
    /**
     * Phrases that include the band name, such as "by Westlife", "by: Westlife" and "(Westlife)",
     * come before the bare "WESTLIFE", "westlife" and "Westlife" so that their surrounding words
     * go with them. For "Flying Without Wings by Westlife (with lyrics)", "(with lyrics)" is
     * removed first and "by Westlife" next, leaving "Flying Without Wings" after trimming. If bare
     * "Westlife" ran first, the result would keep a trailing "by".
     */
    String[] ignoredWordsInTitle = {
            "Westlife feat Delta Goodrem",
            "by Westlife feat  Lulu",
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
            "(IOU)",
            ".mpg",
            "- HD",
            "[HQ]",
            "[HD]",
            "{Request}",
            "[Re-upload]",
            "westlife wt lirics",
            "2003 with Lyrics",
            "(LYRICS ON SCREEN!)",
            "Lyrics on screen",
            "(Lyrics on screen)",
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
            "[lyrics (HQ)]",
            "by: Westlife",
            "my Westlife",
            "by Westlife",
            "by westlife",
            "kian (westlife)",
            "(Westlife)",
            "WESTLIFE",
            "westlife",
            "Westlife",
            "lyrics",
            "Lyrics",
            "lyric",
            "( )",
            "()"
    };

    String[] specialChars = {
            "_", "~", ",", "-", ".", "!", "-", "'", "+"
    };

    @Override
    protected int getChapterId() {
        return 13;
    }

    @Override
    protected String getPlaylistId() {
        return "PLvZG0Aj25fIs59Mnh0gPuAzFQFkRDqEm8";
    }

    @Override
    protected int getBeginSubjectId() {
        return 397;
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

/*
 * Shared title cleanup and filtering for song playlists built on YoutubeVideoThread.
 * getTitleOfVideo first deletes the substrings supplied by the subclass. It then strips special
 * characters from both ends, turns each double quote into two single quotes, and trims.
 * isVideoIgnored skips a video when its raw title contains any entry of the subclass's skip list.
 * Subclasses supply both lists through the abstract getters, and video list sorting is switched
 * on.
 */
package com.galrolix.school.extractyoutubedata.songs;

import com.galrolix.school.extractyoutubedata.YoutubeVideoThread;
import com.galrolix.school.youtube.YouTubeVideo;

public abstract class BaseSongVideoThread extends YoutubeVideoThread {
    /**
     * Each entry is a single character, compared as a whole string against a title's first or last
     * character; the repeated "-" and "'" add nothing.
     */
    String[] specialChars = {
            "_", "~", ",", "-", ".", "!", "-", "'", "+", ":", "'", "\"", "*"
    };

    @Override
    protected boolean shouldSortVideoList() {
        return true;
    }

    @Override
    protected String getTitleOfVideo(YouTubeVideo video) {
        String title;
        // remove the unnecessary words
        title = removeIgnoredWords(video.title);

        // trim the special chars at the beginning and at the end of the title
        title = trimSpecialChars(title);

        // replace the character '"' by ''
        title = title.replace("\"", "''");
        title = title.trim();
        return title;
    }

    /**
     * Each pass removes at most one special character from the front and one from the back,
     * trimming whitespace after each cut. The loop repeats until both ends have tested clean. For
     * "- Song !", pass one cuts "-" and then "!" to leave "Song", and pass two sets both flags. An
     * empty or all-special title ends as "".
     */
    private String trimSpecialChars(String title) {
        String s = title.trim();
        boolean okPrefix = false;
        boolean okPostfix = false;
        while (!okPrefix || !okPostfix) {
            String fistChar;
            if (s.length() > 0) {
                fistChar = s.substring(0, 1);
                if (isSpecialChar(fistChar)) {
                    s = s.substring(1, s.length()).trim();
                } else {
                    okPrefix = true;
                }
            } else {
                okPrefix = true;
            }
            String lastChar;
            if (s.length() > 0) {
                lastChar = s.substring(s.length() - 1, s.length());
                if (isSpecialChar(lastChar)) {
                    s = s.substring(0, s.length() - 1).trim();
                } else {
                    okPostfix = true;
                }
            } else {
                okPostfix = true;
            }
            s = s.trim();
        }
        return s;
    }

    private boolean isSpecialChar(String c) {
        for (String specialChar : specialChars) {
            if (specialChar.equals(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes every occurrence of each entry, in array order and case-sensitively, so earlier
     * entries decide what later ones can still match. A null or empty list returns the title
     * unchanged.
     */
    private String removeIgnoredWords(String title) {
        String[] ignoredWordsInTitle = getIgnoredWordsInTitleList();
        if (ignoredWordsInTitle != null
                && ignoredWordsInTitle.length > 0) {
            for (String ignoredWord : ignoredWordsInTitle) {
                title = title.replace(ignoredWord, "");
            }
        }
        return title;
    }

    @Override
    protected boolean isVideoIgnored(YouTubeVideo youTubeVideo) {
        return isInIgnoredVideo(youTubeVideo.title);
    }

    /**
     * Case-sensitive substring test on the raw title that returns true at the first contained
     * entry; a null or empty list ignores nothing. Subclasses can combine it with their own
     * checks.
     */
    protected boolean isInIgnoredVideo(String title) {
        boolean result = false;
        String[] ignoredVideo = getIgnoredVideoList();
        if (ignoredVideo != null && ignoredVideo.length > 0) {
            for (String name : ignoredVideo) {
                if (title.contains(name)) {
                    return true;
                }
            }
        }
        return result;
    }

    protected abstract String[] getIgnoredVideoList();

    protected abstract String[] getIgnoredWordsInTitleList();
}

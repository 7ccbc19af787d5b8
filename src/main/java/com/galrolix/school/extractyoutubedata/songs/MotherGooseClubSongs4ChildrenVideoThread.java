/*
 * Replaces the base title cleanup with a prefix cut: the title is the text before "Mother Goose
 * Club", with one trailing "|" or "-" dropped and whitespace trimmed. The strip list is empty and
 * this override does not consult it. A video is skipped when its title contains "(HD)" or any
 * entry of the skip list.
 */
package com.galrolix.school.extractyoutubedata.songs;

import com.galrolix.school.youtube.YouTubeVideo;

public class MotherGooseClubSongs4ChildrenVideoThread extends BaseSongVideoThread {
    String[] ignoredVideo = {
            "Twinkle Twinkle Little Star - Mother Goose Club Songs for Children",
            "Count With Me - Mother Goose Club Songs for Children",
            "Jack Be Nimble - Mother Goose Club Rhymes for Kids",
            "Hickory Dickory Dock - Mother Goose Club Rhymes for Kids",
            "ABC Song - Mother Goose Club Nursery Rhymes",
            "Dance and Rhyme with Teddy - Mother Goose Club Songs for Children",
            "The Itsy Bitsy Spider - Mother Goose Club Songs for Children",
            "Mother Goose Club Theme Song",
    };
    String[] ignoredWordsInTitle = {};

    @Override
    protected int getChapterId() {
        return 12;
    }

    @Override
    protected String getPlaylistId() {
        return "PLE5AB389A9E3F0AB4";
    }

    @Override
    protected int getBeginSubjectId() {
        return 353;
    }

    @Override
    protected boolean shouldSortVideoList() {
        return true;
    }

    @Override
    protected String getTitleOfVideo(YouTubeVideo video) {
        String title;
        // get first part of the title
        int index = video.title.indexOf("Mother Goose Club");
        // A title without the phrase yields "", and so does one that starts with it.
        if (index < 0 || index >= video.title.length()) {
            title = "";
        } else {
            // For "Baa Baa Black Sheep | Mother Goose Club Songs", the prefix is "Baa Baa Black
            // Sheep |". Dropping the "|" and trimming gives "Baa Baa Black Sheep".
            title = video.title.substring(0, index).trim();
            if (title.length() > 0) {
                String lastChar = title.substring(title.length() - 1, title.length());
                if ("|".equalsIgnoreCase(lastChar)
                        || "-".equalsIgnoreCase(lastChar)) {
                    // Only one character is removed, so a prefix ending in "--" keeps one dash
                    // after the final trim.
                    title = title.substring(0, title.length() - 1);
                }
            }
            title = title.trim();
        }
        return title;
    }

    @Override
    protected boolean isVideoIgnored(YouTubeVideo youTubeVideo) {
        // The "(HD)" check is case-sensitive and short-circuits, so the skip list is only searched
        // for titles without it.
        return (youTubeVideo.title.contains("(HD)"))
                || isInIgnoredVideo(youTubeVideo.title);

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

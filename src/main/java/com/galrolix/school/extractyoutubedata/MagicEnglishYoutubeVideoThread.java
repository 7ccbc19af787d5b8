/*
 * Configures YoutubeVideoThread with one playlist, chapter id 10 and subject ids from 289.
 */
package com.galrolix.school.extractyoutubedata;

import com.galrolix.school.youtube.YouTubeVideo;

public class MagicEnglishYoutubeVideoThread extends YoutubeVideoThread {

    @Override
    protected String getPlaylistId() {
        return "PLh7DG7DMWXw7yh6j8RXKlAncdF92uRg7c";
    }

    @Override
    protected int getBeginSubjectId() {
        return 289;
    }

    @Override
    protected int getChapterId() {
        return 10;
    }

    @Override
    protected String getTitleOfVideo(YouTubeVideo video) {
        // Keeps the trimmed text before the first hyphen: "Colors - Song" becomes "Colors". With
        // no hyphen, substring(0, -1) throws.
        int index = video.title.indexOf("-");
        String title = video.title.substring(0, index);
        return title.trim();
    }

}

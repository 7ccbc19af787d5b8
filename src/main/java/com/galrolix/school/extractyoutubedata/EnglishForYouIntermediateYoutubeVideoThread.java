/*
 * Configures YoutubeVideoThread with one playlist, chapter id 3 and subject ids counting from 61.
 */
package com.galrolix.school.extractyoutubedata;

import com.galrolix.school.youtube.YouTubeVideo;

public class EnglishForYouIntermediateYoutubeVideoThread extends YoutubeVideoThread {

    @Override
    protected String getPlaylistId() {
        return "PLAie3YzOYRmkIuEDUwyNmx1THFI7ouQHZ";
    }

    @Override
    protected int getBeginSubjectId() {
        return 61;
    }

    @Override
    protected int getChapterId() {
        return 3;
    }

    @Override
    protected String getTitleOfVideo(YouTubeVideo video) {
        // Keeps the trimmed text after the first hyphen, so "A - Travel" gives "Travel". With no
        // hyphen, the whole title is kept.
        int index = video.title.indexOf("-");
        String title = video.title.substring(index + 1);
        return title.trim();
    }

}

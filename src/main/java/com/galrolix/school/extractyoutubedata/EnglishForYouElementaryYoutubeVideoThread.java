/*
 * Configures YoutubeVideoThread with one playlist, chapter id 2 and subject ids counting from 31.
 */
package com.galrolix.school.extractyoutubedata;

import com.galrolix.school.youtube.YouTubeVideo;

public class EnglishForYouElementaryYoutubeVideoThread extends YoutubeVideoThread {

    @Override
    protected String getPlaylistId() {
        return "PLAie3YzOYRmlNFK7bE7_WppF7QCcOrQ0M";
    }

    @Override
    protected int getBeginSubjectId() {
        return 31;
    }

    @Override
    protected int getChapterId() {
        return 2;
    }

    @Override
    protected String getTitleOfVideo(YouTubeVideo video) {
        // Keeps the trimmed text after the first hyphen: "Part 3 - Shopping" gives "Shopping".
        // With no hyphen, index -1 means the whole title is kept.
        int index = video.title.indexOf("-");
        String title = video.title.substring(index + 1);
        return title.trim();
    }

}

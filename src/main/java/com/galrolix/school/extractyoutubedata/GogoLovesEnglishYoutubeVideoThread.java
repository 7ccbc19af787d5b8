/*
 * Configures YoutubeVideoThread with one playlist, chapter id 9 and subject ids from 250, keeping
 * full titles.
 */
package com.galrolix.school.extractyoutubedata;

public class GogoLovesEnglishYoutubeVideoThread extends YoutubeVideoThread {

    @Override
    protected String getPlaylistId() {
        return "PLh7DG7DMWXw77F9y4OlyS7dVCk8VnJpdY";
    }

    @Override
    protected int getBeginSubjectId() {
        return 250;
    }

    @Override
    protected int getChapterId() {
        return 9;
    }
}

/*
 * Holds one playlist entry's video id and title, plus the token for the next result page.
 */
package com.galrolix.school.youtube;

public class YouTubeVideo {
    public String videoId;
    public String title;
    /**
     * Stays null when the two-argument constructor is used.
     */
    public String nextPageToken;

    public YouTubeVideo(String id, String title) {
        this.videoId = id;
        this.title = title;
    }

    public YouTubeVideo(String id, String title,String nextPageToken) {
        this(id,title);

        this.nextPageToken = nextPageToken;
    }
}

/*
 * Marks an id string as a video id by passing it to YouTubeId.
 */
package com.galrolix.school.youtube;

public class VideoId extends YouTubeId {
    public VideoId(String pId) {
        super(pId);
    }
}

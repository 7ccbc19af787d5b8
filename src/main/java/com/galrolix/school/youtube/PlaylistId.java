/*
 * Marks an id string as a playlist id by passing it to YouTubeId.
 */
package com.galrolix.school.youtube;

public class PlaylistId extends YouTubeId {
    public PlaylistId(String pId) {
        super(pId);
    }
}

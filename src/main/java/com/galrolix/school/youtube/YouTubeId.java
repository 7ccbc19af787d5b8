package com.galrolix.school.youtube;

/**
 * The id text of a YouTube object.
 */
public class YouTubeId {
    protected String mId;

    public YouTubeId(String pId) {
        mId = pId;
    }

    public String getId() {
        return mId;
    }
}

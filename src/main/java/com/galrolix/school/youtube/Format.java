package com.galrolix.school.youtube;

public class Format {

    protected int mId;

    /** Instantiates a new format. */
    public Format(String pFormatString) {
        // Only the text before the first slash is parsed, so "22/1280x720" gives id 22. A
        // non-numeric prefix throws NumberFormatException.
        mId = Integer.parseInt(pFormatString.split("/")[0]);
    }

    /** Instantiates a new format. */
    public Format(int pId) {
        mId = pId;
    }

    /** @return the id associated with this format. */
    public int getId() {
        return mId;
    }

    /**
     * @return true if the specified object is a format with the same id.
     */
    @Override
    public boolean equals(Object pObject) {
        return (pObject instanceof Format) && (((Format) pObject).mId == mId);
    }
}

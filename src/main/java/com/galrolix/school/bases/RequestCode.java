/*
 * Holds one fixed request code constant, REQUEST_CODE_OPEN_ME_ON_GOOGLE_PLAY, valued 1.
 */
package com.galrolix.school.bases;

public class RequestCode {
    public static final int REQUEST_CODE_OPEN_ME_ON_GOOGLE_PLAY = 1;
}

package com.galrolix.school.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * Format ids parsed from YouTube's format text.
 */
public class FormatTest {

    @Test
    public void idIsTheNumberBeforeTheFirstSlash() {
        assertEquals(37, new Format("37/1920x1080/9/0/115").getId());
        assertEquals(22, new Format(22).getId());
        assertEquals(new Format("22/1280x720"), new Format(22));
        assertNotEquals(new Format(22), new Format(37));
    }

    @Test(expected = NumberFormatException.class)
    public void prefixThatIsNotANumberThrows() {
        new Format("hd/1280x720");
    }
}

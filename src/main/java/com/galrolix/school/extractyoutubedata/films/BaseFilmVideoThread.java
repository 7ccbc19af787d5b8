/*
 * Declares an empty public class with no fields, methods or superclass.
 */
package com.galrolix.school.extractyoutubedata.films;

public class BaseFilmVideoThread {
}

/*
 * Pages through one YouTube playlist and logs SQL INSERT text: one subjects row and one sections
 * row per video. Subject titles are cut to start at "Lesson". Section rows number subject_id
 * upward from a fixed start, so they pair with subjects only by list position. Nothing is executed
 * against a database.
 */
package com.galrolix.school.extractyoutubedata;

import android.util.Log;

import com.galrolix.school.youtube.PlaylistId;
import com.galrolix.school.youtube.YouTubeUtility;
import com.galrolix.school.youtube.YouTubeVideo;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.FactoryConfigurationError;

import org.apache.http.client.ClientProtocolException;

public class VideoMisterdancanThread extends Thread {

    @Override
    public void run() {
        getVideoOfMisterdancan();
    }

    private void getVideoOfMisterdancan() {
        ArrayList<YouTubeVideo> videoList = new ArrayList<YouTubeVideo>();
        boolean ok = false;
        while (!ok) {
            try {
                // The start index is 1-based, one past the count already held: with 10 videos it
                // asks from 11. It stops on a null or empty batch.
                ArrayList<YouTubeVideo> nextList = YouTubeUtility.quertVideos(videoList.size() + 1, new PlaylistId("PLF467B6C12B713A03"));
                if (nextList != null) {
                    videoList.addAll(nextList);
                }
                if (nextList != null && nextList.size() > 0) {
                    ok = false;
                } else {
                    ok = true;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            } catch (FactoryConfigurationError e) {
                // FactoryConfigurationError is an Error rather than an Exception, so it needs its
                // own catch. Every catch stops paging and keeps the videos already fetched.
                e.printStackTrace();
                break;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        Log.d("All videos", videoList.toString());
        // Both passes walk the same list in the same order, and the subject_id numbering in
        // extractSections depends on that.
        extractSubjects(videoList);
        extractSections(videoList);
    }

    private void extractSections(ArrayList<YouTubeVideo> videoList) {
        String allcomands = "";
        // Never incremented, so each section row gets position_code 1.
        int pos = 1;
        // Counts from 81, one per video: the fourth video's section gets 84.
        int subjectId = 81;
        for (YouTubeVideo video : videoList) {
            String title = "Section 1";
            String code = video.videoId;
            // The link is formed from the video id alone.
            String link = String.format("http://www.youtube.com/v/%s", code);
            String sql = String
                    .format("INSERT INTO sections(title, code, link, link_type_id, subject_id, position_code) VALUES(\"%s\", \"%s\", \"%s\", %d, %d, %d);\n",
                            title, code, link, 1, subjectId, pos);
            allcomands += sql;

            subjectId++;
        }
        Log.d("sql upgrade", allcomands);

    }

    private void extractSubjects(ArrayList<YouTubeVideo> videoList) {
        String allcomands = "";
        // Incremented before use, so position_code runs 1, 2, 3 in list order.
        int pos = 0;
        for (YouTubeVideo video : videoList) {
            pos++;
            // Keeps the title from the first "Lesson" onward, so "English Lesson 5: Food" becomes
            // "Lesson 5: Food". With no "Lesson", substring(-1) throws
            // StringIndexOutOfBoundsException, and nothing catches it, so the thread ends before
            // extractSections.
            int index = video.title.indexOf("Lesson");
            String title = video.title.substring(index);
            // double quotes inside the quoted SQL literal are escaped by doubling
            String sql = String
                    .format("INSERT INTO subjects(title, chapter_id, position_code) VALUES(\"%s\", %d, %d);\n",
                            title.replace("\"", "\"\""), 4, pos);
            allcomands += sql;
        }
        Log.d("sql upgrade", allcomands);
    }

}

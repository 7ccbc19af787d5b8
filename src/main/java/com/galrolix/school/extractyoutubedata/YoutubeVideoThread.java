/*
 * Base for threads that load a whole YouTube playlist through YoutubeUtilV2 and write SQL INSERT
 * text for it to a file. run() pages through the playlist by token, drops videos the subclass
 * ignores, and drops repeats by case-insensitive title. It can then sort by that title, and
 * finally writes the subjects statements followed by the sections statements. Subclasses supply
 * the playlist id, first subject id and chapter id. They may override how titles are derived,
 * which videos are ignored and whether to sort.
 */
package com.galrolix.school.extractyoutubedata;

import android.text.TextUtils;
import android.util.Log;

import com.galrolix.school.utils.FileUtil;
import com.galrolix.school.youtube.PlaylistId;
import com.galrolix.school.youtube.YouTubeVideo;
import com.galrolix.school.youtube.YoutubeUtilV2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeMap;

import javax.xml.parsers.FactoryConfigurationError;

import org.apache.http.client.ClientProtocolException;

public abstract class YoutubeVideoThread extends Thread {

    @Override
    public void run() {
        getAllVideo();
    }

    private void getAllVideo() {
        ArrayList<YouTubeVideo> videoList = new ArrayList<YouTubeVideo>();
        boolean ok = false;
        // A null token asks for the first page. After each non-empty page, the token is read from
        // that page's first video.
        String pageToken = null;
        while (!ok) {
            try {
                ArrayList<YouTubeVideo> nextList = YoutubeUtilV2.loadVideos(pageToken, new PlaylistId(getPlaylistId()));
                if (nextList != null) {
                    videoList.addAll(nextList);
                }
                if (nextList != null && nextList.size() > 0) {
                    pageToken = nextList.get(0).nextPageToken;
                }

                // Paging continues only while a page had videos and carried a non-empty next-page
                // token. A missing token marks the last page.
                if (nextList != null && nextList.size() > 0 && !TextUtils.isEmpty(pageToken)) {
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
                e.printStackTrace();
                break;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        Log.d("All videos", videoList.toString());
        // Ignored videos are removed before deduplication, so an ignored video cannot be the one
        // kept for a title and crowd out a later usable duplicate.
        removeUnusedVideo(videoList);
        removeDuplicateVideo(videoList);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The file name is stamped to the second and computed once, so both writes below use the
        // same name.
        String fileSql = String.format("sql_%s.txt", sdf.format(Calendar.getInstance().getTime()));
        // Sorting, when enabled, happens before both passes so subjects and sections see one
        // order.
        if (shouldSortVideoList()) {
            Collections.sort(videoList, new VideoTitleComparator());
        }
        FileUtil.writeToFileInSDCard(fileSql, extractSubjects(videoList));
        FileUtil.writeToFileInSDCard(fileSql, extractSections(videoList));
    }

    protected boolean shouldSortVideoList() {
        return false;
    }

    private void removeUnusedVideo(ArrayList<YouTubeVideo> videoList) {
        int i = 0;
        // i advances only when the video stays, because remove(i) shifts the next video into slot
        // i.
        while (i < videoList.size()) {
            if (isVideoIgnored(videoList.get(i))) {
                videoList.remove(i);
            } else {
                i++;
            }
        }
    }

    private void removeDuplicateVideo(ArrayList<YouTubeVideo> videoList) {
        TreeMap<String, YouTubeVideo> mapCount = new TreeMap<String, YouTubeVideo>();
        int i = 0;
        while (i < videoList.size()) {
            // The key is the derived title upper-cased, so "Hello" and "HELLO" count as one. The
            // first occurrence in list order is kept and later ones are removed.
            if (mapCount.get(getTitleOfVideo(videoList.get(i)).toUpperCase()) == null) {
                mapCount.put(getTitleOfVideo(videoList.get(i)).toUpperCase(), videoList.get(i));
                i++;
            } else {
                videoList.remove(i);
            }
        }
    }

    protected boolean isVideoIgnored(YouTubeVideo youTubeVideo) {
        return false;
    }

    private String extractSections(ArrayList<YouTubeVideo> videoList) {
        String allSql = "";
        // pos is never advanced, so every section row gets position_code 1.
        int pos = 1;
        // Counts up from the subclass start: a start of 31 with three videos gives 31, 32 and 33,
        // matching subjects by list position.
        int subjectId = getBeginSubjectId();
        for (YouTubeVideo video : videoList) {
            String title = "Section 1";
            String code = video.videoId;
            String link = String.format("http://www.youtube.com/v/%s", code);
            String sql = String
                    .format("INSERT INTO sections(title, code, link, link_type_id, subject_id, position_code) VALUES(\"%s\", \"%s\", \"%s\", %d, %d, %d);\n",
                            title, code, link, 1, subjectId, pos);
            allSql += sql;

            subjectId++;
        }
        Log.d("sql upgrade", allSql);

        return allSql;
    }

    private String extractSubjects(ArrayList<YouTubeVideo> videoList) {
        String allSql = "";
        int pos = 0;
        int chapterId = getChapterId();
        for (YouTubeVideo video : videoList) {
            // Pre-incremented, so the first subject gets position_code 1.
            pos++;

            String title = getTitleOfVideo(video);
            // double quotes inside the quoted SQL literal are escaped by doubling
            String sql = String
                    .format("INSERT INTO subjects(title, chapter_id, position_code) VALUES(\"%s\", %d, %d);\n",
                            title.replace("\"", "\"\""), chapterId, pos);
            allSql += sql;
        }
        Log.d("sql upgrade", allSql);
        return allSql;
    }

    /**
     * The default keeps the full title. An override changes the key used for deduplication,
     * sorting and subject titles alike.
     */
    protected String getTitleOfVideo(YouTubeVideo video) {
        return video.title;
    }

    protected abstract String getPlaylistId();

    protected abstract int getBeginSubjectId();

    protected abstract int getChapterId();

    /**
     * Inner, non-static class, so it calls the enclosing thread's overridable getTitleOfVideo. It
     * compares upper-cased titles, so the order ignores case.
     */
    public class VideoTitleComparator implements Comparator<YouTubeVideo> {
        public int compare(YouTubeVideo left, YouTubeVideo right) {
            return getTitleOfVideo(left).toUpperCase().compareTo(getTitleOfVideo(right).toUpperCase());
        }
    }

}

/*
 * Fetches one page of up to 50 playlist items from the YouTube Data API v3 and turns each into a
 * YouTubeVideo. loadVideos builds the request URL from apiAddress, runs a blocking GET with a new
 * client, parses the UTF-8 JSON body and reads each id through getVideoId. Callers page through a
 * playlist by passing back the nextPageToken that the returned videos carry.
 */
package com.galrolix.school.youtube;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.FactoryConfigurationError;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeUtilV2 {

    /**
     * Scheme and host of the Data API. A run may point it at another server.
     */
    public static String apiAddress = "https://www.googleapis.com";

    public static ArrayList<YouTubeVideo> loadVideos(String pageToken,PlaylistId pPlaylistId) throws IOException, ClientProtocolException, FactoryConfigurationError {
        String serverAddress = String.format("%s/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=%s&key=YOUR_API_KEY",apiAddress,pPlaylistId.getId());
        // TextUtils.isEmpty treats null and an empty string alike, so both request the first page.
        if(!TextUtils.isEmpty(pageToken)) {
            serverAddress = String.format("%s&pageToken=%s",serverAddress,pageToken);
        }
        ArrayList<YouTubeVideo> videoList = new ArrayList<YouTubeVideo>();
        HttpClient lClient = new DefaultHttpClient();
        HttpGet lGetMethod = new HttpGet(serverAddress);
        // Errors thrown by execute reach the caller; only the read and parse errors below are
        // caught.
        HttpResponse lResp = lClient.execute(lGetMethod);
        ByteArrayOutputStream lBOS = new ByteArrayOutputStream();

        // Parse the JSON response to get a list of videos
        try {
            lResp.getEntity().writeTo(lBOS);
            String lInfoStr = lBOS.toString("UTF-8");
            JSONObject lYouTubeResponse = new JSONObject(lInfoStr);
            JSONArray lEntryArr = lYouTubeResponse.getJSONArray("items");
            // optString gives an empty string when the response has no further page.
            String nextPageToken = lYouTubeResponse.optString("nextPageToken");

            for (int i = 0; i < lEntryArr.length(); i++) {
                // Read information about each video from the JSON
                JSONObject snippetObj = lEntryArr.getJSONObject(i).getJSONObject("snippet");
                String title = snippetObj.optString("title");

                String id = getVideoId(snippetObj);
                // Every video from this response carries the same page token.
                videoList.add(new YouTubeVideo(id, title,nextPageToken));
            }
        } catch (IllegalStateException e) {
            Log.i(YouTubeUtility.class.getSimpleName(), "Error retrieving content from YouTube", e);
        } catch (IOException e) {
            Log.i(YouTubeUtility.class.getSimpleName(), "Error retrieving content from YouTube", e);
        } catch (JSONException e) {
            Log.i(YouTubeUtility.class.getSimpleName(), "Error retrieving content from YouTube", e);
        } finally {
            lClient.getConnectionManager().shutdown();
        }
        return videoList;
    }


    /**
     * Reads resourceId.videoId from a snippet; a missing resourceId throws JSONException, which
     * loadVideos catches, while a missing videoId gives an empty string.
     */
    private static String getVideoId(JSONObject entryObj) throws JSONException {
        JSONObject contentObj = entryObj.getJSONObject("resourceId");
        return contentObj.optString("videoId");
    }
}

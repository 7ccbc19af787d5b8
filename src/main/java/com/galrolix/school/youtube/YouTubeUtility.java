package com.galrolix.school.youtube;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.FactoryConfigurationError;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YouTubeUtility {

    /**
     * Scheme and host of the GData API. A run may point it at another server.
     */
    public static String apiAddress = "https://gdata.youtube.com";

    /**
     * Fetches one page of up to 25 playlist entries from the 1-based startIndex; past the end the
     * page is empty. Read and JSON failures are logged and return the entries collected so far.
     * Failures from execute propagate to the caller.
     */
    public static ArrayList<YouTubeVideo> quertVideos(int startIndex, PlaylistId pPlaylistId) throws IOException, ClientProtocolException, FactoryConfigurationError {
        String serverAddress = String.format("%s/feeds/api/playlists/%s?v=2&alt=jsonc&start-index=%d&max-results=25", apiAddress, pPlaylistId.getId(), startIndex);
        ArrayList<YouTubeVideo> videoList = new ArrayList<YouTubeVideo>();
        HttpClient lClient = new DefaultHttpClient();
        HttpResponse lResp = lClient.execute(new HttpGet(serverAddress));
        try {
            JSONObject lYouTubeResponse = new JSONObject(EntityUtils.toString(lResp.getEntity(), "UTF-8"));
            JSONArray lEntryArr = lYouTubeResponse.getJSONObject("data").getJSONArray("items");
            for (int i = 0; i < lEntryArr.length(); i++) {
                JSONObject videoObj = lEntryArr.getJSONObject(i).getJSONObject("video");
                videoList.add(new YouTubeVideo(videoObj.getString("id"), videoObj.getString("title")));
            }
        } catch (IOException e) {
            Log.i(YouTubeUtility.class.getSimpleName(), "Error retrieving content from YouTube", e);
        } catch (JSONException e) {
            Log.i(YouTubeUtility.class.getSimpleName(), "Error retrieving content from YouTube", e);
        } finally {
            lClient.getConnectionManager().shutdown();
        }
        return videoList;
    }
}

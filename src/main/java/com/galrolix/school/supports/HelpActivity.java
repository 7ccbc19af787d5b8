/*
 * Shows a bundled HTML help page in a WebView. Each time a page finishes loading, it runs a script
 * that writes the app's version name into the page element with id app_version. Links tapped in
 * the page are handed to other apps through ACTION_VIEW instead of loading in place, and load
 * errors on non-file URLs fall back to the bundled page. The options menu adds one Back item that
 * finishes the activity.
 */
package com.galrolix.school.supports;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrolix.school.R;
import com.galrolix.school.bases.BaseActivity;
import com.galrolix.school.utils.AppUtil;

public class HelpActivity extends BaseActivity
{

    private final String CON_SERVER_HELP_URL = "http://www.app.example/android/study_app/version/help/help.html";

    private final String CON_LOCAL_HELP_URL = "file:///android_asset/help/help.html";

    /**
     * Menu.FIRST serves as the item id so onMenuItemSelected can match the Back item.
     */
    private final int ID_BACK = Menu.FIRST;

    private WebView mHelpContent;


    protected void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.learn_abc_english);

        mHelpContent = findViewById(R.id.webkitWebView);
        // JavaScript has to be on for the version script run in onPageFinished to take effect.
        mHelpContent.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadHelp so that onPageFinished and link handling already apply
        // to the first page.
        mHelpContent.setWebViewClient(new HelpWebViewClient());
        loadHelp();

        super.onCreate(savedInstanceState);
    }


    private void loadHelp()
    {

        mHelpContent.loadUrl(CON_LOCAL_HELP_URL);

    }

    @Override
    protected String getMyTitle()
    {
        return "Study App";
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean ret = super.onCreateOptionsMenu(menu);
        menu.add(Menu.NONE, ID_BACK, Menu.NONE, "Back");
        return ret;
    }

    // option menu and its select listener
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {

        // Only ID_BACK is acted on; every selection, Back included, still goes on to the
        // superclass afterwards.
        switch (item.getItemId())
        {
        case ID_BACK:
            finish();
            break;
        }
        return super.onMenuItemSelected(featureId, item);
    }


    final class HelpWebViewClient extends WebViewClient
    {
        public void onPageFinished(WebView view, String url)
        {
            // Gets "-.-" when the package info cannot be read, so the page always receives some
            // text.
            String version = AppUtil.getApplicationVersionName(HelpActivity.this);

            // Show the app version in the page's 'app_version' element
            String javaScript = "try { x=document.getElementById('app_version');x.innerHTML='"
                    + version + "'; }catch(ex){}";
            // Loading a javascript: URL runs the script in the current page instead of navigating
            // away, and the script's own try/catch lets pages without the element pass silently.
            mHelpContent.loadUrl("javascript:" + javaScript);

        }

        public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl)
        {
            // File URLs include the bundled fallback itself; reloading it after its own error
            // would fail the same way again and again, so such errors are left alone.
            if (failingUrl.contains("file://"))
            {
                //Do nothing
            }
            else
            {
                mHelpContent.loadUrl(CON_LOCAL_HELP_URL);
            }

        }

        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Every URL, http links included, is passed to another app, and returning true stops
            // the WebView from loading it itself.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }
    }

    final class AboutUsWebViewClient extends WebViewClient
    {
        public void onPageFinished(WebView view, String url)
        {
            String version = AppUtil.getApplicationVersionName(HelpActivity.this);

            String javaScript = "try { x=document.getElementById('app_version');x.innerHTML='"
                    + version + "'; }catch(ex){}";
            mHelpContent.loadUrl("javascript:" + javaScript);

        }

        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            boolean result = false;
            // Only tel: and mailto: links leave the WebView; all other URLs get the default
            // WebViewClient behaviour.
            if (url.startsWith("tel:") || url.startsWith("mailto:"))
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                result = true;
            }
            else
            {
                result = super.shouldOverrideUrlLoading(view, url);
            }
            return result;
        }
    }
}

/*
 * Builds ACTION_SEND intents for sending feedback and sharing the app, then launches them from the
 * given activity. sendFeeback and share build a subject and body from the app name, version (via
 * AppUtil) and string resources. They then hand off to sendToRecipients for plain text or
 * sendEmailInHTML for HTML. Both senders fill the same three extras and start the intent with
 * request code 0, doing nothing when the activity is null.
 */
package com.galrolix.school.supports;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import com.galrolix.school.R;
import com.galrolix.school.utils.AppUtil;

public class EmailHelper
{

    public static void sendFeeback(Activity parent)
    {
        String[] recipients = new String[] { "support@feedback.example" };
        String subject = String.format("Feedback for %s %s", AppUtil.getApplicationName(parent),
                AppUtil.getApplicationVersionName(parent));

        // The body starts with two blank lines, leaving room for the user to type above the
        // closing line.
        String message = String.format("\n\nSent from %s on Android",
                AppUtil.getApplicationName(parent));
        sendToRecipients(parent, recipients, subject, message);
    }

    public static void share(Activity parent)
    {
        // An empty recipients array leaves the To field blank, so the user chooses who to share
        // with.
        String[] recipients = new String[] {};

        String subject = String.format(parent.getString(R.string.share_subject), AppUtil.getApplicationName(parent));
        String appName = AppUtil.getApplicationName(parent);
        String packageName = parent.getPackageName();
        String version = AppUtil.getApplicationVersionName(parent);

        // share_content is a format string that takes four arguments in this order: app name,
        // package name twice, then name and version joined by a space, such as "MyApp 1.2".
        String message = String.format(parent.getString(R.string.share_content),
                appName, parent.getPackageName(), packageName,
                appName + " " + version);
        sendEmailInHTML(parent, recipients, subject, message);
    }

    public static void sendToRecipients(Activity parent, String[] recipients,
            String subject, String message)
    {

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

        if (parent != null)
        {
            // Any result comes back to the parent's onActivityResult with request code 0.
            parent.startActivityForResult(emailIntent, 0);
        }
    }

    public static void sendEmailInHTML(Activity parent, String[] recipients,
            String subject, String htmlMessage)
    {

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // Html.fromHtml turns the markup into styled text, so the extra carries formatted content
        // rather than raw tags.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                Html.fromHtml(htmlMessage));

        if (parent != null)
        {
            parent.startActivityForResult(emailIntent, 0);
        }
    }
}

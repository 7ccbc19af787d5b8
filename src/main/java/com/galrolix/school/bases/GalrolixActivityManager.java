package com.galrolix.school.bases;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * this class is just a simple way to jump to another activity
 *
 */
public class GalrolixActivityManager {

    /**
     * Show another activity
     * @param context used for constructor for an Intent
     * @param aClass the class of target activity.
     * @param data any data used to send to the target activity
     */
    public static void showActivity(Context context, Class<?> aClass, Intent data) {
        // Only the flags and extras of data are copied. Its action, data URI and component are not
        // used.
        Intent intent = new Intent(context, aClass);

        if (data != null) {
            intent.addFlags(data.getFlags());
            intent.putExtras(data);
        }

        // Start the activity
        context.startActivity(intent);
    }

    /**
     * Show another activity for a result with request code 0
     * @param context used for constructor for an Intent
     * @param aClass the class of target activity.
     * @param data any data used to send to the target activity
     */
    public static void showActivityForResult(Activity context, Class<?> aClass, Intent data) {
        // Results for every call made through this overload arrive with request code 0 and cannot
        // be told apart.
        showActivityForResult(context, aClass, data, 0);
    }

    /**
     * Needs an Activity because the result is delivered to its onActivityResult.
     */
    public static void showActivityForResult(Activity context, Class<?> aClass, Intent data, int requestCode) {
        Intent intent = new Intent(context, aClass);

        if (data != null) {
            intent.addFlags(data.getFlags());
            intent.putExtras(data);
        }

        // Start the activity
        context.startActivityForResult(intent, requestCode);
    }



}

/*
 * Static helpers that validate date strings and positive numbers, add a fade-and-slide layout
 * animation to list rows, share one number formatter, and check connectivity. The only state they
 * share is the single DecimalFormat instance.
 */
package com.galrolix.school.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

import java.sql.Date;
import java.text.DecimalFormat;

public class CommonUtil
{
    /**
     * The pattern gives grouping commas and exactly two decimals: 1234567.5 formats as
     * "1,234,567.50", and 0.5 as ".50" because the integer digits are optional.
     */
    private static DecimalFormat myCustDecFormatter = new DecimalFormat("#,###,###.00");


    public static boolean isValidDate(String sDate)
    {
        boolean isValid = false;
        try
        {
            // Date.valueOf throws IllegalArgumentException for input not shaped as year-month-day.
            // It also accepts one-digit months or days but prints them padded to two digits, so
            // the round-trip comparison rejects anything not already in padded form.
            if (sDate.compareTo(Date.valueOf(sDate).toString()) == 0)
            {
                isValid = true;
            }
        }
        catch (IllegalArgumentException e)
        {
            // DO NOTHING, JUST RETURN FALSE;
        }
        return isValid;
    }


    public static boolean isGreaterthanZero(String sNumber)
    {
        boolean isGreater = false;
        try
        {
            // parseDouble trims surrounding whitespace and accepts forms like "1e3". "NaN" parses
            // but fails the > 0 test, and a null input throws NullPointerException, which this
            // catch does not handle.
            Double dAmount = Double.parseDouble(sNumber);

            if (dAmount > 0)
            {

                isGreater = true;
            }
        }
        catch (NumberFormatException e)
        {
            // DO NOTHING, JUST RETURN FALSE
            isGreater = false;

        }
        return isGreater;
    }

    public static void setCascadeAnimation(android.widget.ListView listView)
    {
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        set.addAnimation(animation);

        // Each row starts one full own height above its final place and slides down into it while
        // fading in.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);

        // The set's duration is its longest child, 200 ms, so a delay of 0.5 starts each row 100
        // ms after the previous one.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        listView.setLayoutAnimation(controller);
    }

    public static DecimalFormat getDecimalFormater()
    {
        return myCustDecFormatter;
    }

    public static boolean hasInternetConnection(Context ctx)
    {

        ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; that case, an unavailable network and a disconnected
        // network all report false.
        NetworkInfo nwInfo = conMgr.getActiveNetworkInfo();

        if (nwInfo == null || !nwInfo.isAvailable() || !nwInfo.isConnectedOrConnecting())
        {
            Log.d("Internet", "Internet Connection Not Present");
            return false;
        }
        return true;
    }
}

/*
 * Reads app identity values for display: the name from resources, the version name from the
 * package manager, and a localized "Version" word. The version lookups fall back to a fixed
 * default when they fail.
 */
package com.galrolix.school.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galrolix.school.R;

public class AppUtil
{

    public static String getApplicationName(Context ctx)
    {
        return ctx.getString(R.string.app_name);
    }

    public static String getApplicationVersionName(Context ctx)
    {
        // Kept as the result if the package lookup throws NameNotFoundException.
        String strVersionName = "-.-";

        try
        {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null" rather than returning
            // null.
            strVersionName = String.valueOf(packageInfo.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return strVersionName;
    }

    public static String getVersionWord(Context ctx)
    {
        // This default stays when the resource lookup throws or yields null.
        String versionWord = "Version";
        try{
            versionWord = ctx.getString(R.string.version);
        }catch(Exception e){/*DO NOTHING*/}
        
        if (versionWord == null){
            versionWord = "Version";
        }
        return versionWord;
    }

    public static String getApplicationPackageName(Context ctx)
    {
        return ctx.getPackageName();
    }
}

/*
 * Static file helpers: byte copies from an asset or a path into a destination file, existence
 * checks, and file and directory creation that report success as a boolean. A further helper
 * appends text to a file under a package-named folder on external storage. The copy methods pass
 * IOException to the caller, while the creation and write helpers catch failures and print the
 * stack trace instead.
 */
package com.galrolix.school.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil
{

    /**
     * Overwrites toFile if it already exists, since the output stream is not opened in append
     * mode; its parent directory has to exist already.
     */
    public static void copyAssetFile(Context ctx, String fromAssetFile, String toFile)
            throws IOException
    {
        // try-with-resources closes both streams even when a read or write throws, the output
        // stream first.
        try (BufferedInputStream dbInputStream = new BufferedInputStream(
                ctx.getAssets().open(fromAssetFile));
             BufferedOutputStream dbOutputStream = new BufferedOutputStream(
                new FileOutputStream(toFile)))
        {
            byte[] buffer = new byte[1024];
            int readLength;

            // read returns -1 at end of stream; each pass writes only the bytes actually read, up
            // to 1024 at a time.
            while ((readLength = dbInputStream.read(buffer)) > 0)
            {
                dbOutputStream.write(buffer, 0, readLength);
            }

            dbOutputStream.flush();
        }
    }

    public static void copyFile(Context ctx, String fromFile, File toFile)
            throws IOException
    {
        try (BufferedInputStream dbInputStream = new BufferedInputStream(new FileInputStream(fromFile));
             BufferedOutputStream dbOutputStream = new BufferedOutputStream(
                new FileOutputStream(toFile)))
        {
            byte[] buffer = new byte[1024];
            int readLength;

            while ((readLength = dbInputStream.read(buffer)) > 0)
            {
                dbOutputStream.write(buffer, 0, readLength);
            }

            dbOutputStream.flush();
        }
    }

    public static boolean isFileExist(String fileName)
    {
        File file = new File(fileName);
        return file.exists();
    }

    public static boolean createFile(String fileName)
    {
        boolean ret = false;
        File file = new File(fileName);

        try
        {
            // createNewFile returns false when the file already exists and throws IOException when
            // the parent directory is missing; both cases end as false here.
            ret = file.createNewFile();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean createDir(String dirPath)
    {
        boolean ret = false;
        File file = new File(dirPath);

        try
        {
            // mkdirs returns false when the directory already exists, so a false result alone does
            // not tell an existing folder from a failure.
            ret = file.mkdirs();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Appends body and a blank line to the named file in a package-named folder on external
     * storage, creating the folder and file when absent; I/O errors are printed and swallowed.
     */
    public static void writeToFileInSDCard(String fileName, String body)
    {
        try
        {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "com.galrolix.school");

            if (!dir.exists())
            {
                dir.mkdirs();
            }

            File myFile = new File(dir, fileName);
            if (!myFile.exists())
            {
                myFile.createNewFile();
            }

            // Append mode adds each call's text after earlier entries instead of replacing them.
            try (FileWriter fw = new FileWriter(myFile.getAbsolutePath(), true))
            {
                fw.write(body + "\n\n");
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

}

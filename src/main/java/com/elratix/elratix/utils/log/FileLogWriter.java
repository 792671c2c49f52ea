/*
 * Writes one message to a file, naming it from the current time plus a random number when no name
 * is given, creating the directory first and reporting success or failure through Logcat.
 */
package com.elratix.elratix.utils.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Writes a log message to a file in the given directory.
 */
public class FileLogWriter {
    public static void write(String tag, File targetDirectory, String fileName, String headString, String msg) {
        if (fileName == null) {
            // A generated name has the form log_yyyyMMdd_HHmmss_N.txt, with N from 0 to 9999.
            fileName = "log_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                    + "_" + new Random().nextInt(10000) + ".txt";
        }
        File file = new File(targetDirectory, fileName);
        if (!targetDirectory.exists() && !targetDirectory.mkdirs()) {
            Log.e(tag, "could not create " + targetDirectory);
            return;
        }
        // FileWriter replaces any existing file of that name, and try-with-resources closes it on
        // success and on failure.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(msg);
            Log.d(tag, headString + " save log success ! location is >>>" + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e(tag, headString + " save log fails !");
        }
    }
}

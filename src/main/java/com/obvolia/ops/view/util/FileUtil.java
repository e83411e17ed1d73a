/*
 * Keeps the app's diagnostic files in its internal files directory: two plain-text logs used in
 * rotation, a device JSON file and a timeline JSON file. It also has helpers that copy a content
 * URI into the cache and zip a set of files. The log methods build a small map, turn it into text
 * and pass it to generateLogFile, which appends a timestamped entry to one of the two log files,
 * chosen by size. When the file just written passes about 500 KB, the other file is deleted and
 * that deletion is itself logged, so writing switches back and forth between the two files. The
 * JSON files are overwritten whole on each write, and getMainSyncData reads the timeline file
 * back, rebuilding it when it does not parse.
 */
package com.obvolia.ops.view.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.logfiles.TimelineDataEntry;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import retrofit2.Response;

public class FileUtil {
    public static final String FIRST_LOG_FILE = "log_part_1.txt";
    public static final String SECOND_LOG_FILE = "log_part_2.txt";
    public static final String DEVICE_INFO_LOG_FILE = "device_info.json";
    public static final String TIMELINE_INFO_LOG_FILE = "sync_notes.json";

    private FileUtil() {
    }

    /**
     * Queries src for a row whose _ID equals the last path segment of src. Returns the image URI under
     * EXTERNAL_CONTENT_URI built from that row's ID, or null when no row comes back. The cursor is
     * closed on every path.
     */
    public static Uri getContentUriFromScopedStorageQuery(Uri src) {
        Cursor cursor = null;
        try {
            final String columnName = MediaStore.Images.Media._ID;
            final String[] projection = {MediaStore.Images.Media._ID};
            final String selection = columnName + " = ?";
            // The last path segment is taken as the row ID, so a URI ending in /42 selects the row
            // whose _ID is 42.
            final String[] selectionArgs = {src.getLastPathSegment()};
            cursor = Fbn.getInstance().getContentResolver().query(src, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Get the image ID from the cursor
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                long imageId = cursor.getLong(columnIndex);

                // Construct the content URI for the image using its ID and EXTERNAL_CONTENT_URI
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Matches both the media documents provider authority and the plain media authority, so
     * document URIs and direct MediaStore URIs both count.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority())
                || "media".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * The scheme is compared ignoring case, so FILE and file both match.
     */
    public static boolean isFile(Uri uri) {
        return "file".equalsIgnoreCase(uri.getScheme());
    }

    /**
     * Copies the bytes behind a content URI into a new temp file in the cache directory and
     * returns that file's absolute path. Returns null for a null URI or when the resolver gives no
     * descriptor, and an empty string when opening, creating or copying throws. Each call makes a
     * new file named obs_photo_ plus a generated part and .jpg, whatever the source type, and
     * nothing here deletes it.
     */
    public static String filePathFrom(Uri src) {
        if (src == null) {
            return null;
        }
        ContentResolver contentResolver = Fbn.getInstance().getContentResolver();
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        ParcelFileDescriptor fd = null;
        try {
            fd = contentResolver.openFileDescriptor(src, "r");
            if (fd == null) {
                return null;
            }
            FileDescriptor fileDescriptor = fd.getFileDescriptor();
            inputStream = new FileInputStream(fileDescriptor);
            File cachePath = Fbn.getInstance().getCacheDir();
            File cacheFile = File.createTempFile("obs_photo_", ".jpg", cachePath);
            String cacheFilePath = cacheFile.getAbsolutePath();
            outputStream = new FileOutputStream(cacheFilePath);
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            File destinationFile = new File(cacheFilePath);
            return destinationFile.getAbsolutePath();
        } catch (Exception e) {
            e.getStackTrace();
            return "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Throwable ignored) {
            }
            // The descriptor is closed in its own try block, so a failure while closing a stream
            // does not stop the descriptor from being closed.
            try {
                if (fd != null) {
                    fd.close();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Size is measured in whole kilobytes using integer division, so the first file counts as over
     * the limit only from 501 * 1024 = 513,024 bytes. Example: at 520,000 bytes getFileSize gives
     * 507, so the entry goes to the second file.
     */
    public static void generateLogFile(String logData, Context context) {
        if (getFileSize(context, FIRST_LOG_FILE) > 500) {
            writeToSecondLogFile(logData, context);
        } else {
            writeToFirstLogFile(logData, context);
        }
    }

    /**
     * Resolves the name against the app files directory and always logs the name. The delete
     * result, true or false, is added only if the file existed, so a missing file gives an entry
     * with just the name. Deleting one log file writes this entry into the other log file.
     */
    public static void deleteFile(String fileName) {
        File file = new File(Fbn.getInstance().getApplicationContext().getFilesDir(), fileName);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("File_to_be_deleted", fileName);
        if (file.exists()) {
            dataMap.put("File_deleted", file.delete() + "");
        }
        generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
    }

    public static void generateDeviceJsonFile(String device, Context context) {
        writeToDeviceJsonFile(device, context);
    }

    public static void generateTimelineInfoFile(String info, Context context) {
        writeToTimelineJsonFile(info, context);
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so neither overwrites the timeline
     * file; generateTimelineInfoFile has no such check.
     */
    public static void generateTimelineJsonEntry(String entry, Context context) {
        if (!TextUtils.isEmpty(entry)) {
            writeToTimelineJsonFile(entry, context);
        }
    }

    /**
     * Opens the file in append mode and writes a newline, the timestamp, a colon and newline, then
     * the data, so each entry starts on its own line under its timestamp. An IOException is only
     * logged to Logcat, and the entry is lost.
     */
    public static void writeToLogFile(String data, Context context, String dataLogFile) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n")
                .append(logTimestamp())
                .append(":\n").append(data);
        try {
            FileWriter outputStreamWriter = new FileWriter(new File(context.getFilesDir(), dataLogFile), true);
            outputStreamWriter.write(stringBuilder.toString());
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Opens the file without append, so each call replaces the whole file with data; failures are
     * only logged to Logcat.
     */
    public static void writeToJsonFile(String data, Context context, String dataLogFile) {
        try {
            FileWriter outputStreamWriter = new FileWriter(new File(context.getFilesDir(), dataLogFile));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * When the file is missing, returns the fixed text "File <name> not available." instead of the
     * contents and also writes that to the rotating log. Otherwise each line is prefixed with a
     * newline, so the result begins with a newline. An empty file or a read error gives an empty
     * string.
     */
    public static String readFromFile(Context context, String dataLogFile) {

        String ret = "";

        if (!new File(context.getFilesDir(), dataLogFile).exists()) {
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("read_from_file", "File " + dataLogFile + " not available.");
            generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
            return "File " + dataLogFile + " not available.";
        }

        try {
            InputStream inputStream = context.openFileInput(dataLogFile);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append("\n").append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Uses the current local time from the default Calendar, formatted by TimeUtils with the
     * pattern yyyy-MM-dd HH:mm:ss.
     */
    public static String logTimestamp() {
        Calendar c = Calendar.getInstance();
        return TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", c.getTime());
    }

    /**
     * After the append, if the first file is now over the limit, the second file is cleared. The
     * deleteFile call inside clearFile then logs through generateLogFile, which sees the first
     * file over the limit and writes that entry into the freshly emptied second file, switching
     * the rotation.
     */
    private static void writeToFirstLogFile(String data, Context context) {
        writeToLogFile(data, context, FIRST_LOG_FILE);
        if (getFileSize(context, FIRST_LOG_FILE) > 500) {
            clearFile(context, SECOND_LOG_FILE);
        }
    }

    /**
     * Works the same way in the other direction: once the second file passes the limit the first
     * is cleared. Its deletion entry lands in the now-empty first file, and later entries go there
     * because its size is back under 500 KB.
     */
    private static void writeToSecondLogFile(String data, Context context) {
        writeToLogFile(data, context, SECOND_LOG_FILE);
        if (getFileSize(context, SECOND_LOG_FILE) > 500) {
            clearFile(context, FIRST_LOG_FILE);
        }
    }

    private static void writeToDeviceJsonFile(String data, Context context) {
        writeToJsonFile(data, context, DEVICE_INFO_LOG_FILE);
    }

    private static void writeToTimelineJsonFile(String data, Context context) {
        writeToJsonFile(data, context, TIMELINE_INFO_LOG_FILE);
    }

    /**
     * Returns the size in whole KB, rounded down; a missing file has length 0 and reports 0.
     */
    private static long getFileSize(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        return file.length() / 1024;
    }

    /**
     * Adds each path in files that exists as a flat entry named after the text following its last
     * "/", and skips paths that do not exist without notice. Any exception is printed, and the
     * archive keeps whatever was written before it.
     */
    public static void zip(String[] files, String zipFile) {
        BufferedInputStream origin = null;
        FileOutputStream dest = null;
        ZipOutputStream out = null;
        // The buffer grows with the number of files: three files give 3 * 1024 = 3072 bytes. An
        // empty array gives 0, but then the loop never reads.
        final int BUFFER_SIZE = files.length * 1024;
        try {
            dest = new FileOutputStream(zipFile);
            out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            byte data[] = new byte[BUFFER_SIZE];

            for (String file : files) {
                File f = new File(file);
                if (f.exists()) {
                    FileInputStream fi = new FileInputStream(file);
                    origin = new BufferedInputStream(fi, BUFFER_SIZE);

                    // Entries keep only the file name, so two inputs with the same name in
                    // different folders give the same entry name; ZipOutputStream rejects a
                    // duplicate with a ZipException, which lands in the catch block.
                    ZipEntry entry = new ZipEntry(file.substring(file.lastIndexOf("/") + 1));
                    out.putNextEntry(entry);
                    int count;

                    while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                        out.write(data, 0, count);
                    }
                    origin.close();
                }
            }

            // Closing the ZipOutputStream writes the archive's central directory, without which
            // the zip cannot be read.
            out.close();
            getFileSize(Fbn.getInstance(), "/mobile_logs_" + Fbn.getSessionManager().getUserId() + ".zip");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (origin != null) {
                    origin.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (dest != null) {
                    dest.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Deletes the file directly and then calls deleteFile, which finds it already gone and so logs
     * only the file name.
     */
    private static void clearFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            file.delete();
            deleteFile(fileName);
        }
    }

    /**
     * Parses the timeline file as a JSON list of TimelineDataEntry. On malformed JSON it logs the
     * parser message along with a method name read from a fixed depth of the current stack. It
     * then deletes the file and replaces it with a one-entry default list, which it returns.
     * Otherwise whatever fromJson returns is passed back unchanged.
     */
    public static ArrayList<TimelineDataEntry> getMainSyncData() {
        Gson gson = new Gson();
        ArrayList<TimelineDataEntry> syncObject;
        Type syncFileType = new TypeToken<List<TimelineDataEntry>>() {
        }.getType();
        try {
            syncObject = gson.fromJson(FileUtil.readFromFile(
                    Fbn.getInstance().getApplicationContext(), FileUtil.TIMELINE_INFO_LOG_FILE), syncFileType);
        } catch (JsonSyntaxException exception) {
            String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("JSON Exception", exception.getMessage());
            dataMap.put("JSON Stacktrace", methodName);
            generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
            clearFile(Fbn.getInstance().getApplicationContext(), FileUtil.TIMELINE_INFO_LOG_FILE);
            syncObject = recreateTimelineLogFile();
        }
        return syncObject;
    }

    /**
     * Writes a JSON array holding one default-constructed TimelineDataEntry, so the next read
     * parses to a one-element list.
     */
    private static ArrayList<TimelineDataEntry> recreateTimelineLogFile() {
        ArrayList<TimelineDataEntry> timelineData = new ArrayList<>();
        timelineData.add(new TimelineDataEntry());
        FileUtil.generateTimelineInfoFile(new Gson().toJson(timelineData),
                Fbn.getInstance().getApplicationContext());
        return timelineData;
    }

    public static void logRequestDetails(String message) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("request_details", message);
        generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
    }

    /**
     * Records the request URL, response headers, status code, status message and the caller's
     * error type as one entry. The text comes from a HashMap, so key order in the log is not
     * fixed.
     */
    public static void logRequestExceptions(Response response, String errorType) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("path", response.raw().request().url().toString());
        dataMap.put("headers", response.headers().toString());
        dataMap.put("response_code", response.code() + "");
        dataMap.put("error_message", response.message());
        dataMap.put("error_type", errorType);
        generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
    }

    public static void logUserLoggedOut(String message, String errorMessage) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("exception_message", message);
        dataMap.put("exception_type", errorMessage);
        generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
    }

    /**
     * A null message is stored as null; the error code is added only for GeneralError instances.
     */
    public static void logNonActionableExceptions(Throwable exception) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("exception_type", exception.getClass().getSimpleName());
        dataMap.put("exception_message", exception.getMessage());
        if (exception instanceof GeneralError) {
            dataMap.put("error_code", ((GeneralError) exception).getErrorCode() + "");
        }
        generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
    }

    /**
     * Blocks the calling thread on three WorkManager queries, one per tag, and records only the
     * state of the first WorkInfo in each non-empty list. If a query fails or the thread is
     * interrupted, the exception is logged as its own entry, and the map is still logged with the
     * states gathered before the failure.
     */
    public static void logSyncWorkerStatus() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("sync_request_status", "Worker Status");
        WorkManager instance = WorkManager.getInstance(Fbn.getInstance());
        ListenableFuture<List<WorkInfo>> uploadWorkInfos = instance.getWorkInfosByTag("SYNC_UPLOAD_WORKER_TAG");
        ListenableFuture<List<WorkInfo>> refreshWorkInfos = instance.getWorkInfosByTag("SYNC_WORKER");
        ListenableFuture<List<WorkInfo>> periodicWorkInfos = instance.getWorkInfosByTag("PERIODIC_SYNC_WORKER_TAG");
        try {
            List<WorkInfo> workInfoUploadList = uploadWorkInfos.get();
            List<WorkInfo> workInfoRefreshList = refreshWorkInfos.get();
            List<WorkInfo> workInfoPeriodicList = periodicWorkInfos.get();

            if (workInfoUploadList.size() > 0) {
                dataMap.put("upload_request", workInfoUploadList.get(0).getState().toString());
            }

            if (workInfoRefreshList.size() > 0) {
                dataMap.put("refresh_request", workInfoRefreshList.get(0).getState().toString());
            }

            if (workInfoPeriodicList.size() > 0) {
                dataMap.put("general_request", workInfoPeriodicList.get(0).getState().toString());
            }
        } catch (ExecutionException e) {
            logNonActionableExceptions(e);
        } catch (InterruptedException e) {
            logNonActionableExceptions(e);
        }

        generateLogFile(dataMap.toString(), Fbn.getInstance().getApplicationContext());
    }
}

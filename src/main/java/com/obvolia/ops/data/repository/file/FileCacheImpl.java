/*
 * Implements the file cache on app storage. It copies files into the cache directory, writes
 * decoded camera bytes as JPEGs into private files, picks a local or online image path, and maps
 * content URIs to InvoiceModel. Space checks compare whole kilobytes. Most failures are logged
 * through LogRepository and then returned as null or false. The session manager is consulted only
 * when choosing the online image path.
 */
package com.obvolia.ops.data.repository.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

public class FileCacheImpl implements FileCache {

    private LogRepository mLogRepository;
    private SessionManager mSessionManager;

    @Inject
    public FileCacheImpl(LogRepository logRepository, SessionManager sessionManager) {
        mLogRepository = logRepository;
        mSessionManager = sessionManager;
    }


    /**
     * Copies the source into a temp file in the cache directory, but only when free cache space in
     * whole kilobytes exceeds the file size in whole kilobytes; otherwise it returns null without
     * copying. For example, a 2,500-byte file counts as 2 KB, so at least 3 KB must be free. When
     * isChildParentRelationship is true, the source is deleted after a successful copy, which
     * turns the call into a move.
     */
    @Override
    public String copyFileToCache(String realSourcePath, boolean isChildParentRelationship) throws IOException {

        long freeBytes;
        long copyFileSizeKb;
        String destinationFilePath = null;
        File sourceFile = new File(realSourcePath);
        String fileName = sourceFile.getName();
        long fileSizeInBytes = sourceFile.length();
        copyFileSizeKb = fileSizeInBytes / 1024;
        freeBytes = Fbn.getInstance().getCacheDir().getFreeSpace();
        freeBytes = freeBytes / 1024;
        if (freeBytes > copyFileSizeKb) {
            File destinationFile = getTempFile(Fbn.getInstance(), fileName);
            if (destinationFile == null) {
                throw new IOException("Could not create cache file");
            }
            // Copies in 1 KB chunks. Both streams close even if reading or writing throws, and
            // that IOException reaches the caller before the source could be deleted.
            try (InputStream in = new FileInputStream(sourceFile);
                 OutputStream out = new FileOutputStream(destinationFile)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            if(isChildParentRelationship) {
                sourceFile.delete();
            }
            destinationFilePath = destinationFile.getPath();
        }

        return destinationFilePath;
    }

    /**
     * True only when both files are given, the child has a parent, and that parent's absolute path
     * equals the given parent's; deeper subdirectories do not count.
     */
    @Override
    public boolean parentDirEqual(File child, File parent) {
        return !(child == null || parent == null || child.getParentFile() == null)
                && (child.getParentFile().getAbsolutePath().equals(parent.getAbsolutePath()));
    }

    /**
     * Creates a uniquely named empty file in the cache, using the source name as the prefix; with
     * a null suffix, Java appends .tmp. If creation fails, it logs the error and returns null,
     * which copyFileToCache turns into an IOException.
     */
    private File getTempFile(Context context, String url) {
        File file = null;
        try {
            String fileName = url;
            file = File.createTempFile(fileName, null, context.getCacheDir());
        } catch (IOException e) {
            mLogRepository.sendLog(e);
        }
        return file;
    }

    @Override
    public String getImagePath(PhotoModelRoom photoModel) {
        boolean isFileExistsInLocal = false;
        String imagePath;
        if (photoModel.getLocalPath() != null && photoModel.getLocalPath().length() > 0 && !photoModel.getLocalPath().equals("file://null")) {
            try {
                File f = new File(new URI(photoModel.getLocalPath()).getPath());
                isFileExistsInLocal = f.exists();
            } catch (URISyntaxException e) {
                mLogRepository.sendLog(e);
            }
        }
        if (isFileExistsInLocal) {
            imagePath = "file://" + photoModel.getLocalPath();
        } else {
            /* Accounts with admin features (admin accounts or admins acting as owner)
               get the image path for the current enterprise.*/
            if (!mSessionManager.isAdminAccount() && !mSessionManager.isAdminActingAsOwner()) {
                imagePath = photoModel.getOnlinePath();
            }  else {
                imagePath = photoModel.getOnlinePathForAdmin(mSessionManager.getCurrentEnterpriseId());
            }
        }

        return imagePath;
    }

    /**
     * Opens the file and closes it immediately. A file that cannot be opened is logged and
     * reported false. A null or empty path returns false without logging. A failure while closing
     * is logged, but the result is still true.
     */
    @Override
    public boolean isFileReadable(String sFilePath) {
        if(!TextUtils.isEmpty(sFilePath)){
            InputStream in = null;
            try {
                in = new FileInputStream(sFilePath);
            } catch (FileNotFoundException e) {
                mLogRepository.sendLog(e);
                return false;
            }
            finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    mLogRepository.sendLog(e);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public InvoiceModel getFileFromContentProvider(Uri contentUri) {
        InvoiceModel invoiceModel =null;
        if(contentUri == null){
            return invoiceModel;
        }

        return queryScopedStorage(contentUri);
    }

    /**
     * Media, downloads and file URIs are converted straight to a file path. Any other URI goes
     * through the scoped-storage query, and whatever that returns is wrapped in the InvoiceModel.
     */
    private InvoiceModel queryScopedStorage(Uri contentUri) {
        if (FileUtil.isMediaDocument(contentUri)
                || FileUtil.isDownloadsDocument(contentUri)
                || FileUtil.isFile(contentUri)) {
            return new InvoiceModel(FileUtil.filePathFrom(contentUri));
        }

        return new InvoiceModel(FileUtil.getContentUriFromScopedStorageQuery(contentUri));
    }

    /**
     * Decodes and rotates the bytes, writes them as JPEG at quality 60 to obs_photo_<millis>.jpg
     * in the private files directory, and returns the full path. The space check uses the incoming
     * byte size: 300,000 bytes need more than 292 free KB. Returns null when decoding fails, space
     * is short or writing throws. Once a write is attempted, the bitmap is recycled whether or not
     * it succeeds.
     */
    @Override
    public String saveImage(Context context, byte[] data, int rotation) {
        try {
            Bitmap myImage = toBitmap(data, rotation);
            if (myImage == null) {
                return null;
            }
            long fileSizeInBytes = data.length;
            long fileSizeInKB = fileSizeInBytes / 1024;
            File myDir = context.getFilesDir();

            long freeBytes = myDir.getFreeSpace();
            freeBytes = freeBytes / 1024;
            if (freeBytes > fileSizeInKB) {
                long photoNameTimestamp = System.currentTimeMillis();
                String fileName = String.format("%s.jpg", "obs_photo_" + photoNameTimestamp);
                try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                    myImage.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    fos.flush();
                } finally {
                    if (!myImage.isRecycled()) {
                        myImage.recycle();
                    }
                }
                return myDir.getPath() + "/" + fileName;
            }
        } catch (IOException e) {
            mLogRepository.sendLog(e);
        }

        return null;
    }

    private Bitmap toBitmap(byte[] data, int rotate) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inMutable = true;
        // A sample size of 2 halves each dimension, so a 4000x3000 capture decodes to 2000x1500, a
        // quarter of the pixels.
        bitmapOptions.inSampleSize = 2;
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
        return rotate(decoded, rotate);
    }

    /**
     * Passes a failed decode through as null; otherwise returns a filtered copy rotated by angle
     * degrees, whose width and height swap for 90 or 270.
     */
    private Bitmap rotate(Bitmap in, int angle) {
        if (in == null) {
            return null;
        }
        Matrix mat = new Matrix();
        mat.postRotate(angle);
        return Bitmap.createBitmap(in, 0, 0, in.getWidth(), in.getHeight(), mat, true);
    }

    /**
     * Copies the photo unchanged into the cache directory under a new timestamped name, with no
     * free-space check, and returns its absolute path. A missing source or any I/O error is logged
     * and yields null.
     */
    @Override
    public String copyPhotoToCache(String selectedPhotoPath) {
        try {
            File appDir = Fbn.getInstance().getCacheDir();
            long photoNameTimestamp = System.currentTimeMillis();
            String fileName = String.format("%s.jpg", "obs_photo_" + photoNameTimestamp);
            File destination = new File(appDir, fileName);
            File photoFile = new File(selectedPhotoPath);
            try (InputStream in = new FileInputStream(photoFile);
                 OutputStream out = new FileOutputStream(destination)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }

            return destination.getAbsolutePath();
        } catch (FileNotFoundException e) {
            mLogRepository.sendLog(e);
        } catch (IOException e) {
            mLogRepository.sendLog(e);
        }


        return null;
    }

    /**
     * Derives the MIME type from the path's extension through Android's MimeTypeMap. The result is
     * null when the path has no extension or the extension has no known type.
     */
    @Override
    public String getMimeTypeFromFile(String sFilePath) {

        String mimeType;
        String extension = MimeTypeMap.getFileExtensionFromUrl(sFilePath);

        if (extension != null) {
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            mimeType = myMime.getMimeTypeFromExtension(extension);
        } else {
            mimeType = null;
        }

        return mimeType;
    }
}

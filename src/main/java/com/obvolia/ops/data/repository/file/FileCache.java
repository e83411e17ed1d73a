/*
 * Declares the local file operations the data layer relies on: copying files and photos into the
 * app cache, saving camera bytes as images, resolving photo paths, checking readability and MIME
 * types, and turning content-provider URIs into InvoiceModel.
 */
package com.obvolia.ops.data.repository.file;

import android.content.Context;
import android.net.Uri;

import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PhotoModelRoom;

import java.io.File;
import java.io.IOException;

public interface FileCache {
    String copyFileToCache(String realSourcePath, boolean isChildParentRelationship) throws IOException;

    boolean parentDirEqual(File child, File parent);

    String getImagePath(PhotoModelRoom photoModel);

    boolean isFileReadable(String sFilePath);

    InvoiceModel getFileFromContentProvider(Uri contentUri);
    
    String saveImage(Context context , byte[] data, int rotation);

    String copyPhotoToCache(String selectedPhotoPath);

    String getMimeTypeFromFile(String path);
}

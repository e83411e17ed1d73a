/*
 * Declares the local file store used by higher layers. Image saving and photo caching are exposed
 * as Observables, while path lookups and readability checks are plain calls. It also declares
 * helpers that turn a picker Intent into URIs and URIs into readable file paths.
 */
package com.obvolia.ops.data.repository.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PhotoModelRoom;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

public interface FileLocalData {
    Observable<String> saveImage(Context context, byte[] data, int rotation);

    String getImagePath(PhotoModelRoom photoModel);

    boolean isFileReadable(String filePath);

    InvoiceModel getFileFromContentProvider(Uri source);

    Observable<Object> cacheCurrentPhotos(String[] selectedPhotosPath);

    List<String> extractFilesPathFromContentProvider(Uri [] selectedImagesUri, Context context);

    String moveFileToCache(String path) throws IOException;

    Uri[] extractImagesUriFromIntent(Intent data);
}

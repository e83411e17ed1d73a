/*
 * Adapts FileCache to the local store contract. Saving and caching photos are wrapped in
 * Observables that do their work only when subscribed. The other methods either delegate directly
 * or add handling of URIs and paths. Exceptions caught inside the Observables are sent to
 * LogRepository before being emitted.
 */
package com.obvolia.ops.data.repository.file;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileLocalDataImpl implements FileLocalData {
    private FileCache mFileCache;
    private LogRepository mLogRepository;

    public FileLocalDataImpl(FileCache fileCache, LogRepository logRepository) {
        mFileCache = fileCache;
        mLogRepository = logRepository;
    }

    /**
     * Nothing is saved until subscription, and each new subscriber saves the image again. An empty
     * or null path from the cache means decoding failed, space was short or writing threw, and it
     * becomes a GeneralError. Unexpected exceptions are logged and emitted only if the subscriber
     * is still attached.
     */
    @Override
    public Observable<String> saveImage(final Context context, final byte[] data, final int rotation) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    String imagePath = mFileCache.saveImage(context, data, rotation);
                    if (!TextUtils.isEmpty(imagePath)) {
                        emitter.onNext(imagePath);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new GeneralError("Failed to save the image."));
                    }
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public String getImagePath(PhotoModelRoom photoModel) {
        return mFileCache.getImagePath(photoModel);
    }

    /**
     * Resolves each URI to a file path and keeps only non-empty paths that can be opened. Rejected
     * URIs are dropped, and a single short toast is shown after the loop. Example: three URIs
     * where the second cannot be read give two paths and one toast. selectedImagesUri must not be
     * null, since the loop iterates it directly.
     */
    @Override
    public List<String> extractFilesPathFromContentProvider(Uri[] selectedImagesUri, Context context) {
        boolean readingError = false;
        List<String> filePath = new ArrayList<>();
        for (Uri uri : selectedImagesUri) {
            String remotePath = FileUtil.filePathFrom(uri);
            if (TextUtils.isEmpty(remotePath) || !isFileReadable(remotePath)) {
                readingError = true;
            } else {
                filePath.add(remotePath);
            }
        }
        if (readingError) {
            Toast.makeText(context, context.getString(R.string.error_loading_photo), Toast.LENGTH_SHORT).show();
        }
        return filePath;
    }

    @Override
    public boolean isFileReadable(String filePath) {
        return mFileCache.isFileReadable(filePath);
    }

    @Override
    public InvoiceModel getFileFromContentProvider(Uri source) {
        return mFileCache.getFileFromContentProvider(source);
    }

    /**
     * Takes the URIs from the clip data when the picker returned items there; otherwise it wraps
     * the single data URI. Any URI that is null or is not a media, downloads or file URI is
     * replaced by the result of the scoped-storage query. The output keeps the input's length and
     * order.
     */
    @Override
    public Uri[] extractImagesUriFromIntent(Intent data) {
        Uri[] selectedImagesUri = null;

        ClipData clipData = data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            selectedImagesUri = new Uri[clipData.getItemCount()];

            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                selectedImagesUri[i] = item.getUri();
            }
        } else {
            // With no clip data this can hold a single null entry, which the loop below passes to
            // the scoped-storage query.
            selectedImagesUri = new Uri[]{data.getData()};
        }

        Uri[] finalUriSource = new Uri[selectedImagesUri.length];

        for (int i = 0; i < selectedImagesUri.length; i++) {
            if (selectedImagesUri[i] == null
                    || (!FileUtil.isMediaDocument(selectedImagesUri[i])
                    && !FileUtil.isDownloadsDocument(selectedImagesUri[i])
                    && !FileUtil.isFile(selectedImagesUri[i]))) {
                finalUriSource[i] = FileUtil.getContentUriFromScopedStorageQuery(selectedImagesUri[i]);
            } else {
                finalUriSource[i] = selectedImagesUri[i];
            }
        }

        return finalUriSource;
    }

    /**
     * Copies each path into the cache and emits each successful cache path as it goes. hasError
     * stays true only while every copy so far has returned a path; the first empty result turns it
     * false for good. After all paths are tried, a false value ends the stream with an error;
     * otherwise the stream completes. Example: paths a, b and c where b fails emit two paths and
     * then the error.
     */
    @Override
    public Observable<Object> cacheCurrentPhotos(final String[] selectedPhotosPath) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    boolean hasError = true;
                    for (String photoPath : selectedPhotosPath) {
                        String cachePath = mFileCache.copyPhotoToCache(photoPath);
                        if (!TextUtils.isEmpty(cachePath)) {
                            emitter.onNext(cachePath);
                        }
                        if (!hasError || TextUtils.isEmpty(cachePath)) {
                            hasError = false;
                        }
                    }
                    if (!hasError) {
                        emitter.onError(new Throwable("Error occurred while processing the image"));
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (! emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Copies the file into the cache. The original is deleted only when it sits directly in the
     * app's files directory, which is where saveImage writes its photos; files elsewhere are left
     * in place. Returns null when the cache lacks space.
     */
    @Override
    public String moveFileToCache(String path) throws IOException {
        File appDir = Fbn.getInstance().getFilesDir();
        File cacheFile = new File(path);
        return mFileCache.copyFileToCache(path, mFileCache.parentDirEqual(cacheFile, appDir));
    }
}

/*
 * Holds the injected Retrofit file client, cache and log repository, and hands them to new online
 * and local file stores. Each create call returns a new object; the local store receives only the
 * cache and the log repository.
 */
package com.obvolia.ops.data.repository.file;

import com.obvolia.ops.data.repository.logs.LogRepository;

import javax.inject.Inject;

public class FileDataFactory {

    private FileRetrofitData mFileRetrofitData;
    private FileCache mFileCache;
    private LogRepository mLogRepository;

    @Inject
    public FileDataFactory(FileRetrofitData fileRetrofitData, FileCache fileCache, LogRepository logRepository){
        mFileRetrofitData = fileRetrofitData;
        mFileCache = fileCache;
        mLogRepository = logRepository;
    }

    public FileOnlineData createOnlineStore(){
        return new FileOnlineDataImpl(mFileRetrofitData, mFileCache, mLogRepository);
    }

    public FileLocalData createLocalStore(){
        return new FileLocalDataImpl(mFileCache, mLogRepository);
    }
}

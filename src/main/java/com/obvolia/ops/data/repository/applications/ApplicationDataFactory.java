/*
 * Hands out the application data stores that the rest of the repository uses. The five
 * collaborators are injected once through the constructor and then reused. Each create method
 * builds a new store object from those shared instances. So every online, non-Rx online and local
 * store made by one factory reads and writes the same cache, note cache and log repository.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteCache;

import javax.inject.Inject;

public class ApplicationDataFactory {

    /**
     * Left package-private, unlike the two private fields below, so other classes in this package
     * can reach the remote source and the caches directly.
     */
    ApplicationRetrofitData mApplicationRetrofitData;
    ApplicationCache mApplicationCache;
    NoteCache mNoteCache;
    private LogRepository mLogRepository;
    private ApplicationMixMapper mApplicationMixMapper;

    @Inject
    public ApplicationDataFactory(ApplicationRetrofitData applicationRetrofitData, ApplicationCache applicationCache, NoteCache noteCache,
                                  LogRepository logRepository, ApplicationMixMapper applicationMixMapper) {
        mApplicationRetrofitData = applicationRetrofitData;
        mApplicationCache = applicationCache;
        mNoteCache = noteCache;
        mLogRepository = logRepository;
        mApplicationMixMapper = applicationMixMapper;
    }

    /**
     * Calling this twice gives two separate store objects, but both wrap the same injected
     * collaborators.
     */
    public ApplicationOnlineData createOnlineStore() {
        return new ApplicationOnlineDataImpl(mApplicationRetrofitData, mApplicationCache, mNoteCache, mLogRepository, mApplicationMixMapper);
    }

    public ApplicationOnlineNonRxData createOnlineNonRxStore() {
        return new ApplicationOnlineNonRxDataImpl(mApplicationRetrofitData, mApplicationCache, mNoteCache, mLogRepository, mApplicationMixMapper);
    }

    /**
     * The local store gets only the application cache and the log repository, because it never
     * calls the remote source, the note cache or the mapper.
     */
    public ApplicationLocalData createLocalStore() {
        return new ApplicationLocalDataImpl(mApplicationCache, mLogRepository);
    }
}

/*
 * Builds the note data stores from one set of injected collaborators. Each create method returns a
 * new store on every call, and all stores from one factory share the same NoteCache, NoteMapper
 * and LogRepository. The online store gets NoteRetrofitData, the cache, FileRepository, mapper and
 * log repository; the Rx online store also gets UserRepository; the local store gets only the
 * cache and log repository.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import javax.inject.Inject;

public class NoteDataFactory {

    private NoteCache mNoteCache;
    private NoteRetrofitData mNoteRetrofitData;
    private UserRepository mUserRepository;
    private FileRepository mFileRepository;
    private NoteMapper mNoteMapper;
    private LogRepository mLogRepository;

    @Inject
    public NoteDataFactory(NoteRetrofitData noteRetrofitData, NoteCache noteCache, UserRepository userRepository,
                           FileRepository fileRepository, NoteMapper noteMapper, LogRepository logRepository) {
        mNoteRetrofitData = noteRetrofitData;
        mNoteCache = noteCache;
        mUserRepository = userRepository;
        mFileRepository = fileRepository;
        mNoteMapper = noteMapper;
        mLogRepository = logRepository;
    }

    /**
     * Get the {@link NoteOnlineData} instance to perform remote calls
     *
     * @return {@link NoteOnlineData} instance
     */
    public NoteOnlineData createOnlineStore() {
        return new NoteOnlineDataImpl(mNoteRetrofitData, mNoteCache, mFileRepository, mNoteMapper, mLogRepository);
    }

    /**
     * Unlike createOnlineStore, this also passes the UserRepository to the store it builds.
     */
    public NoteOnlineRxData createOnlineRxStore() {
        return new NoteOnlineRxDataImpl(mNoteRetrofitData, mNoteCache, mUserRepository,
                mFileRepository, mNoteMapper, mLogRepository);
    }

    /**
     * Get the {@link NoteLocalData} instance to perform cache calls
     *
     * @return {@link NoteLocalData} instance
     */
    public NoteLocalData createLocalStore() {
        return new NoteLocalDataImpl(mNoteCache, mLogRepository);
    }
}

/*
 * Builds field data stores from the injected Retrofit source, cache, mapper and log repository.
 * createStore chooses a store from the cache's expired flag, while the other methods build one
 * specific store no matter what the flag is. Each call returns a new instance.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.model.mapper.field.FieldMapper;
import com.obvolia.ops.data.repository.logs.LogRepository;

import javax.inject.Inject;

public class FieldDataFactory {

    private final FieldRetrofitData mFieldRetrofitData;
    private final FieldCache mFieldCache;
    private final FieldMapper mFieldMapper;
    private final LogRepository mLogRepository;

    @Inject
    public FieldDataFactory(FieldRetrofitData fieldRetrofitData, FieldCache fieldCache,
                            FieldMapper fieldMapper, LogRepository logRepository) {
        this.mFieldRetrofitData = fieldRetrofitData;
        this.mFieldCache = fieldCache;
        this.mFieldMapper = fieldMapper;
        this.mLogRepository = logRepository;
    }

    /**
     * Returns the online store when the cache is expired and the local store otherwise, so the
     * flag has to be set before this call to take effect.
     */
    public FieldData createStore() {
        FieldData fieldData;
        if (mFieldCache.isExpired()) {
            fieldData = new FieldOnlineDataImpl(mFieldRetrofitData, mFieldCache, mFieldMapper, mLogRepository);
        } else {
            fieldData = new FieldLocalDataImpl(mFieldCache, mLogRepository);
        }
        return fieldData;
    }

    public FieldOnlineData createOnlineStore() {
        return new FieldOnlineDataImpl(mFieldRetrofitData, mFieldCache, mFieldMapper, mLogRepository);
    }

    public FieldLocalData createLocalStore() {
        return new FieldLocalDataImpl(mFieldCache, mLogRepository);
    }

    /**
     * The non-Rx store gets its session manager from Fbn rather than by injection, and it receives
     * no log repository.
     */
    public FieldOnlineDataNonRx createNonRx() {
        return new FieldOnlineDataNonRxImpl(mFieldRetrofitData, mFieldCache, mFieldMapper, Fbn.getSessionManager());
    }
}

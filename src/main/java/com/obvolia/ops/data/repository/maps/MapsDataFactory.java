/*
 * Builds the three maps data stores, two online and one local, from collaborators injected once
 * into the constructor. Each create method returns a new store on every call. All stores made by
 * one factory share the same cache, session, log and mapper instances, so any state those objects
 * hold is common to all of them.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.model.mapper.maps.MapLayerMapper;
import com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import javax.inject.Inject;

public class MapsDataFactory {

    private final MapsRetrofitData mMapsRetrofitData;
    private final MapsCache mMapsCache;
    private final UserRepository mUserRepository;
    private final LogRepository mLogRepository;
    private final SessionManager mSessionManager;
    private final MapLayerMapper mMapLayerMapper;
    private final EviChangesMapper mEviChangesMapper;

    /**
     * Toothpick builds this through MapsDataFactory__Factory, which requests the concrete
     * MapsCacheImpl; the factory then holds it only through the MapsCache interface.
     */
    @Inject
    public MapsDataFactory(MapsRetrofitData mapsRetrofitData, MapsCacheImpl mapsCache,
                           UserRepository userRepository, LogRepository logRepository,
                           SessionManager sessionManager, MapLayerMapper mapLayerMapper,
                           EviChangesMapper eviChangesMapper){

        mMapsRetrofitData = mapsRetrofitData;
        mMapsCache = mapsCache;
        mUserRepository = userRepository;
        mLogRepository = logRepository;
        mSessionManager = sessionManager;
        mMapLayerMapper = mapLayerMapper;
        mEviChangesMapper = eviChangesMapper;
    }

    public MapsOnlineDataNonRx createOnlineNonRxStore() {
        // The non-Rx store gets no user or log repository, unlike the Rx store built below.
        return new MapsOnlineDataNonRxImpl(mMapsRetrofitData, mMapsCache, mSessionManager, mEviChangesMapper);
    }

    public MapsOnlineDataRx createOnlineRxStore() {
        return new MapsOnlineDataRxImpl(mMapsRetrofitData, mMapsCache, mUserRepository, mLogRepository,
                                        mSessionManager, mEviChangesMapper);
    }

    public MapsLocalData createLocalStore() {
        return new MapsLocalDataImpl(mMapsCache, mLogRepository);
    }
}

/*
 * Creates a CropPlanDataFactory by resolving its four collaborators from the requesting Toothpick
 * scope: the Retrofit-backed crop plan source, the crop plan cache, the log repository and the
 * session manager. The annotation flags all return false, and each createInstance call yields a
 * fresh instance.
 */
package com.obvolia.ops.data.repository.cropplans;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CropPlanDataFactory__Factory implements Factory<CropPlanDataFactory> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public CropPlanDataFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CropPlanRetrofitData mCropPlanOnlineRxData = targetScope.getInstance(CropPlanRetrofitData.class);
    CropPlanCache mCropPlanCache = targetScope.getInstance(CropPlanCache.class);
    LogRepository mLogRepository = targetScope.getInstance(LogRepository.class);
    SessionManager mSessionManager = targetScope.getInstance(SessionManager.class);
    // Arguments are passed by position, so their order here must stay in step with the parameter
    // order of the CropPlanDataFactory constructor.
    return new CropPlanDataFactory(
        mCropPlanOnlineRxData
        ,
        mCropPlanCache
        ,
        mLogRepository
        ,
        mSessionManager
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

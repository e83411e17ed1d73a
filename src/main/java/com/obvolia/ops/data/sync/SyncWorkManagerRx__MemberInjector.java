/*
 * Fills the injected fields of SyncWorkManagerRx from a Toothpick scope. These are the session
 * manager, the user and log repositories, the data repositories for fields, notes, timeline,
 * chemicals, crop plans, applications and maps, and the two sync use cases. Each field is assigned
 * directly with the instance the scope returns for its type, so the fields must not be private,
 * and the scope must be able to supply every type.
 */
package com.obvolia.ops.data.sync;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.cropplans.CropPlanRepository;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.maps.MapsRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.timeline.TimelineRepository;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.data.sync.generalSyncRequests.GeneralSyncRequestsUseCase;
import com.obvolia.ops.data.sync.generalSyncRequests.UploadSyncRequestsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/* Code generated – editing is pointless. */
public final class SyncWorkManagerRx__MemberInjector implements MemberInjector<SyncWorkManagerRx> {
  @Override
  public void inject(SyncWorkManagerRx target, Scope scope) {
    // Nothing is called on the target here, so any setup that uses these fields has to run after
    // inject returns.
    target.mSessionManager = scope.getInstance(SessionManager.class);
    target.mUserRepository = scope.getInstance(UserRepository.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    target.mFieldRepository = scope.getInstance(FieldRepository.class);
    target.mNoteRepository = scope.getInstance(NoteRepository.class);
    target.mTimelineRepository = scope.getInstance(TimelineRepository.class);
    target.mChemicalRepository = scope.getInstance(ChemicalsRepository.class);
    target.mCropPlanRepository = scope.getInstance(CropPlanRepository.class);
    target.mApplicationRepository = scope.getInstance(ApplicationRepository.class);
    target.mMapsRepository = scope.getInstance(MapsRepository.class);
    // mSyncUploadUseCase receives the UploadSyncRequestsUseCase and mSyncAllInfoUseCase the
    // GeneralSyncRequestsUseCase; these field names differ from the type names.
    target.mSyncUploadUseCase = scope.getInstance(UploadSyncRequestsUseCase.class);
    target.mSyncAllInfoUseCase = scope.getInstance(GeneralSyncRequestsUseCase.class);
  }
}

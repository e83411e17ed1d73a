/*
 * Runs debounced seed searches for a chooser list and exposes the outcome to the screen. search
 * posts each query to a Handler after 50 ms, cancelling any earlier post, and the delayed task
 * hands the query to GetSeedsByQueryUseCase. Results go to a LiveData list, a success flag and a
 * no-results visibility value. Across stop and start, a query that was posted but not yet run is
 * kept in mPendingQuery and issued again on start.
 */
package com.obvolia.ops.viewmodel.events;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.obvolia.ops.data.model.event.Seed;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.GetSeedsByQueryUseCase;

import java.util.List;

import javax.inject.Inject;

public class EventChooserViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Debounce window: a query replaced within 50 ms of its post never reaches the use case.
     */
    private static final int DELAY_MILLIS = 50;
    private MutableLiveData<List<Seed>> mReturnedResults = new MutableLiveData<>();

    private GetSeedsByQueryUseCase mGetSeedsByQueryUseCase;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the constructing thread
     * and delayed searches run there.
     */
    private Handler mDelayHandler = new Handler();

    private ObservableInt mShowNoResults = new ObservableInt();
    private MutableLiveData<Boolean> mRequestSuccessful = new MutableLiveData<>();

    /**
     * Set when a search is posted and cleared when it starts, so non-null means a debounced search
     * was queued but not yet run.
     */
    private String mPendingQuery;

    @Inject
    public EventChooserViewModel(GetSeedsByQueryUseCase getSeedsByQueryUseCase) {
        mGetSeedsByQueryUseCase = getSeedsByQueryUseCase;
    }

    /**
     * Start assumes success and hides the no-results text until a response arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        mShowNoResults.set(View.GONE);
        mRequestSuccessful.setValue(true);
        if (mPendingQuery != null) {
            search(mPendingQuery);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Dropping the queued task here leaves mPendingQuery set, which is how onStart knows to
        // resubmit it.
        mDelayHandler.removeCallbacksAndMessages(null);
        mGetSeedsByQueryUseCase.clear();
    }

    public MutableLiveData<List<Seed>> getReturnedResults() {
        return mReturnedResults;
    }

    public ObservableInt getShowNoResults(){
        return mShowNoResults;
    }

    public MutableLiveData<Boolean> getRequestSuccessful(){
        return mRequestSuccessful;
    }

    public void search(final String query){
        // Debounce: drop any pending search and run only the latest one
        mDelayHandler.removeCallbacksAndMessages(null);
        // Typing "co" then "cor" 30 ms apart cancels the first post and leaves "cor" pending, so
        // only "cor" is searched 50 ms later.
        mPendingQuery = query;
        mDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPendingQuery = null;
                mGetSeedsByQueryUseCase.execute(new ActionObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRequestSuccessful.setValue(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        mRequestSuccessful.setValue(true);
                        // The use case emits an untyped object, which is cast unchecked to a seed
                        // list.
                        mReturnedResults.setValue((List<Seed>) o);
                        // Null or empty results, such as zero seeds, show the no-results view; any
                        // other count hides it.
                        mShowNoResults.set(mReturnedResults.getValue() == null || mReturnedResults.getValue().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, query);
            }
        }, DELAY_MILLIS);
    }
}

/*
 * Wraps one injected EventOnlineNonRxDataImpl and returns that same instance from
 * createOnlineRxStore on every call, so all event calls share one store.
 */
package com.obvolia.ops.data.repository.events;

import javax.inject.Inject;

public class EventDataFactory {

    public EventOnlineNonRxDataImpl mEventOnlineNonRxData;

    @Inject
    public EventDataFactory(EventOnlineNonRxDataImpl eventOnlineNonRxData){
        mEventOnlineNonRxData = eventOnlineNonRxData;
    }

    public EventOnlineNonRxData createOnlineRxStore() {
        return mEventOnlineNonRxData;
    }

}

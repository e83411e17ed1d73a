package com.obvolia.ops.data.events;

/**
 * Pairs a view type code with a record held as a plain Object, so reading the record as a concrete
 * type needs a cast.
 */
public class DisplayRecordDetailsEvent {
    int mViewType;
    Object mRecord;

    public DisplayRecordDetailsEvent(int viewType, Object record) {
        this.mViewType = viewType;
        mRecord = record;
    }

    public Object getRecord () {
        return mRecord;
    }

    public int getViewType() {
        return mViewType;
    }
}

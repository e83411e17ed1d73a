/*
 * Supplies placeholder content for first-run screens: two fake person entries with the reserved
 * IDs "-1" and "-2", and a sample observation list built around them. Names, descriptions and
 * field labels come from string resources through the app instance. The field label switches to
 * the paddock wording when the session reports an Australian user. Code that holds an ID can call
 * isFake to tell these entries from real ones and getFakeOperationById to rebuild the matching
 * entry.
 */
package com.obvolia.ops.view.util;

import androidx.annotation.NonNull;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.interfaces.OperationItem;
import com.obvolia.ops.data.model.interfaces.UserName;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.operation.OperationDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The first-step utility class.
 */
public class FirstStep {

    /**
     * Read-only UserName implementation: every value is fixed at construction, and getUsername
     * always returns an empty string.
     */
    public static class FakeOperationEntry implements UserName {
        private static final String FAKE_OPERATION_ID1 = "-1";
        private static final String FAKE_OPERATION_ID2 = "-2";
        private final String mId;
        private final String mFirstname;
        private final String mLastname;
        private final boolean mShouldBeYou;
        private final String mDescription;
        private final String mFieldName;

        protected FakeOperationEntry(String id, String firstname,
                                     String lastname, boolean shouldBeYou,
                                     String description, String fieldName) {
            mId = id;
            mFirstname = firstname;
            mLastname = lastname;
            mShouldBeYou = shouldBeYou;
            mDescription = description;
            mFieldName = fieldName;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public String getFirstName() {
            return mFirstname;
        }

        @Override
        public String getLastName() {
            return mLastname;
        }

        @Override
        public String getUsername() {
            return "";
        }

        public boolean shouldBeYou() {
            return mShouldBeYou;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getFieldName() {
            return mFieldName;
        }

        /**
         * Returns true only for the two reserved IDs; a null id is not allowed, and switching on a
         * null String throws NullPointerException.
         */
        public static boolean isFake(@NonNull String id) {
            switch (id) {
                case FakeOperationEntry.FAKE_OPERATION_ID1:
                case FakeOperationEntry.FAKE_OPERATION_ID2:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Builds a new entry on every call, so the strings follow the current locale and session.
         * The first entry is marked shouldBeYou and the second is not, and the second's
         * description also changes for Australian users. Any other ID returns null.
         */
        public static FakeOperationEntry getFakeOperationById(@NonNull String id) {
            switch (id) {
                case FakeOperationEntry.FAKE_OPERATION_ID1:
                    return new FakeOperationEntry(
                            FakeOperationEntry.FAKE_OPERATION_ID1,
                            Fbn.getInstance().getString(R.string.dummy_person_firstname1),
                            Fbn.getInstance().getString(R.string.dummy_person_lastname1),
                            true,
                            Fbn.getInstance().getString(R.string.dummy_person_description1),
                            Fbn.getInstance().getString(Fbn.getSessionManager().isUserAustralian() ?
                                    R.string.dummy_paddock_name : R.string.dummy_field_name));
                case FakeOperationEntry.FAKE_OPERATION_ID2:
                    return new FakeOperationEntry(
                            FakeOperationEntry.FAKE_OPERATION_ID2,
                            Fbn.getInstance().getString(R.string.dummy_person_firstname2),
                            Fbn.getInstance().getString(R.string.dummy_person_lastname2),
                            false,
                            Fbn.getInstance().getString(Fbn.getSessionManager().isUserAustralian() ?
                                    R.string.dummy_person_description_paddocks : R.string.dummy_person_description2),
                            Fbn.getInstance().getString(Fbn.getSessionManager().isUserAustralian() ?
                                    R.string.dummy_paddock_name : R.string.dummy_field_name));
                default:
                    return null;
            }
        }

        /**
         * Returns four items in display order: a date header for now, the first fake entry, a date
         * header 86,400,000 ms (24 hours) earlier, then the second fake entry.
         */
        public static List<OperationItem> buildFakeObservation() {
            List<OperationItem> fakeObservation = new ArrayList<>();

            fakeObservation.add(new OperationDate(new Date()));
            fakeObservation.add(createObservationModel(FakeOperationEntry.FAKE_OPERATION_ID1));
            fakeObservation.add(new OperationDate(new Date(System.currentTimeMillis() - 86400000)));
            fakeObservation.add(createObservationModel(FakeOperationEntry.FAKE_OPERATION_ID2));

            return fakeObservation;
        }

        /**
         * Only the ID is set; that reserved ID is what lets isFake and getFakeOperationById link
         * this model back to its placeholder entry.
         */
        private static ObservationModelRoom createObservationModel(String id) {
             ObservationModelRoom observationModel = new ObservationModelRoom();
             observationModel.setId(id);
            return observationModel;
        }
    }

}

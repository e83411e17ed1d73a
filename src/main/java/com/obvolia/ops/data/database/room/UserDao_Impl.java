/*
 * Stores user and enterprise records in two SQLite tables, user_table and
 * enterprise_details_table, and reads them back, all through the Room runtime held in __db. Writes
 * go through two insertion adapters and two shared delete statements. The adapters flatten nested
 * objects (admin profile and permissions, owner, location, permissions, feature flags) into
 * prefixed columns. Reads rebuild the same nesting from a cursor and treat a nested object as
 * absent only when every one of its columns is NULL. The blocking methods run on the caller's
 * thread, while the methods that take a Continuation hand their query to CoroutinesRoom and
 * suspend. List fields pass through Converters in both directions, so the stored text of a list is
 * whatever that converter produces.
 */
package com.obvolia.ops.data.database.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.user.AdminPermissions;
import com.obvolia.ops.data.model.user.AdminProfile;
import com.obvolia.ops.data.model.user.EnterpriseDetails;
import com.obvolia.ops.data.model.user.EnterpriseLocation;
import com.obvolia.ops.data.model.user.Owner;
import com.obvolia.ops.data.model.user.SelectiveFeatures;
import com.obvolia.ops.data.model.user.User;
import com.obvolia.ops.data.model.user.UserPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements UserDao over one RoomDatabase; the four statement holders built in the constructor
 * are all tied to that same database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database whose transactions, cursors and compiled statements every method below uses; it is
  // fixed at construction and shared by all four statement holders.
  private final RoomDatabase __db;

  // Upserts User rows with INSERT OR REPLACE; the adapter keeps its compiled statement and rebinds
  // it for each entity it writes.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Upserts EnterpriseDetails rows the same way, spreading the nested owner, location, permissions
  // and feature objects across 23 columns.
  private final EntityInsertionAdapter<EnterpriseDetails> __insertionAdapterOfEnterpriseDetails;

  // Shared statement that empties enterprise_details_table; every acquire() must be matched by a
  // release() so the cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEnterpriseDetails;

  // Shared statement deleting by legacyId; its single parameter is rebound on each call, so it
  // must not be held across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEnterprise;

  // Builds the four statement holders without touching the database; each one supplies its SQL
  // through createQuery when a statement is first needed.
  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // The twelve column names pair positionally with the twelve placeholders, and bind() fills
        // indices 1 to 12 in that same order, so a new column needs the list, the placeholder
        // count and bind() changed together. OR REPLACE makes a row that collides on a unique or
        // primary key replace the stored row instead of failing.
        return "INSERT OR REPLACE INTO `user_table` (`legacy_id`,`public_id`,`user_name`,`first_name`,`last_name`,`scenario`,`partner_intents`,`admin_profile_id`,`admin_profile_isSuperAdmin`,`admin_profile_admin_permissions_id`,`admin_profile_admin_permissions_isSocial`,`admin_profile_admin_permissions_isDeveloperDebug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 12 from one User. Each nullable value binds NULL rather than a
      // string, and an absent nested object binds NULL to all of its columns, which is how the
      // readers tell absence apart.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final User value) {
        // Column 1 is legacy_id, the column getUserById filters on; getId() supplies it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPublicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getScenario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScenario());
        }
        // partnerIntents is turned into one string by Converters before binding; a null result
        // from the converter stores NULL in column 7.
        final String _tmp = Converters.INSTANCE.stringListToStoredStringList(value.partnerIntents);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The admin profile and its nested permissions use columns 8 to 12. Example: a profile
        // with id 5, isSuperAdmin true and no permissions binds 5, 1, NULL, NULL, NULL.
        final AdminProfile _tmpAdminProfile = value.adminProfile;
        if (_tmpAdminProfile != null) {
          if (_tmpAdminProfile.id == null) {
            stmt.bindNull(8);
          } else {
            // The Integer id is widened to long by bindLong; an unset id stays NULL instead of
            // becoming 0.
            stmt.bindLong(8, _tmpAdminProfile.id);
          }
          // Booleans are stored as 1 or 0 and never as NULL, so a present profile always leaves
          // column 9 non-NULL and reads back as a non-null profile even when its id is null.
          final int _tmp_1 = _tmpAdminProfile.isSuperAdmin() ? 1 : 0;
          stmt.bindLong(9, _tmp_1);
          final AdminPermissions _tmpAdminProfileAdminPermissions = _tmpAdminProfile.adminPermissions;
          // Present permissions bind their id (or NULL) and then isSocial and isDeveloperDebug as
          // 1 or 0; absent permissions bind NULL to all three columns, so the reader rebuilds a
          // null AdminPermissions.
          if (_tmpAdminProfileAdminPermissions != null) {
            if (_tmpAdminProfileAdminPermissions.id == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpAdminProfileAdminPermissions.id);
            }
            final int _tmp_2 = _tmpAdminProfileAdminPermissions.isSocial() ? 1 : 0;
            stmt.bindLong(11, _tmp_2);
            final int _tmp_3 = _tmpAdminProfileAdminPermissions.isDeveloperDebug() ? 1 : 0;
            stmt.bindLong(12, _tmp_3);
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
        } else {
          // With no admin profile all five columns are NULL; getUserById sees this and leaves
          // adminProfile null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Same flatten-on-write scheme for EnterpriseDetails, grouped as core fields (1-5), owner
    // (6-9), location (10-12), permissions (13-16) and selective features (17-23).
    this.__insertionAdapterOfEnterpriseDetails = new EntityInsertionAdapter<EnterpriseDetails>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder count and column order must match the bind indices below. The key column
        // here is the camelCase legacyId, unlike legacy_id in user_table, and both readers of this
        // table use that spelling.
        return "INSERT OR REPLACE INTO `enterprise_details_table` (`legacyId`,`public_id`,`isActivated`,`name`,`facts_list`,`owner_id`,`owner_firstname`,`owner_lastname`,`owner_legacyId`,`enterprise_location_id`,`enterprise_location_countryCode`,`enterprise_location_area`,`user_permissions_id`,`user_permissions_hasInputPurchasingAccess`,`user_permissions_hasMarketAccess`,`user_permissions_hasAgronomicsAccess`,`selective_features_id`,`selective_features_isSocial`,`selective_features_cropInsurance`,`selective_features_agreementsUsa`,`selective_features_agreementsCan`,`selective_features_agreementsAus`,`selective_features_isMobileNav2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one EnterpriseDetails; each nested group is either written field by field or written
      // as all NULLs, following the same rule as the User adapter.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final EnterpriseDetails value) {
        if (value.getLegacyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLegacyId());
        }
        if (value.getPublicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicId());
        }
        // isActivated is a primitive boolean stored as 1 or 0, so column 3 is never NULL on write.
        final int _tmp = value.isActivated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // factsList goes through the same list-to-string converter as partnerIntents.
        final String _tmp_1 = Converters.INSTANCE.stringListToStoredStringList(value.getFactsList());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Owner fields are all nullable, so an Owner whose four fields are all null is written as
        // four NULLs and reads back as a null owner rather than an empty one.
        final Owner _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          if (_tmpOwner.id == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpOwner.id);
          }
          if (_tmpOwner.firstname == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpOwner.firstname);
          }
          if (_tmpOwner.lastname == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpOwner.lastname);
          }
          if (_tmpOwner.legacyId == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpOwner.legacyId);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Location columns 10 to 12 follow the same rule: once stored, an instance whose id,
        // countryCode and area are all null cannot be told apart from no location.
        final EnterpriseLocation _tmpEnterpriseLocation = value.getEnterpriseLocation();
        if (_tmpEnterpriseLocation != null) {
          if (_tmpEnterpriseLocation.getId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpEnterpriseLocation.getId());
          }
          if (_tmpEnterpriseLocation.getCountryCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpEnterpriseLocation.getCountryCode());
          }
          if (_tmpEnterpriseLocation.getArea() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpEnterpriseLocation.getArea());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Permissions always write three 1/0 flags when present, so a present UserPermissions
        // reads back non-null even when its id is null.
        final UserPermissions _tmpUserPermissions = value.getPermissions();
        if (_tmpUserPermissions != null) {
          if (_tmpUserPermissions.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpUserPermissions.getId());
          }
          final int _tmp_2 = _tmpUserPermissions.getHasInputPurchasingAccess() ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
          final int _tmp_3 = _tmpUserPermissions.getHasMarketAccess() ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
          final int _tmp_4 = _tmpUserPermissions.getHasAgronomicsAccess() ? 1 : 0;
          stmt.bindLong(16, _tmp_4);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Six feature flags fill columns 18 to 23 as 1 or 0 after the id in column 17; when the
        // features are absent, all seven columns are NULL.
        final SelectiveFeatures _tmpSelectiveFeatures = value.getSelectiveFeatures();
        if (_tmpSelectiveFeatures != null) {
          if (_tmpSelectiveFeatures.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpSelectiveFeatures.getId());
          }
          final int _tmp_5 = _tmpSelectiveFeatures.isSocial() ? 1 : 0;
          stmt.bindLong(18, _tmp_5);
          final int _tmp_6 = _tmpSelectiveFeatures.hasCropInsurance() ? 1 : 0;
          stmt.bindLong(19, _tmp_6);
          final int _tmp_7 = _tmpSelectiveFeatures.hasAgreementsUsa() ? 1 : 0;
          stmt.bindLong(20, _tmp_7);
          final int _tmp_8 = _tmpSelectiveFeatures.hasAgreementsCan() ? 1 : 0;
          stmt.bindLong(21, _tmp_8);
          final int _tmp_9 = _tmpSelectiveFeatures.hasAgreementsAus() ? 1 : 0;
          stmt.bindLong(22, _tmp_9);
          final int _tmp_10 = _tmpSelectiveFeatures.hasIsMobileNav2() ? 1 : 0;
          stmt.bindLong(23, _tmp_10);
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Unconditional delete that clears the whole enterprise table; user_table is untouched.
    this.__preparedStmtOfDeleteEnterpriseDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM enterprise_details_table";
        return _query;
      }
    };
    // Parameterised delete of the enterprise rows whose legacyId equals the value bound at index
    // 1.
    this.__preparedStmtOfDeleteEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM enterprise_details_table WHERE legacyId = ?";
        return _query;
      }
    };
  }

  // Upserts every User in the list inside one transaction, so either all rows are written or, if
  // any insert throws, none are. An empty list commits a transaction with no changes.
  @Override
  public void updateUserList(final List<User> list) {
    // Fails fast if the current thread is inside a suspending (coroutine) transaction, which
    // blocking methods like this one must not run in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(list);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is ended (committed or rolled back) even when an exception
      // propagates.
      __db.endTransaction();
    }
  }

  // Single-row upsert through the same adapter, wrapped in its own transaction like the list
  // variant.
  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one enterprise row; a row that collides on the table's key is replaced, including all
  // of its embedded columns.
  @Override
  public void updateEnterpriseDetails(final EnterpriseDetails enterpriseDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnterpriseDetails.insert(enterpriseDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears every enterprise row inside a transaction, using the shared statement rather than
  // compiling the SQL again.
  @Override
  public void deleteEnterpriseDetails() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the outer finally returns it even if the transaction
    // throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnterpriseDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and that count is discarded, so
        // clearing an already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnterpriseDetails.release(_stmt);
    }
  }

  // Deletes the rows whose legacyId equals the argument. A null argument binds NULL, and because
  // NULL = NULL is not true in SQL, the delete then removes nothing.
  @Override
  public void deleteEnterprise(final String legacyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnterprise.acquire();
    // SQLite parameters are 1-based, so the single placeholder is index 1.
    int _argIndex = 1;
    if (legacyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, legacyId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnterprise.release(_stmt);
    }
  }

  // Blocking lookup by legacy_id that returns the first matching row as a User, or null when
  // nothing matches. As in deleteEnterprise, a null id matches no row.
  @Override
  public User getUserById(final String id) {
    final String _sql = "SELECT * FROM user_table WHERE legacy_id = ?";
    // Takes a pooled query object sized for one argument; the finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal. The cursor is closed in
    // finally whether the mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before any row is read, and a missing column
      // throws at once, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_id");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "scenario");
      final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_intents");
      final int _cursorIndexOfAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_id");
      final int _cursorIndexOfAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_isSuperAdmin");
      final int _cursorIndexOfAdminProfileAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_admin_permissions_id");
      final int _cursorIndexOfAdminProfileAdminPermissionsIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_admin_permissions_isDeveloperDebug");
      final User _result;
      // Only the first row is mapped; any further rows with the same legacy_id are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPublicId;
        if (_cursor.isNull(_cursorIndexOfPublicId)) {
          _tmpPublicId = null;
        } else {
          _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpScenario;
        if (_cursor.isNull(_cursorIndexOfScenario)) {
          _tmpScenario = null;
        } else {
          _tmpScenario = _cursor.getString(_cursorIndexOfScenario);
        }
        final String _tmpPartnerIntents;
        if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
          _tmpPartnerIntents = null;
        } else {
          _tmpPartnerIntents = _cursor.getString(_cursorIndexOfPartnerIntents);
        }
        // The stored partner_intents string, which may be null, is turned back into a list by the
        // converter paired with the one used in bind().
        final List<String> _tmpPartnerIntents_1 = Converters.INSTANCE.storedStringToStringList(_tmpPartnerIntents);
        final AdminProfile _tmpAdminProfile;
        // The profile counts as absent only if all five of its columns are NULL; one non-NULL
        // column is enough to build it. Because writes store isSuperAdmin as 1 or 0 for any
        // present profile, a written profile always passes this test.
        if (_cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug)) {
          _tmpAdminProfile = null;
        } else {
          final AdminPermissions _tmpAdminProfileAdminPermissions;
          // The nested permissions are rebuilt first, using the same all-NULL test over their
          // three columns, so they can be attached to the profile below.
          if (_cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug)) {
            _tmpAdminProfileAdminPermissions = null;
          } else {
            _tmpAdminProfileAdminPermissions = new AdminPermissions();
            if (_cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsId)) {
              _tmpAdminProfileAdminPermissions.id = null;
            } else {
              _tmpAdminProfileAdminPermissions.id = _cursor.getInt(_cursorIndexOfAdminProfileAdminPermissionsId);
            }
            final boolean _tmpIsSocial;
            // A stored flag reads as true for any non-zero integer, so 1 reads back as true and 0
            // as false.
            _tmpIsSocial = _cursor.getInt(_cursorIndexOfAdminProfileAdminPermissionsIsSocial) != 0;
            _tmpAdminProfileAdminPermissions.setSocial(_tmpIsSocial);
            final boolean _tmpIsDeveloperDebug;
            _tmpIsDeveloperDebug = _cursor.getInt(_cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug) != 0;
            _tmpAdminProfileAdminPermissions.setDeveloperDebug(_tmpIsDeveloperDebug);
          }
          // Example: the columns 5, 1, NULL, NULL, NULL written by bind() give a profile with id
          // 5, superAdmin true and adminPermissions null.
          _tmpAdminProfile = new AdminProfile();
          if (_cursor.isNull(_cursorIndexOfAdminProfileId)) {
            _tmpAdminProfile.id = null;
          } else {
            _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfAdminProfileId);
          }
          final boolean _tmpIsSuperAdmin;
          _tmpIsSuperAdmin = _cursor.getInt(_cursorIndexOfAdminProfileIsSuperAdmin) != 0;
          _tmpAdminProfile.setSuperAdmin(_tmpIsSuperAdmin);
          _tmpAdminProfile.adminPermissions = _tmpAdminProfileAdminPermissions;
        }
        // Scalar fields go through setters, while partnerIntents and adminProfile are assigned
        // directly as fields, mirroring how bind() reads them.
        _result = new User();
        _result.setId(_tmpId);
        _result.setPublicId(_tmpPublicId);
        _result.setUsername(_tmpUsername);
        _result.setFirstName(_tmpFirstName);
        _result.setLastName(_tmpLastName);
        _result.setScenario(_tmpScenario);
        _result.partnerIntents = _tmpPartnerIntents_1;
        _result.adminProfile = _tmpAdminProfile;
      } else {
        // No matching row yields null rather than an empty User.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending counterpart of getUserById. Kotlin calls it with a Continuation, and the returned
  // Object is either the User (or null) or the suspension marker while the query runs on Room's
  // query dispatcher.
  @Override
  public Object getUserByIdCoroutine(final String id, final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM user_table WHERE legacy_id = ?";
    // The argument is bound here on the calling thread, but the query object is released only
    // inside call(), after its cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened around the read. The callable's result, or
    // its exception, resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Same column lookup and null-safe mapping as the blocking getUserById, but executed
        // inside call(), so any exception reaches the awaiting coroutine.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_id");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "scenario");
          final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_intents");
          final int _cursorIndexOfAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_id");
          final int _cursorIndexOfAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_isSuperAdmin");
          final int _cursorIndexOfAdminProfileAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_admin_permissions_id");
          final int _cursorIndexOfAdminProfileAdminPermissionsIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_admin_permissions_isSocial");
          final int _cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_profile_admin_permissions_isDeveloperDebug");
          final User _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpScenario;
            if (_cursor.isNull(_cursorIndexOfScenario)) {
              _tmpScenario = null;
            } else {
              _tmpScenario = _cursor.getString(_cursorIndexOfScenario);
            }
            final String _tmpPartnerIntents;
            if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
              _tmpPartnerIntents = null;
            } else {
              _tmpPartnerIntents = _cursor.getString(_cursorIndexOfPartnerIntents);
            }
            final List<String> _tmpPartnerIntents_1 = Converters.INSTANCE.storedStringToStringList(_tmpPartnerIntents);
            final AdminProfile _tmpAdminProfile;
            if (_cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug)) {
              _tmpAdminProfile = null;
            } else {
              final AdminPermissions _tmpAdminProfileAdminPermissions;
              if (_cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug)) {
                _tmpAdminProfileAdminPermissions = null;
              } else {
                _tmpAdminProfileAdminPermissions = new AdminPermissions();
                if (_cursor.isNull(_cursorIndexOfAdminProfileAdminPermissionsId)) {
                  _tmpAdminProfileAdminPermissions.id = null;
                } else {
                  _tmpAdminProfileAdminPermissions.id = _cursor.getInt(_cursorIndexOfAdminProfileAdminPermissionsId);
                }
                final boolean _tmpIsSocial;
                _tmpIsSocial = _cursor.getInt(_cursorIndexOfAdminProfileAdminPermissionsIsSocial) != 0;
                _tmpAdminProfileAdminPermissions.setSocial(_tmpIsSocial);
                final boolean _tmpIsDeveloperDebug;
                _tmpIsDeveloperDebug = _cursor.getInt(_cursorIndexOfAdminProfileAdminPermissionsIsDeveloperDebug) != 0;
                _tmpAdminProfileAdminPermissions.setDeveloperDebug(_tmpIsDeveloperDebug);
              }
              _tmpAdminProfile = new AdminProfile();
              if (_cursor.isNull(_cursorIndexOfAdminProfileId)) {
                _tmpAdminProfile.id = null;
              } else {
                _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfAdminProfileId);
              }
              final boolean _tmpIsSuperAdmin;
              _tmpIsSuperAdmin = _cursor.getInt(_cursorIndexOfAdminProfileIsSuperAdmin) != 0;
              _tmpAdminProfile.setSuperAdmin(_tmpIsSuperAdmin);
              _tmpAdminProfile.adminPermissions = _tmpAdminProfileAdminPermissions;
            }
            _result = new User();
            _result.setId(_tmpId);
            _result.setPublicId(_tmpPublicId);
            _result.setUsername(_tmpUsername);
            _result.setFirstName(_tmpFirstName);
            _result.setLastName(_tmpLastName);
            _result.setScenario(_tmpScenario);
            _result.partnerIntents = _tmpPartnerIntents_1;
            _result.adminProfile = _tmpAdminProfile;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of every enterprise row, in whatever order SQLite returns them because the
  // query has no ORDER BY; an empty table yields an empty list, never null.
  @Override
  public Object getEnterpriseDetailsList(
      final Continuation<? super List<EnterpriseDetails>> $completion) {
    final String _sql = "SELECT * FROM enterprise_details_table";
    // The query takes zero arguments, so nothing is bound before it is handed to the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnterpriseDetails>>() {
      @Override
      public List<EnterpriseDetails> call() throws Exception {
        // Executes inside the callable, so the query runs wherever CoroutinesRoom.execute
        // dispatches it rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups happen once per query, not once per row, so the loop below only does
          // positional reads.
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyId");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_id");
          final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFactsList = CursorUtil.getColumnIndexOrThrow(_cursor, "facts_list");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_firstname");
          final int _cursorIndexOfOwnerLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_lastname");
          final int _cursorIndexOfOwnerLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_legacyId");
          final int _cursorIndexOfEnterpriseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_location_id");
          final int _cursorIndexOfEnterpriseLocationCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_location_countryCode");
          final int _cursorIndexOfEnterpriseLocationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_location_area");
          final int _cursorIndexOfPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_id");
          final int _cursorIndexOfPermissionsHasInputPurchasingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_hasInputPurchasingAccess");
          final int _cursorIndexOfPermissionsHasMarketAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_hasMarketAccess");
          final int _cursorIndexOfPermissionsHasAgronomicsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_hasAgronomicsAccess");
          final int _cursorIndexOfSelectiveFeaturesId = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_id");
          final int _cursorIndexOfSelectiveFeaturesIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_isSocial");
          final int _cursorIndexOfSelectiveFeaturesCropInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_cropInsurance");
          final int _cursorIndexOfSelectiveFeaturesAgreementsUsa = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_agreementsUsa");
          final int _cursorIndexOfSelectiveFeaturesAgreementsCan = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_agreementsCan");
          final int _cursorIndexOfSelectiveFeaturesAgreementsAus = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_agreementsAus");
          final int _cursorIndexOfSelectiveFeaturesIsMobileNav2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_isMobileNav2");
          // Presized to the row count, so adding every row never has to grow the backing array.
          final List<EnterpriseDetails> _result = new ArrayList<EnterpriseDetails>(_cursor.getCount());
          // The cursor starts before the first row, so each iteration maps exactly one row and the
          // loop stops after the last. Nested objects are built first and then attached to a new
          // EnterpriseDetails.
          while (_cursor.moveToNext()) {
            final Owner _tmpOwner;
            // The owner is null only when all four owner columns are NULL, matching how bind()
            // writes an absent owner; an owner with any one non-null field is rebuilt with the
            // remaining fields left null.
            if (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerFirstname) && _cursor.isNull(_cursorIndexOfOwnerLastname) && _cursor.isNull(_cursorIndexOfOwnerLegacyId)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = new Owner();
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwner.id = null;
              } else {
                _tmpOwner.id = _cursor.getInt(_cursorIndexOfOwnerId);
              }
              if (_cursor.isNull(_cursorIndexOfOwnerFirstname)) {
                _tmpOwner.firstname = null;
              } else {
                _tmpOwner.firstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
              }
              if (_cursor.isNull(_cursorIndexOfOwnerLastname)) {
                _tmpOwner.lastname = null;
              } else {
                _tmpOwner.lastname = _cursor.getString(_cursorIndexOfOwnerLastname);
              }
              if (_cursor.isNull(_cursorIndexOfOwnerLegacyId)) {
                _tmpOwner.legacyId = null;
              } else {
                _tmpOwner.legacyId = _cursor.getString(_cursorIndexOfOwnerLegacyId);
              }
            }
            final EnterpriseLocation _tmpEnterpriseLocation;
            // Location uses the same all-three-NULL test. Its fields go through setters, whereas
            // Owner's fields are assigned directly.
            if (_cursor.isNull(_cursorIndexOfEnterpriseLocationId) && _cursor.isNull(_cursorIndexOfEnterpriseLocationCountryCode) && _cursor.isNull(_cursorIndexOfEnterpriseLocationArea)) {
              _tmpEnterpriseLocation = null;
            } else {
              _tmpEnterpriseLocation = new EnterpriseLocation();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfEnterpriseLocationId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfEnterpriseLocationId);
              }
              _tmpEnterpriseLocation.setId(_tmpId);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfEnterpriseLocationCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfEnterpriseLocationCountryCode);
              }
              _tmpEnterpriseLocation.setCountryCode(_tmpCountryCode);
              final String _tmpArea;
              if (_cursor.isNull(_cursorIndexOfEnterpriseLocationArea)) {
                _tmpArea = null;
              } else {
                _tmpArea = _cursor.getString(_cursorIndexOfEnterpriseLocationArea);
              }
              _tmpEnterpriseLocation.setArea(_tmpArea);
            }
            final UserPermissions _tmpPermissions;
            // Permissions count as present as soon as any of the four columns is non-NULL. A
            // UserPermissions written by bind() always has three 1/0 flags, so it never reads back
            // as null.
            if (_cursor.isNull(_cursorIndexOfPermissionsId) && _cursor.isNull(_cursorIndexOfPermissionsHasInputPurchasingAccess) && _cursor.isNull(_cursorIndexOfPermissionsHasMarketAccess) && _cursor.isNull(_cursorIndexOfPermissionsHasAgronomicsAccess)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = new UserPermissions();
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfPermissionsId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfPermissionsId);
              }
              _tmpPermissions.setId(_tmpId_1);
              final boolean _tmpHasInputPurchasingAccess;
              _tmpHasInputPurchasingAccess = _cursor.getInt(_cursorIndexOfPermissionsHasInputPurchasingAccess) != 0;
              _tmpPermissions.setHasInputPurchasingAccess(_tmpHasInputPurchasingAccess);
              final boolean _tmpHasMarketAccess;
              _tmpHasMarketAccess = _cursor.getInt(_cursorIndexOfPermissionsHasMarketAccess) != 0;
              _tmpPermissions.setHasMarketAccess(_tmpHasMarketAccess);
              final boolean _tmpHasAgronomicsAccess;
              _tmpHasAgronomicsAccess = _cursor.getInt(_cursorIndexOfPermissionsHasAgronomicsAccess) != 0;
              _tmpPermissions.setHasAgronomicsAccess(_tmpHasAgronomicsAccess);
            }
            final SelectiveFeatures _tmpSelectiveFeatures;
            // All seven selective-feature columns must be NULL for the features to be null;
            // otherwise each of the six flags reads true for any non-zero value.
            if (_cursor.isNull(_cursorIndexOfSelectiveFeaturesId) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesIsSocial) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesCropInsurance) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesAgreementsUsa) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesAgreementsCan) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesAgreementsAus) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesIsMobileNav2)) {
              _tmpSelectiveFeatures = null;
            } else {
              _tmpSelectiveFeatures = new SelectiveFeatures();
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfSelectiveFeaturesId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfSelectiveFeaturesId);
              }
              _tmpSelectiveFeatures.setId(_tmpId_2);
              final boolean _tmpIsSocial;
              _tmpIsSocial = _cursor.getInt(_cursorIndexOfSelectiveFeaturesIsSocial) != 0;
              _tmpSelectiveFeatures.setSocial(_tmpIsSocial);
              final boolean _tmpCropInsurance;
              _tmpCropInsurance = _cursor.getInt(_cursorIndexOfSelectiveFeaturesCropInsurance) != 0;
              _tmpSelectiveFeatures.setCropInsurance(_tmpCropInsurance);
              final boolean _tmpAgreementsUsa;
              _tmpAgreementsUsa = _cursor.getInt(_cursorIndexOfSelectiveFeaturesAgreementsUsa) != 0;
              _tmpSelectiveFeatures.setAgreementsUsa(_tmpAgreementsUsa);
              final boolean _tmpAgreementsCan;
              _tmpAgreementsCan = _cursor.getInt(_cursorIndexOfSelectiveFeaturesAgreementsCan) != 0;
              _tmpSelectiveFeatures.setAgreementsCan(_tmpAgreementsCan);
              final boolean _tmpAgreementsAus;
              _tmpAgreementsAus = _cursor.getInt(_cursorIndexOfSelectiveFeaturesAgreementsAus) != 0;
              _tmpSelectiveFeatures.setAgreementsAus(_tmpAgreementsAus);
              final boolean _tmpIsMobileNav2;
              _tmpIsMobileNav2 = _cursor.getInt(_cursorIndexOfSelectiveFeaturesIsMobileNav2) != 0;
              _tmpSelectiveFeatures.setIsMobileNav2(_tmpIsMobileNav2);
            }
            // The parent object is created after its embedded parts, so they can all be attached
            // in one pass with the setters below.
            final EnterpriseDetails _item;
            _item = new EnterpriseDetails();
            final String _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getString(_cursorIndexOfLegacyId);
            }
            _item.setLegacyId(_tmpLegacyId);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _item.setPublicId(_tmpPublicId);
            final boolean _tmpIsActivated;
            // isActivated is read without a NULL check because bind() always stores 1 or 0 for it.
            _tmpIsActivated = _cursor.getInt(_cursorIndexOfIsActivated) != 0;
            _item.setActivated(_tmpIsActivated);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpFactsList;
            if (_cursor.isNull(_cursorIndexOfFactsList)) {
              _tmpFactsList = null;
            } else {
              _tmpFactsList = _cursor.getString(_cursorIndexOfFactsList);
            }
            // facts_list is decoded with the same converter pair used for partnerIntents in the
            // user table.
            final List<String> _tmpFactsList_1 = Converters.INSTANCE.storedStringToStringList(_tmpFactsList);
            _item.setFactsList(_tmpFactsList_1);
            _item.setOwner(_tmpOwner);
            _item.setEnterpriseLocation(_tmpEnterpriseLocation);
            _item.setPermissions(_tmpPermissions);
            _item.setSelectiveFeatures(_tmpSelectiveFeatures);
            _result.add(_item);
          }
          // Handed back to CoroutinesRoom, which resumes the caller with it; the finally block
          // still closes the cursor and releases the pooled query first.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking lookup of one enterprise by legacyId. It uses the same column mapping as
  // getEnterpriseDetailsList but reads only the first matching row, returning null if none matches
  // or legacyId is null.
  @Override
  public EnterpriseDetails getEnterpriseDetailsById(final String legacyId) {
    final String _sql = "SELECT * FROM enterprise_details_table WHERE legacyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (legacyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, legacyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyId");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_id");
      final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFactsList = CursorUtil.getColumnIndexOrThrow(_cursor, "facts_list");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfOwnerFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_firstname");
      final int _cursorIndexOfOwnerLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_lastname");
      final int _cursorIndexOfOwnerLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_legacyId");
      final int _cursorIndexOfEnterpriseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_location_id");
      final int _cursorIndexOfEnterpriseLocationCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_location_countryCode");
      final int _cursorIndexOfEnterpriseLocationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_location_area");
      final int _cursorIndexOfPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_id");
      final int _cursorIndexOfPermissionsHasInputPurchasingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_hasInputPurchasingAccess");
      final int _cursorIndexOfPermissionsHasMarketAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_hasMarketAccess");
      final int _cursorIndexOfPermissionsHasAgronomicsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "user_permissions_hasAgronomicsAccess");
      final int _cursorIndexOfSelectiveFeaturesId = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_id");
      final int _cursorIndexOfSelectiveFeaturesIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_isSocial");
      final int _cursorIndexOfSelectiveFeaturesCropInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_cropInsurance");
      final int _cursorIndexOfSelectiveFeaturesAgreementsUsa = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_agreementsUsa");
      final int _cursorIndexOfSelectiveFeaturesAgreementsCan = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_agreementsCan");
      final int _cursorIndexOfSelectiveFeaturesAgreementsAus = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_agreementsAus");
      final int _cursorIndexOfSelectiveFeaturesIsMobileNav2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selective_features_isMobileNav2");
      final EnterpriseDetails _result;
      // moveToFirst returns false on an empty result, which leads to the null return below; any
      // extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final Owner _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerFirstname) && _cursor.isNull(_cursorIndexOfOwnerLastname) && _cursor.isNull(_cursorIndexOfOwnerLegacyId)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = new Owner();
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwner.id = null;
          } else {
            _tmpOwner.id = _cursor.getInt(_cursorIndexOfOwnerId);
          }
          if (_cursor.isNull(_cursorIndexOfOwnerFirstname)) {
            _tmpOwner.firstname = null;
          } else {
            _tmpOwner.firstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
          }
          if (_cursor.isNull(_cursorIndexOfOwnerLastname)) {
            _tmpOwner.lastname = null;
          } else {
            _tmpOwner.lastname = _cursor.getString(_cursorIndexOfOwnerLastname);
          }
          if (_cursor.isNull(_cursorIndexOfOwnerLegacyId)) {
            _tmpOwner.legacyId = null;
          } else {
            _tmpOwner.legacyId = _cursor.getString(_cursorIndexOfOwnerLegacyId);
          }
        }
        final EnterpriseLocation _tmpEnterpriseLocation;
        if (_cursor.isNull(_cursorIndexOfEnterpriseLocationId) && _cursor.isNull(_cursorIndexOfEnterpriseLocationCountryCode) && _cursor.isNull(_cursorIndexOfEnterpriseLocationArea)) {
          _tmpEnterpriseLocation = null;
        } else {
          _tmpEnterpriseLocation = new EnterpriseLocation();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfEnterpriseLocationId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfEnterpriseLocationId);
          }
          _tmpEnterpriseLocation.setId(_tmpId);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfEnterpriseLocationCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfEnterpriseLocationCountryCode);
          }
          _tmpEnterpriseLocation.setCountryCode(_tmpCountryCode);
          final String _tmpArea;
          if (_cursor.isNull(_cursorIndexOfEnterpriseLocationArea)) {
            _tmpArea = null;
          } else {
            _tmpArea = _cursor.getString(_cursorIndexOfEnterpriseLocationArea);
          }
          _tmpEnterpriseLocation.setArea(_tmpArea);
        }
        final UserPermissions _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissionsId) && _cursor.isNull(_cursorIndexOfPermissionsHasInputPurchasingAccess) && _cursor.isNull(_cursorIndexOfPermissionsHasMarketAccess) && _cursor.isNull(_cursorIndexOfPermissionsHasAgronomicsAccess)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = new UserPermissions();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfPermissionsId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfPermissionsId);
          }
          _tmpPermissions.setId(_tmpId_1);
          final boolean _tmpHasInputPurchasingAccess;
          _tmpHasInputPurchasingAccess = _cursor.getInt(_cursorIndexOfPermissionsHasInputPurchasingAccess) != 0;
          _tmpPermissions.setHasInputPurchasingAccess(_tmpHasInputPurchasingAccess);
          final boolean _tmpHasMarketAccess;
          _tmpHasMarketAccess = _cursor.getInt(_cursorIndexOfPermissionsHasMarketAccess) != 0;
          _tmpPermissions.setHasMarketAccess(_tmpHasMarketAccess);
          final boolean _tmpHasAgronomicsAccess;
          _tmpHasAgronomicsAccess = _cursor.getInt(_cursorIndexOfPermissionsHasAgronomicsAccess) != 0;
          _tmpPermissions.setHasAgronomicsAccess(_tmpHasAgronomicsAccess);
        }
        final SelectiveFeatures _tmpSelectiveFeatures;
        if (_cursor.isNull(_cursorIndexOfSelectiveFeaturesId) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesIsSocial) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesCropInsurance) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesAgreementsUsa) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesAgreementsCan) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesAgreementsAus) && _cursor.isNull(_cursorIndexOfSelectiveFeaturesIsMobileNav2)) {
          _tmpSelectiveFeatures = null;
        } else {
          _tmpSelectiveFeatures = new SelectiveFeatures();
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfSelectiveFeaturesId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfSelectiveFeaturesId);
          }
          _tmpSelectiveFeatures.setId(_tmpId_2);
          final boolean _tmpIsSocial;
          _tmpIsSocial = _cursor.getInt(_cursorIndexOfSelectiveFeaturesIsSocial) != 0;
          _tmpSelectiveFeatures.setSocial(_tmpIsSocial);
          final boolean _tmpCropInsurance;
          _tmpCropInsurance = _cursor.getInt(_cursorIndexOfSelectiveFeaturesCropInsurance) != 0;
          _tmpSelectiveFeatures.setCropInsurance(_tmpCropInsurance);
          final boolean _tmpAgreementsUsa;
          _tmpAgreementsUsa = _cursor.getInt(_cursorIndexOfSelectiveFeaturesAgreementsUsa) != 0;
          _tmpSelectiveFeatures.setAgreementsUsa(_tmpAgreementsUsa);
          final boolean _tmpAgreementsCan;
          _tmpAgreementsCan = _cursor.getInt(_cursorIndexOfSelectiveFeaturesAgreementsCan) != 0;
          _tmpSelectiveFeatures.setAgreementsCan(_tmpAgreementsCan);
          final boolean _tmpAgreementsAus;
          _tmpAgreementsAus = _cursor.getInt(_cursorIndexOfSelectiveFeaturesAgreementsAus) != 0;
          _tmpSelectiveFeatures.setAgreementsAus(_tmpAgreementsAus);
          final boolean _tmpIsMobileNav2;
          _tmpIsMobileNav2 = _cursor.getInt(_cursorIndexOfSelectiveFeaturesIsMobileNav2) != 0;
          _tmpSelectiveFeatures.setIsMobileNav2(_tmpIsMobileNav2);
        }
        // The parent fields are read in the same order as in the list query, and each String
        // column maps NULL to a null field.
        _result = new EnterpriseDetails();
        final String _tmpLegacyId;
        if (_cursor.isNull(_cursorIndexOfLegacyId)) {
          _tmpLegacyId = null;
        } else {
          _tmpLegacyId = _cursor.getString(_cursorIndexOfLegacyId);
        }
        _result.setLegacyId(_tmpLegacyId);
        final String _tmpPublicId;
        if (_cursor.isNull(_cursorIndexOfPublicId)) {
          _tmpPublicId = null;
        } else {
          _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
        }
        _result.setPublicId(_tmpPublicId);
        final boolean _tmpIsActivated;
        _tmpIsActivated = _cursor.getInt(_cursorIndexOfIsActivated) != 0;
        _result.setActivated(_tmpIsActivated);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFactsList;
        if (_cursor.isNull(_cursorIndexOfFactsList)) {
          _tmpFactsList = null;
        } else {
          _tmpFactsList = _cursor.getString(_cursorIndexOfFactsList);
        }
        final List<String> _tmpFactsList_1 = Converters.INSTANCE.storedStringToStringList(_tmpFactsList);
        _result.setFactsList(_tmpFactsList_1);
        _result.setOwner(_tmpOwner);
        _result.setEnterpriseLocation(_tmpEnterpriseLocation);
        _result.setPermissions(_tmpPermissions);
        _result.setSelectiveFeatures(_tmpSelectiveFeatures);
      } else {
        // A missing enterprise comes back as null, so callers must handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes for the database to supply; the list converters used above are
  // reached directly through Converters.INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements AppDatabase on top of Room. createOpenHelper supplies the SQL that builds the five
 * entity tables, and after a migration it checks that their real shape still matches.
 * createInvalidationTracker registers the same tables so writes to them can notify observers.
 * clearAllTables deletes every row, children before parents, and then compacts the file. The three
 * DAO getters each lazily create one instance bound to this database, using double-checked locking
 * on the volatile fields. Room calls createOpenHelper and createInvalidationTracker while it
 * initialises the database, so DAO queries go through the helper built here.
 */
package com.galverix.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galverix.db.dao.CoinDao;
import com.galverix.db.dao.CoinDao_Impl;
import com.galverix.db.dao.QuizDao;
import com.galverix.db.dao.QuizDao_Impl;
import com.galverix.db.dao.SolutionsDao;
import com.galverix.db.dao.SolutionsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance. It is volatile so a thread that reads it outside the lock sees a fully
   * constructed object.
   */
  private volatile QuizDao _quizDao;

  private volatile SolutionsDao _solutionsDao;

  private volatile CoinDao _coinDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper runs creation, opening and migration for schema version 1. The two strings
    // passed after the delegate are identity hashes, which it compares with the one stored in
    // room_master_table to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans such as isAnswered are stored as INTEGER 0 or 1. m_solutions and m_quiz_data
        // point to a quiz through quizId, and m_rewarded_solution points to a solution through
        // solutionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `m_quiz` (`quizId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, `info` TEXT, `size` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
        // solutionId has no NOT NULL, so inserting a null id lets SQLite assign the next
        // AUTOINCREMENT value. Because of NO ACTION, deleting a quiz that still has solutions
        // fails once foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `m_solutions` (`solutionId` INTEGER PRIMARY KEY AUTOINCREMENT, `solution` TEXT, `quizId` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, FOREIGN KEY(`quizId`) REFERENCES `m_quiz`(`quizId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexing the foreign key column means that fetching a quiz's solutions, and the parent
        // check SQLite runs when a quiz is deleted, do not scan the whole table.
        _db.execSQL("CREATE  INDEX `solutionsIndex` ON `m_solutions` (`quizId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `m_rewarded_solution` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `solutionId` INTEGER NOT NULL, `solutionIndex` INTEGER NOT NULL, FOREIGN KEY(`solutionId`) REFERENCES `m_solutions`(`solutionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `rewardSolutionsIndex` ON `m_rewarded_solution` (`solutionId`)");
        // Each row is addressed by quizId, rowNo and columnNo. data is the only column here that
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `m_quiz_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `quizId` INTEGER NOT NULL, `rowNo` INTEGER NOT NULL, `columnNo` INTEGER NOT NULL, `data` INTEGER, `isAnswered` INTEGER NOT NULL, `isRewarded` INTEGER NOT NULL, `positionAmongSolutions` INTEGER NOT NULL, FOREIGN KEY(`quizId`) REFERENCES `m_quiz`(`quizId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `dataIndex` ON `m_quiz_data` (`quizId`)");
        // t_coins has no foreign keys, and date is an INTEGER that DataGenerator fills with epoch
        // milliseconds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_coins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `coinCount` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // room_master_table keeps the identity hash that Room checks on every later open. INSERT
        // OR REPLACE keeps it at a single row, even when createAllTables runs again after a
        // destructive rebuild.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c0c2a75279c8fd88f89eec9d208c22eb\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables, which Room does for a destructive migration before
        // calling createAllTables again. room_master_table survives this, and its row is
        // overwritten on recreation.
        _db.execSQL("DROP TABLE IF EXISTS `m_quiz`");
        _db.execSQL("DROP TABLE IF EXISTS `m_solutions`");
        _db.execSQL("DROP TABLE IF EXISTS `m_rewarded_solution`");
        _db.execSQL("DROP TABLE IF EXISTS `m_quiz_data`");
        _db.execSQL("DROP TABLE IF EXISTS `t_coins`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added, so each one is told about creation after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker on this connection so that writes to the registered tables mark
        // dependent queries as stale. It must run before the user callbacks, which may already
        // write data.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. It drops FTS sync triggers so that migrations can alter
        // tables without those triggers getting in the way.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations. It rebuilds the expected shape of each table and compares it with
        // TableInfo.read of the real table. Any difference in column names, types, nullability,
        // primary key position, foreign keys or indices throws, and the open stops. The last
        // Column argument is the column's position in the primary key, where 0 means it is not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsMQuiz = new HashMap<String, TableInfo.Column>(5);
        _columnsMQuiz.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 1));
        _columnsMQuiz.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsMQuiz.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0));
        _columnsMQuiz.put("info", new TableInfo.Column("info", "TEXT", false, 0));
        _columnsMQuiz.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMQuiz = new TableInfo("m_quiz", _columnsMQuiz, _foreignKeysMQuiz, _indicesMQuiz);
        final TableInfo _existingMQuiz = TableInfo.read(_db, "m_quiz");
        if (! _infoMQuiz.equals(_existingMQuiz)) {
          throw new IllegalStateException("Migration didn't properly handle m_quiz(com.galverix.db.entity.QuizEntity).\n"
                  + " Expected:\n" + _infoMQuiz + "\n"
                  + " Found:\n" + _existingMQuiz);
        }
        final HashMap<String, TableInfo.Column> _columnsMSolutions = new HashMap<String, TableInfo.Column>(4);
        // solutionId is expected to be nullable (false) because the AUTOINCREMENT column was
        // created without NOT NULL. The expectation must mirror the CREATE statement exactly, or
        // the check fails.
        _columnsMSolutions.put("solutionId", new TableInfo.Column("solutionId", "INTEGER", false, 1));
        _columnsMSolutions.put("solution", new TableInfo.Column("solution", "TEXT", false, 0));
        _columnsMSolutions.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 0));
        _columnsMSolutions.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMSolutions = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments in order: referenced table, on-delete action, on-update action,
        // local columns, referenced columns.
        _foreignKeysMSolutions.add(new TableInfo.ForeignKey("m_quiz", "NO ACTION", "NO ACTION", Arrays.asList("quizId"), Arrays.asList("quizId")));
        final HashSet<TableInfo.Index> _indicesMSolutions = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, matching the CREATE INDEX statement that has no
        // UNIQUE.
        _indicesMSolutions.add(new TableInfo.Index("solutionsIndex", false, Arrays.asList("quizId")));
        final TableInfo _infoMSolutions = new TableInfo("m_solutions", _columnsMSolutions, _foreignKeysMSolutions, _indicesMSolutions);
        final TableInfo _existingMSolutions = TableInfo.read(_db, "m_solutions");
        if (! _infoMSolutions.equals(_existingMSolutions)) {
          throw new IllegalStateException("Migration didn't properly handle m_solutions(com.galverix.db.entity.SolutionsEntity).\n"
                  + " Expected:\n" + _infoMSolutions + "\n"
                  + " Found:\n" + _existingMSolutions);
        }
        final HashMap<String, TableInfo.Column> _columnsMRewardedSolution = new HashMap<String, TableInfo.Column>(3);
        _columnsMRewardedSolution.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMRewardedSolution.put("solutionId", new TableInfo.Column("solutionId", "INTEGER", true, 0));
        _columnsMRewardedSolution.put("solutionIndex", new TableInfo.Column("solutionIndex", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMRewardedSolution = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMRewardedSolution.add(new TableInfo.ForeignKey("m_solutions", "NO ACTION", "NO ACTION", Arrays.asList("solutionId"), Arrays.asList("solutionId")));
        final HashSet<TableInfo.Index> _indicesMRewardedSolution = new HashSet<TableInfo.Index>(1);
        _indicesMRewardedSolution.add(new TableInfo.Index("rewardSolutionsIndex", false, Arrays.asList("solutionId")));
        final TableInfo _infoMRewardedSolution = new TableInfo("m_rewarded_solution", _columnsMRewardedSolution, _foreignKeysMRewardedSolution, _indicesMRewardedSolution);
        final TableInfo _existingMRewardedSolution = TableInfo.read(_db, "m_rewarded_solution");
        if (! _infoMRewardedSolution.equals(_existingMRewardedSolution)) {
          throw new IllegalStateException("Migration didn't properly handle m_rewarded_solution(com.galverix.db.entity.RewardedSolutionsEntity).\n"
                  + " Expected:\n" + _infoMRewardedSolution + "\n"
                  + " Found:\n" + _existingMRewardedSolution);
        }
        final HashMap<String, TableInfo.Column> _columnsMQuizData = new HashMap<String, TableInfo.Column>(8);
        _columnsMQuizData.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMQuizData.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 0));
        _columnsMQuizData.put("rowNo", new TableInfo.Column("rowNo", "INTEGER", true, 0));
        _columnsMQuizData.put("columnNo", new TableInfo.Column("columnNo", "INTEGER", true, 0));
        // data is the only column expected to allow null in m_quiz_data, just as in its CREATE
        // statement.
        _columnsMQuizData.put("data", new TableInfo.Column("data", "INTEGER", false, 0));
        _columnsMQuizData.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0));
        _columnsMQuizData.put("isRewarded", new TableInfo.Column("isRewarded", "INTEGER", true, 0));
        _columnsMQuizData.put("positionAmongSolutions", new TableInfo.Column("positionAmongSolutions", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMQuizData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMQuizData.add(new TableInfo.ForeignKey("m_quiz", "NO ACTION", "NO ACTION", Arrays.asList("quizId"), Arrays.asList("quizId")));
        final HashSet<TableInfo.Index> _indicesMQuizData = new HashSet<TableInfo.Index>(1);
        _indicesMQuizData.add(new TableInfo.Index("dataIndex", false, Arrays.asList("quizId")));
        final TableInfo _infoMQuizData = new TableInfo("m_quiz_data", _columnsMQuizData, _foreignKeysMQuizData, _indicesMQuizData);
        final TableInfo _existingMQuizData = TableInfo.read(_db, "m_quiz_data");
        if (! _infoMQuizData.equals(_existingMQuizData)) {
          throw new IllegalStateException("Migration didn't properly handle m_quiz_data(com.galverix.db.entity.QuizDataEntity).\n"
                  + " Expected:\n" + _infoMQuizData + "\n"
                  + " Found:\n" + _existingMQuizData);
        }
        final HashMap<String, TableInfo.Column> _columnsTCoins = new HashMap<String, TableInfo.Column>(3);
        _columnsTCoins.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTCoins.put("coinCount", new TableInfo.Column("coinCount", "INTEGER", true, 0));
        _columnsTCoins.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTCoins = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTCoins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTCoins = new TableInfo("t_coins", _columnsTCoins, _foreignKeysTCoins, _indicesTCoins);
        final TableInfo _existingTCoins = TableInfo.read(_db, "t_coins");
        if (! _infoTCoins.equals(_existingTCoins)) {
          throw new IllegalStateException("Migration didn't properly handle t_coins(com.galverix.db.entity.CoinEntity).\n"
                  + " Expected:\n" + _infoTCoins + "\n"
                  + " Found:\n" + _existingTCoins);
        }
      }
    }, "c0c2a75279c8fd88f89eec9d208c22eb", "3eed1bf25e6b3b3d04d342271ad4f106");
    // The database file name comes from the builder configuration. With a null name,
    // SupportSQLiteOpenHelper opens an in-memory database instead.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so whichever SQLite implementation it wraps
    // still runs the callback above for create, open and migrate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. Each entity table must be
    // listed here, or writes to it would not invalidate observed queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "m_quiz","m_solutions","m_rewarded_solution","m_quiz_data","t_coins");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows go in dependency order: rewarded solutions, solutions, quiz data, quizzes, then
      // coins. This way no table is emptied while rows elsewhere still point into it.
      _db.execSQL("DELETE FROM `m_rewarded_solution`");
      _db.execSQL("DELETE FROM `m_solutions`");
      _db.execSQL("DELETE FROM `m_quiz_data`");
      _db.execSQL("DELETE FROM `m_quiz`");
      _db.execSQL("DELETE FROM `t_coins`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. Without setTransactionSuccessful the transaction rolls
      // back, so the tables are either all cleared or all left as they were.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main file, and only then runs VACUUM to shrink it.
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuizDao quizDao() {
    // Double-checked locking. The unlocked read skips synchronisation once the DAO exists, and the
    // second check under the lock stops two threads from each creating a QuizDao_Impl.
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  @Override
  public SolutionsDao solutionsDao() {
    // Same lazy single-instance pattern as quizDao, and it also locks on this database object.
    if (_solutionsDao != null) {
      return _solutionsDao;
    } else {
      synchronized(this) {
        if(_solutionsDao == null) {
          _solutionsDao = new SolutionsDao_Impl(this);
        }
        return _solutionsDao;
      }
    }
  }

  @Override
  public CoinDao coinDao() {
    // Same pattern again. Only the first caller constructs CoinDao_Impl, and later calls return
    // the cached instance.
    if (_coinDao != null) {
      return _coinDao;
    } else {
      synchronized(this) {
        if(_coinDao == null) {
          _coinDao = new CoinDao_Impl(this);
        }
        return _coinDao;
      }
    }
  }
}

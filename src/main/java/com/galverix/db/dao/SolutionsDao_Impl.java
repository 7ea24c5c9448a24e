/*
 * Stores solution rows and rewarded-solution rows in SQLite through Room, marks a solution
 * answered, and reads back the rewarded rows for one solution. The constructor builds two
 * insertion adapters and one shared update statement on the same RoomDatabase. Each write method
 * wraps its statement in a transaction on that database, so a failure leaves no partial change.
 * The read binds its argument into a pooled RoomSQLiteQuery, maps each cursor row onto a new
 * entity, and returns the list.
 */
package com.galverix.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galverix.db.entity.RewardedSolutionsEntity;
import com.galverix.db.entity.SolutionsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SolutionsDao_Impl implements SolutionsDao {
  private final RoomDatabase __db;

  // Compiles the m_solutions insert on first use and reuses it for every entity passed to insert.
  private final EntityInsertionAdapter __insertionAdapterOfSolutionsEntity;

  private final EntityInsertionAdapter __insertionAdapterOfRewardedSolutionsEntity;

  // Holds one compiled UPDATE that callers must acquire before binding and release afterwards so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnsweredSolution;

  public SolutionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolutionsEntity = new EntityInsertionAdapter<SolutionsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate key, throw and undo this
        // statement; insertAll then never reaches setTransactionSuccessful, so the whole list is
        // rolled back.
        return "INSERT OR ABORT INTO `m_solutions`(`solutionId`,`solution`,`quizId`,`isAnswered`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionsEntity value) {
        if (value.getSolutionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSolutionId());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSolution());
        }
        stmt.bindLong(3, value.getQuizId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfRewardedSolutionsEntity = new EntityInsertionAdapter<RewardedSolutionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `m_rewarded_solution`(`id`,`solutionId`,`solutionIndex`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardedSolutionsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getSolutionId());
        stmt.bindLong(3, value.getSolutionIndex());
      }
    };
    this.__preparedStmtOfUpdateAnsweredSolution = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching uses SQL equality, so a null solution binds NULL and no row is updated, because
        // NULL never compares equal.
        final String _query = "UPDATE m_solutions SET isAnswered = 1 WHERE quizId =? "
                + " AND solution =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<SolutionsEntity> solutionsEntities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolutionsEntity.insert(solutionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRewardedSolution(RewardedSolutionsEntity rewardedSolutionsEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedSolutionsEntity.insert(rewardedSolutionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnsweredSolution(int quizId, String solution) {
    // Binding happens before the transaction starts, and the statement is released in finally so
    // it goes back for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnsweredSolution.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quizId);
    _argIndex = 2;
    if (solution == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, solution);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnsweredSolution.release(_stmt);
    }
  }

  @Override
  public List<RewardedSolutionsEntity> getRewardedSolutionEntities(Integer solutionId) {
    final String _sql = "SELECT * FROM m_rewarded_solution WHERE solutionId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the update, a null id binds NULL and the query returns an empty list.
    if (solutionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, solutionId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop, and a missing column throws here
      // rather than inside it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionId");
      final int _cursorIndexOfSolutionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionIndex");
      // Sizes the list to the row count so it does not need to grow while rows are added.
      final List<RewardedSolutionsEntity> _result = new ArrayList<RewardedSolutionsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardedSolutionsEntity _item;
        _item = new RewardedSolutionsEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setSolutionId(_cursor.getInt(_cursorIndexOfSolutionId));
        _item.setSolutionIndex(_cursor.getInt(_cursorIndexOfSolutionIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when mapping throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements QuizDao on a RoomDatabase. Inserts bind each entity field into an INSERT OR ABORT
 * statement inside a transaction. The two updates with a fixed number of parameters reuse shared
 * compiled statements, while updateAnsweredQuizData compiles a new statement sized to its id list.
 * getUnAnsweredQuiz reads one quiz row inside a transaction and collects its quizId as a key. It
 * then fills the solution and cell-data lists for that key through two helper queries and builds a
 * Quiz from the results. Each helper splits key sets larger than Room's bind-parameter limit into
 * batches by calling itself.
 */
package com.galverix.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galverix.db.entity.Quiz;
import com.galverix.db.entity.QuizDataEntity;
import com.galverix.db.entity.QuizEntity;
import com.galverix.db.entity.SolutionsEntity;

import java.util.ArrayList;
import java.util.List;

public final class QuizDao_Impl implements QuizDao {
  /**
   * Every transaction, statement and query in this class runs through this database.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO instance; insert(list) binds and runs the statement for each element
   * inside the caller's transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuizEntity;

  private final EntityInsertionAdapter __insertionAdapterOfQuizDataEntity;

  /**
   * Shared statements are compiled once and handed out by acquire; every use releases the
   * statement in finally so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnsweredQuiz;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRewardedQuizData;

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizEntity = new EntityInsertionAdapter<QuizEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indices 1 to 5 below; reordering one without the
        // other stores values in the wrong columns.
        return "INSERT OR ABORT INTO `m_quiz`(`quizId`,`level`,`isAnswered`,`info`,`size`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        stmt.bindLong(1, value.getQuizId());
        stmt.bindLong(2, value.getLevel());
        final int _tmp;
        // Booleans are stored as 0 or 1, the same encoding the read path decodes with != 0.
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // info may be null, and bindString does not accept null, so NULL is bound explicitly.
        if (value.getInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInfo());
        }
        stmt.bindLong(5, value.getSize());
      }
    };
    this.__insertionAdapterOfQuizDataEntity = new EntityInsertionAdapter<QuizDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `m_quiz_data`(`id`,`quizId`,`rowNo`,`columnNo`,`data`,`isAnswered`,`isRewarded`,`positionAmongSolutions`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizDataEntity value) {
        // Unlike quizId, id is a boxed Integer and may be null, so it is bound as NULL instead of
        // being unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getQuizId());
        stmt.bindLong(3, value.getRowNo());
        stmt.bindLong(4, value.getColumnNo());
        // data is a Character stored through bindLong as its integer code, and the read path casts
        // that integer back to char; for example, 'A' is written as 65.
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getData());
        }
        final int _tmp;
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRewarded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getPositionAmongSolutions());
      }
    };
    this.__preparedStmtOfUpdateAnsweredQuiz = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE m_quiz SET isAnswered = 1 WHERE quizId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRewardedQuizData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE m_quiz_data SET isRewarded = 1 WHERE id =? ";
        return _query;
      }
    };
  }

  @Override
  public void insertAllQuiz(List<QuizEntity> quizList) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row aborts on a constraint, the
      // exception skips setTransactionSuccessful and none of the rows are kept.
      __insertionAdapterOfQuizEntity.insert(quizList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllQuizData(List<QuizDataEntity> quizDataEntities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizDataEntity.insert(quizDataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnsweredQuiz(int quizId) {
    // The argument is bound before the transaction opens, and the statement is returned to the
    // shared pool in finally even if executing it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnsweredQuiz.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quizId);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a quizId that matches no row fails silently and
      // updates nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnsweredQuiz.release(_stmt);
    }
  }

  @Override
  public void updateRewardedQuizData(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRewardedQuizData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRewardedQuizData.release(_stmt);
    }
  }

  @Override
  public boolean isQuizInserted() {
    // COUNT always returns exactly one row, so moveToFirst succeeds and the comparison gives 0 or
    // 1; the false branch below only guards an empty cursor.
    final String _sql = "SELECT COUNT(quizId)>0 FROM m_quiz";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Quiz getUnAnsweredQuiz() {
    final String _sql = "SELECT * FROM m_quiz WHERE isAnswered = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The transaction covers the main query and both relation queries, so the quiz and its child
    // rows come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        // There is one map per relation, keyed by quizId. Each value is the list that the matching
        // helper fills with that quiz's child rows.
        final LongSparseArray<ArrayList<SolutionsEntity>> _collectionMSolutions = new LongSparseArray<ArrayList<SolutionsEntity>>();
        final LongSparseArray<ArrayList<QuizDataEntity>> _collectionMQuizData = new LongSparseArray<ArrayList<QuizDataEntity>>();
        // The first pass only registers keys. Because of LIMIT 1 there is at most one key, and a
        // NULL quizId registers none, which leaves both lists empty later.
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfQuizId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfQuizId);
            ArrayList<SolutionsEntity> _tmpMSolutionsCollection = _collectionMSolutions.get(_tmpKey);
            if (_tmpMSolutionsCollection == null) {
              _tmpMSolutionsCollection = new ArrayList<SolutionsEntity>();
              _collectionMSolutions.put(_tmpKey, _tmpMSolutionsCollection);
            }
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfQuizId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfQuizId);
            ArrayList<QuizDataEntity> _tmpMQuizDataCollection = _collectionMQuizData.get(_tmpKey_1);
            if (_tmpMQuizDataCollection == null) {
              _tmpMQuizDataCollection = new ArrayList<QuizDataEntity>();
              _collectionMQuizData.put(_tmpKey_1, _tmpMQuizDataCollection);
            }
          }
        }
        // Rewinds the cursor after the key pass; the moveToFirst below positions it on the single
        // row again for mapping.
        _cursor.moveToPosition(-1);
        // Both helpers add rows into the lists already stored in the maps, so after these calls
        // the lookups below return filled lists.
        __fetchRelationshipmSolutionsAscomGalverixDbEntitySolutionsEntity(_collectionMSolutions);
        __fetchRelationshipmQuizDataAscomGalverixDbEntityQuizDataEntity(_collectionMQuizData);
        final Quiz _result;
        if(_cursor.moveToFirst()) {
          final QuizEntity _tmpQuizEntity;
          // The embedded QuizEntity is built unless all five of its columns are NULL; in that case
          // the Quiz carries a null entity but still gets its lists.
          if (! (_cursor.isNull(_cursorIndexOfQuizId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfIsAnswered) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpQuizEntity = new QuizEntity();
            _tmpQuizEntity.setQuizId(_cursor.getInt(_cursorIndexOfQuizId));
            _tmpQuizEntity.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnswered) != 0;
            _tmpQuizEntity.setAnswered(_tmp);
            _tmpQuizEntity.setInfo(_cursor.getString(_cursorIndexOfInfo));
            _tmpQuizEntity.setSize(_cursor.getInt(_cursorIndexOfSize));
          } else {
            _tmpQuizEntity = null;
          }
          ArrayList<SolutionsEntity> _tmpMSolutionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfQuizId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfQuizId);
            _tmpMSolutionsCollection_1 = _collectionMSolutions.get(_tmpKey_2);
          }
          // A quiz with no matching child rows gets an empty list, never null; the same holds for
          // the cell-data list below.
          if (_tmpMSolutionsCollection_1 == null) {
            _tmpMSolutionsCollection_1 = new ArrayList<SolutionsEntity>();
          }
          ArrayList<QuizDataEntity> _tmpMQuizDataCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfQuizId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfQuizId);
            _tmpMQuizDataCollection_1 = _collectionMQuizData.get(_tmpKey_3);
          }
          if (_tmpMQuizDataCollection_1 == null) {
            _tmpMQuizDataCollection_1 = new ArrayList<QuizDataEntity>();
          }
          _result = new Quiz();
          _result.setQuizEntity(_tmpQuizEntity);
          _result.setSolutionsEntities(_tmpMSolutionsCollection_1);
          _result.setQuizDataEntities(_tmpMQuizDataCollection_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful only once the result is fully built; the cursor is
        // closed in the inner finally before endTransaction runs in the outer one.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnsweredQuizData(List<Integer> ids) {
    // The IN list needs one placeholder per id, so the SQL is built on each call and cannot use a
    // shared statement. For example, ids [4, 7, 9] give IN(?,?,?) bound to 4, 7 and 9.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE m_quiz_data SET isAnswered = 1 WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, and id IN (NULL) is never true, so that entry updates no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the m_solutions rows whose quizId equals that list's key. The
   * lists are changed in place, so the caller reads the results from its own map.
   */
  private void __fetchRelationshipmSolutionsAscomGalverixDbEntitySolutionsEntity(
      LongSparseArray<ArrayList<SolutionsEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, keys are copied into chunks of exactly
    // MAX_BIND_PARAMETER_CNT, and each full chunk is handled by a recursive call. Any leftover
    // partial chunk is sent after the loop; with a limit of 999, 2000 keys go out as 999, 999 and
    // 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SolutionsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SolutionsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the references to the value lists are copied, so rows that the recursive call adds
        // land in the caller's original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmSolutionsAscomGalverixDbEntitySolutionsEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SolutionsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmSolutionsAscomGalverixDbEntitySolutionsEntity(_tmpInnerMap);
      }
      // Return here so the oversized key set itself is never bound into a single query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `solutionId`,`solution`,`quizId`,`isAnswered` FROM `m_solutions` WHERE `quizId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the key placeholders, so the argument count equals the number
    // of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 when the column is absent; in that case the helper returns early
      // and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "quizId");
      if(_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionId");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose quizId is not a requested key are skipped; rows for a requested key are
          // appended in the order the cursor returns them.
          final ArrayList<SolutionsEntity> _tmpMember = _map.get(_tmpKey);
          if (_tmpMember != null) {
            final SolutionsEntity _item_1;
            _item_1 = new SolutionsEntity();
            final Integer _tmpSolutionId;
            // solutionId is read as a boxed Integer, so a NULL column stays null instead of
            // becoming a number.
            if (_cursor.isNull(_cursorIndexOfSolutionId)) {
              _tmpSolutionId = null;
            } else {
              _tmpSolutionId = _cursor.getInt(_cursorIndexOfSolutionId);
            }
            _item_1.setSolutionId(_tmpSolutionId);
            _item_1.setSolution(_cursor.getString(_cursorIndexOfSolution));
            _item_1.setQuizId(_cursor.getInt(_cursorIndexOfQuizId));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnswered) != 0;
            _item_1.setAnswered(_tmp);
            _tmpMember.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Does the same batching and in-place filling as the solutions helper, but for m_quiz_data rows
   * mapped to QuizDataEntity.
   */
  private void __fetchRelationshipmQuizDataAscomGalverixDbEntityQuizDataEntity(
      LongSparseArray<ArrayList<QuizDataEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<QuizDataEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<QuizDataEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmQuizDataAscomGalverixDbEntityQuizDataEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<QuizDataEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmQuizDataAscomGalverixDbEntityQuizDataEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`quizId`,`rowNo`,`columnNo`,`data`,`isAnswered`,`isRewarded`,`positionAmongSolutions` FROM `m_quiz_data` WHERE `quizId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the quizId column is absent the helper returns early and every cell-data list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "quizId");
      if(_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfRowNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNo");
      final int _cursorIndexOfColumnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNo");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
      final int _cursorIndexOfIsRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRewarded");
      final int _cursorIndexOfPositionAmongSolutions = CursorUtil.getColumnIndexOrThrow(_cursor, "positionAmongSolutions");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only quizIds that were registered as keys have a list, so rows for any other quiz are
          // skipped.
          final ArrayList<QuizDataEntity> _tmpMember = _map.get(_tmpKey);
          if (_tmpMember != null) {
            final QuizDataEntity _item_1;
            _item_1 = new QuizDataEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            _item_1.setQuizId(_cursor.getInt(_cursorIndexOfQuizId));
            _item_1.setRowNo(_cursor.getInt(_cursorIndexOfRowNo));
            _item_1.setColumnNo(_cursor.getInt(_cursorIndexOfColumnNo));
            final Character _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              // The stored integer code is narrowed back to char, undoing the write path; for
              // example, 65 becomes 'A'. A NULL column stays null.
              _tmpData = (char) _cursor.getInt(_cursorIndexOfData);
            }
            _item_1.setData(_tmpData);
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnswered) != 0;
            _item_1.setAnswered(_tmp);
            final boolean _tmp_1;
            // isRewarded is decoded with the same != 0 rule as isAnswered, so any nonzero stored
            // value reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRewarded) != 0;
            _item_1.setRewarded(_tmp_1);
            _item_1.setPositionAmongSolutions(_cursor.getInt(_cursorIndexOfPositionAmongSolutions));
            _tmpMember.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

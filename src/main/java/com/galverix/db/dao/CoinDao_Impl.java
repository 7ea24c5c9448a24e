/*
 * Implements CoinDao on a RoomDatabase. insert runs a prepared INSERT inside its own transaction,
 * and getCoinCount runs a one-column query and maps its first row, if there is one, to an Integer.
 */
package com.galverix.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galverix.db.entity.CoinEntity;

public final class CoinDao_Impl implements CoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCoinEntity;

  public CoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinEntity = new EntityInsertionAdapter<CoinEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw from the statement, so insert never reaches
        // setTransactionSuccessful and endTransaction rolls the row back.
        return "INSERT OR ABORT INTO `t_coins`(`id`,`coinCount`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoinEntity value) {
        // id is a boxed value; binding NULL explicitly avoids unboxing a null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCoinCount());
        stmt.bindLong(3, value.getDate());
      }
    };
  }

  @Override
  public void insert(CoinEntity coinEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinEntity.insert(coinEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer getCoinCount() {
    final String _sql = "SELECT coinCount FROM t_coins ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      // Returns null both when the table is empty and when the newest row's coinCount is NULL, so
      // a caller cannot tell these cases apart.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally happen even if reading throws; the
      // released query object must not be used again.
      _cursor.close();
      _statement.release();
    }
  }
}

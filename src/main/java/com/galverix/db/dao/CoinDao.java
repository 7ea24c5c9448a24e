/*
 * Declares Room access to the t_coins table: adding one coin record, and reading the coinCount of
 * the row with the latest date.
 */
package com.galverix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.galverix.db.entity.CoinEntity;

@Dao
public interface CoinDao {

    @Insert
    void insert(CoinEntity coinEntity);

    @Query("SELECT coinCount FROM t_coins ORDER BY date DESC LIMIT 1")
    Integer getCoinCount();
}

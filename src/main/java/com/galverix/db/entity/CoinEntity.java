package com.galverix.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One coin balance, stamped with the epoch milliseconds it was stored at. The latest row is the
 * current balance.
 */
@Entity(tableName = "t_coins")
public class CoinEntity {

    // Left null before insert so SQLite assigns the id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    private Integer id;
    private int coinCount;
    private long date;

    public Integer getId() {
        return id;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}

/*
 * Declares the Room database at schema version 1, with the schema not exported. The five listed
 * entity classes become tables, and the three abstract getters hand out the DAOs that Room's
 * implementation class builds.
 */
package com.galverix.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.galverix.db.dao.CoinDao;
import com.galverix.db.dao.QuizDao;
import com.galverix.db.dao.SolutionsDao;
import com.galverix.db.entity.CoinEntity;
import com.galverix.db.entity.QuizDataEntity;
import com.galverix.db.entity.QuizEntity;
import com.galverix.db.entity.RewardedSolutionsEntity;
import com.galverix.db.entity.SolutionsEntity;

@Database(entities = {QuizEntity.class, SolutionsEntity.class, RewardedSolutionsEntity.class, QuizDataEntity.class, CoinEntity.class}, version = 1, exportSchema = false)
abstract public class AppDatabase extends RoomDatabase {
    public abstract QuizDao quizDao();
    public abstract SolutionsDao solutionsDao();
    public abstract CoinDao coinDao();
}

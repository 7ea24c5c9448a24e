/*
 * Declares Room access to the solution tables: bulk insert of solutions, marking a solution
 * answered by quiz id and text, recording a rewarded solution, and listing the rewarded rows for
 * one solution id.
 */
package com.galverix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.galverix.db.entity.RewardedSolutionsEntity;
import com.galverix.db.entity.SolutionsEntity;

import java.util.List;

@Dao
public interface SolutionsDao {

    @Insert
    void insertAll(List<SolutionsEntity> solutionsEntities);

    /**
     * Matches on both quizId and the exact solution text, so the same text in another quiz is left
     * unchanged.
     */
    @Query("UPDATE m_solutions SET isAnswered = 1 WHERE quizId =:id  AND solution =:solution")
    void updateAnsweredSolution(int id, String solution);

    @Insert
    void insertRewardedSolution(RewardedSolutionsEntity rewardedSolutionsEntity);

    @Query("SELECT * FROM m_rewarded_solution WHERE solutionId =:solutionId ")
    List<RewardedSolutionsEntity> getRewardedSolutionEntities(Integer solutionId);

}

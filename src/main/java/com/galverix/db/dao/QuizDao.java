/*
 * Declares Room operations on the quiz tables: bulk inserts of quizzes and their cell data, a
 * check for whether any quiz exists, loading one unanswered quiz with its related rows, and flag
 * updates that mark quizzes or cells as answered or rewarded.
 */
package com.galverix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.galverix.db.entity.Quiz;
import com.galverix.db.entity.QuizDataEntity;
import com.galverix.db.entity.QuizEntity;

import java.util.List;

@Dao
public interface QuizDao {

    @Insert
    void insertAllQuiz(List<QuizEntity> quizList);

    @Insert
    void insertAllQuizData(List<QuizDataEntity> quizDataEntities);

    @Query("SELECT COUNT(quizId)>0 FROM m_quiz")
    boolean isQuizInserted();

    /**
     * The quiz row and its related rows are read by separate queries, so the transaction keeps
     * them consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM m_quiz WHERE isAnswered = 0 LIMIT 1")
    Quiz getUnAnsweredQuiz();


    @Query("UPDATE m_quiz SET isAnswered = 1 WHERE quizId =:quizId")
    void updateAnsweredQuiz(int quizId);

    @Query("UPDATE m_quiz_data SET isAnswered = 1 WHERE id IN (:ids)")
    void updateAnsweredQuizData(List<Integer> ids);

    @Query("UPDATE m_quiz_data SET isRewarded = 1 WHERE id =:id ")
    void updateRewardedQuizData(int id);

}

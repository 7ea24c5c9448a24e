/*
 * Passes each UI request straight to the injected Repository. It returns the repository's LiveData
 * for database setup, the unanswered quiz and the coin count, and forwards every update or insert
 * with no extra logic.
 */
package com.galverix.db.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galverix.db.entity.Quiz;
import com.galverix.db.entity.RewardedSolutionsEntity;
import com.galverix.db.repository.Repository;

import java.util.List;

import javax.inject.Inject;

public class GalveRixViewModel extends ViewModel {

    /**
     * Set once in the constructor and used by every method, so a null repository would make each
     * call throw NullPointerException.
     */
    private Repository repository;

    @Inject
    GalveRixViewModel(Repository repository) {
        this.repository = repository;
    }

    public MutableLiveData<Boolean> initializeDatabase() {
        return repository.initializeDatabase();
    }

    public MutableLiveData<Quiz> getUnAnsweredQuiz() {
        return repository.getUnAnsweredQuiz();
    }

    public void updateAnsweredQuizData(List<Integer> quizDataIds) {
        repository.updateAnsweredQuizData(quizDataIds);
    }

    public void updateAnsweredQuiz(int quizId) {
        repository.updateAnsweredQuiz(quizId);
    }

    public void updateAnsweredSolution(int quizId, String solution) {
        repository.updateAnsweredSolution(quizId, solution);
    }

    public MutableLiveData<Integer> getCoinCount() {
        return repository.getCoinCount();
    }

    public void insertRewardedSolution(RewardedSolutionsEntity rewardedSolutionsEntity) {
        repository.insertRewardedSolution(rewardedSolutionsEntity);
    }

    public void updateRewardedQuizData(int quizDataId) {
        repository.updateRewardedQuizData(quizDataId);
    }

    public void updateCoinCount(int coinCount) {
        repository.updateCoinCount(coinCount);
    }
}

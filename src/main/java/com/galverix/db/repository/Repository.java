/*
 * Wraps the Room DAOs so that every public read and write runs on the disk I/O executor rather
 * than on the caller's thread. Reads return a fresh MutableLiveData that the background task fills
 * once with postValue, so results arrive later. Writes return nothing and give the caller no
 * completion signal. Seeding walks four puzzle sets, each with up to two stages. Loading a quiz
 * also derives its solution strings and, for each solution, the letter positions already rewarded.
 */
package com.galverix.db.repository;

import androidx.lifecycle.MutableLiveData;

import com.galverix.AppExecutors;
import com.galverix.db.AppDatabase;
import com.galverix.db.DataGenerator;
import com.galverix.db.Puzzles;
import com.galverix.db.PuzzlesPart1;
import com.galverix.db.PuzzlesPart2;
import com.galverix.db.PuzzlesPart3;
import com.galverix.db.PuzzlesPart4;
import com.galverix.db.entity.CoinEntity;
import com.galverix.db.entity.Quiz;
import com.galverix.db.entity.RewardedSolutionsEntity;
import com.galverix.db.entity.SolutionsEntity;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per component; it keeps no state besides the two injected references.
 */
@Singleton
public class Repository {
    private AppDatabase database;
    private AppExecutors executors;

    @Inject
    Repository(AppDatabase db, AppExecutors executors) {
        this.database = db;
        this.executors = executors;
    }

    /**
     * Seeds puzzles and coins only when no quiz is stored yet. Posts true if data was inserted by
     * this call and false if it already existed. Each call posts to a new LiveData of its own, so
     * observe the instance that is returned.
     */
    public MutableLiveData<Boolean> initializeDatabase() {
        MutableLiveData<Boolean> isDbInitialized = new MutableLiveData<>();
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The whole seed is skipped as soon as any quiz row exists, so coins are not
                // seeded again either.
                if (!database.quizDao().isQuizInserted()) {
                    DataGenerator generator = new DataGenerator();
                    initializeData(generator, new PuzzlesPart1());
                    initializeData(generator, new PuzzlesPart2());
                    initializeData(generator, new PuzzlesPart3());
                    initializeData(generator, new PuzzlesPart4());
                    // Coins are inserted only after all four puzzle sets, and true is posted only
                    // after both steps.
                    database.coinDao().insert(generator.getCoinData());
                    isDbInitialized.postValue(true);
                } else
                    isDbInitialized.postValue(false);
            }
        });
        return isDbInitialized;
    }

    /**
     * Only the quiz array of a stage is checked for null; when it is present, its data and
     * solution arrays are passed on as they are. Either stage can be present without the other.
     */
    private void initializeData(DataGenerator generator, Puzzles puzzles) {
        if (puzzles.getQuizStage1() != null)
            initializeStageData(generator, puzzles.getQuizStage1(), puzzles.getQuizDataStage1(), puzzles.getSolutionsStage1());
        if (puzzles.getQuizStage2() != null)
            initializeStageData(generator, puzzles.getQuizStage2(), puzzles.getQuizDataStage2(), puzzles.getSolutionsStage2());
    }

    /**
     * DataGenerator turns each raw Object[][] table into an entity list just before the matching
     * DAO insert.
     */
    private void initializeStageData(DataGenerator generator, Object[][] quizStage, Object[][] quizDataStage, Object[][] solutionsStage) {
        database.quizDao().insertAllQuiz(generator.getQuizList(quizStage));
        database.quizDao().insertAllQuizData(generator.getQuizDataList(quizDataStage));
        database.solutionsDao().insertAll(generator.getSolutions(solutionsStage));
    }

    public MutableLiveData<Quiz> getUnAnsweredQuiz() {
        MutableLiveData<Quiz> quiz = new MutableLiveData<>();
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Quiz loadedQuiz = database.quizDao().getUnAnsweredQuiz();
                // When no unanswered quiz remains, the null falls through to postValue, so
                // observers must handle a null quiz.
                if (loadedQuiz != null) {
                    // Duplicate solution strings collapse in the set; for example, two solutions
                    // both "CAT" give a set of one.
                    Set<String> solutionSet = new HashSet<>();
                    for (SolutionsEntity solutionsEntity : loadedQuiz.getSolutionsEntities())
                        solutionSet.add(solutionsEntity.getSolution());
                    loadedQuiz.setSolutionSet(solutionSet);
                    // Runs one rewarded-solution query per solution, on this same background
                    // thread, before the quiz is posted.
                    setRewardedSolutionLettersPosition(loadedQuiz.getSolutionsEntities());
                }
                quiz.postValue(loadedQuiz);
            }
        });
        return quiz;
    }

    private void setRewardedSolutionLettersPosition(List<SolutionsEntity> solutionsEntities) {
        for (SolutionsEntity solutionsEntity : solutionsEntities) {
            // Stays null for a solution with no rewarded rows instead of becoming an empty set, so
            // readers must null-check it; rows with indexes 0 and 2 give {0, 2}.
            Set<Integer> rewardedPositionSet = null;
            for (RewardedSolutionsEntity rewardedSolutionsEntity : database.solutionsDao().getRewardedSolutionEntities(solutionsEntity.getSolutionId())) {
                if (rewardedPositionSet == null)
                    rewardedPositionSet = new HashSet<>();
                rewardedPositionSet.add(rewardedSolutionsEntity.getSolutionIndex());
            }
            solutionsEntity.setRewardedPositionSet(rewardedPositionSet);
        }
    }

    /**
     * Queued and forgotten: neither a result nor an error reaches the caller.
     */
    public void updateAnsweredQuizData(List<Integer> idList) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.quizDao().updateAnsweredQuizData(idList);
            }
        });
    }

    public void updateAnsweredQuiz(int quizId) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.quizDao().updateAnsweredQuiz(quizId);
            }
        });
    }

    public void updateRewardedQuizData(int id) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.quizDao().updateRewardedQuizData(id);
            }
        });
    }

    public void updateAnsweredSolution(int quizId, String solution) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.solutionsDao().updateAnsweredSolution(quizId, solution);
            }
        });
    }

    /**
     * Each call runs one query and posts one value; the returned LiveData does not follow later
     * coin changes.
     */
    public MutableLiveData<Integer> getCoinCount() {
        MutableLiveData<Integer> coinCount = new MutableLiveData<>();
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                coinCount.postValue(database.coinDao().getCoinCount());
            }
        });
        return coinCount;
    }

    public void insertRewardedSolution(RewardedSolutionsEntity entity) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.solutionsDao().insertRewardedSolution(entity);
            }
        });
    }

    /**
     * Reads the current total and inserts a CoinEntity with the sum and the current time, both
     * inside one background task; for example, a total of 50 and a count of -10 insert 40.
     */
    public void updateCoinCount(int count) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Integer previousCount = database.coinDao().getCoinCount();
                CoinEntity coinEntity = new CoinEntity();
                coinEntity.setDate(new Date().getTime());
                coinEntity.setCoinCount(previousCount + count);
                database.coinDao().insert(coinEntity);
            }
        });
    }

}

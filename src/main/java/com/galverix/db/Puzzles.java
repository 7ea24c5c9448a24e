/*
 * Supplies solution, quiz and quiz-data rows for two stages through its six getters.
 */
package com.galverix.db;

public interface Puzzles {

    /**
     * Interface fields are implicitly static final, so these stay null.
     */
    Object[][] solutionsStage1 = null;
    Object[][] quizStage1 = null;
    Object[][] quizDataStage1 = null ;

    Object[][] solutionsStage2 = null;
    Object[][] quizStage2 = null;
    Object[][] quizDataStage2 = null;

    Object[][] getSolutionsStage1();
    Object[][] getQuizStage1();
    Object[][] getQuizDataStage1();

    Object[][] getSolutionsStage2();
    Object[][] getQuizStage2();
    Object[][] getQuizDataStage2();


}

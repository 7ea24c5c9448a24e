/*
 * Turns raw Object[][] puzzle rows into Room entities, one entity per inner array, with every
 * answered and rewarded flag set to false. It also builds the starting coin record. Each public
 * list method hands each row to a private mapper that reads fixed positions.
 */
package com.galverix.db;

import com.galverix.db.entity.CoinEntity;
import com.galverix.db.entity.QuizDataEntity;
import com.galverix.db.entity.QuizEntity;
import com.galverix.db.entity.SolutionsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataGenerator {

    public List<SolutionsEntity> getSolutions(Object[][] solutions){

        // An empty outer array gives an empty list, and a null outer array throws when the loop
        // starts.
        List<SolutionsEntity> listSolutions = new ArrayList<>();

        for (Object[] solution: solutions) {
            listSolutions.add(getSolution(solution));
        }

        return listSolutions;
    }

    /**
     * Row layout is [quizId as Integer, solution text]. A value of the wrong type throws
     * ClassCastException, and a null at position 0 throws NullPointerException on unboxing.
     */
    private SolutionsEntity getSolution(Object[] objects){
        SolutionsEntity solution = new SolutionsEntity();
        solution.setQuizId((int)objects[0]);
        solution.setSolution((String)objects[1]);
        solution.setAnswered(false);
        return solution;
    }


    public List<QuizEntity> getQuizList(Object[][] quizObjects){

        List<QuizEntity> quizEntities = new ArrayList<>();

        for (Object[] objs: quizObjects) {
            quizEntities.add(getQuiz(objs));
        }

        return quizEntities;
    }

    /**
     * Row layout is [quizId, level, info, size]. info may be null, but the three int positions may
     * not.
     */
    private QuizEntity getQuiz(Object[] objects){
        QuizEntity quiz = new QuizEntity();
        quiz.setQuizId((int)objects[0]);
        quiz.setLevel((int)objects[1]);
        quiz.setInfo((String) objects[2]);
        quiz.setSize((int)objects[3]);
        quiz.setAnswered(false);
        return quiz;
    }


    public List<QuizDataEntity> getQuizDataList(Object[][] quizDataList){

        List<QuizDataEntity> entities = new ArrayList<>();

        for (Object[] object: quizDataList) {
            entities.add(getQuizData(object));
        }

        return entities;

    }

    private QuizDataEntity getQuizData(Object[] objects){
        QuizDataEntity quizDataEntity = new QuizDataEntity();

        quizDataEntity.setQuizId((int)objects[0]);
        quizDataEntity.setRowNo((int)objects[1]);
        quizDataEntity.setColumnNo((int)objects[2]);
        // Keeps only the first character of the String at position 3, so "AB" stores 'A', and an
        // empty string throws StringIndexOutOfBoundsException. Row layout is [quizId, rowNo,
        // columnNo, text, positionAmongSolutions].
        quizDataEntity.setData(((String)objects[3]).charAt(0));
        quizDataEntity.setPositionAmongSolutions((int)objects[4]);

        quizDataEntity.setAnswered(false);
        quizDataEntity.setRewarded(false);

        return quizDataEntity;
    }

    public CoinEntity getCoinData(){
        CoinEntity coin = new CoinEntity();
        // Starting balance is 200 coins, stamped with the current time in epoch milliseconds.
        coin.setCoinCount(200);
        coin.setDate(new Date().getTime());
        return coin;
    }

}

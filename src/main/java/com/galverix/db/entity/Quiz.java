/*
 * Holds one quiz row together with the solution rows and data rows that share its quizId, in the
 * shape Room loads from a relation query.
 */
package com.galverix.db.entity;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.List;
import java.util.Set;

public class Quiz {

    /**
     * Room flattens the QuizEntity columns into this object, so its quizId is the parent key that
     * both relations match on.
     */
    @Embedded
    private QuizEntity quizEntity;

    @Relation(entity = SolutionsEntity.class,parentColumn = "quizId",entityColumn = "quizId")
    private List<SolutionsEntity> solutionsEntities;

    @Relation(entity = QuizDataEntity.class,parentColumn = "quizId",entityColumn = "quizId")
    private List<QuizDataEntity> quizDataEntities;

    @Ignore
    private Set<String> solutionSet;

    public QuizEntity getQuizEntity() {
        return quizEntity;
    }

    public void setQuizEntity(QuizEntity quizEntity) {
        this.quizEntity = quizEntity;
    }

    public List<SolutionsEntity> getSolutionsEntities() {
        return solutionsEntities;
    }

    public void setSolutionsEntities(List<SolutionsEntity> solutionsEntities) {
        this.solutionsEntities = solutionsEntities;
    }

    public List<QuizDataEntity> getQuizDataEntities() {
        return quizDataEntities;
    }

    public void setQuizDataEntities(List<QuizDataEntity> quizDataEntities) {
        this.quizDataEntities = quizDataEntities;
    }

    public Set<String> getSolutionSet() {
        return solutionSet;
    }

    public void setSolutionSet(Set<String> solutionSet) {
        this.solutionSet = solutionSet;
    }
}

package com.galverix.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Set;

/**
 * quizId must match an existing quiz row or the insert fails. The solutionsIndex index serves the
 * quizId lookups behind Quiz's relation.
 */
@Entity(tableName = "m_solutions", foreignKeys = @ForeignKey(entity = QuizEntity.class, parentColumns = "quizId", childColumns = "quizId"), indices = {@Index(value = "quizId", name = "solutionsIndex")})
public class SolutionsEntity {

    // Left null before insert so SQLite assigns the id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    private Integer solutionId;
    private String solution;
    private int quizId;
    private boolean isAnswered;

    /**
     * Neither stored nor loaded by Room. The repository fills it with the hinted letter positions,
     * and leaves it null when there are none.
     */
    @Ignore
    private Set<Integer> rewardedPositionSet;

    public Integer getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(Integer solutionId) {
        this.solutionId = solutionId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public Set<Integer> getRewardedPositionSet() {
        return rewardedPositionSet;
    }

    public void setRewardedPositionSet(Set<Integer> rewardedPositionSet) {
        this.rewardedPositionSet = rewardedPositionSet;
    }
}

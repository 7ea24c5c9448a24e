package com.galverix.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One puzzle. quizId comes from the puzzle data, so it is not generated.
 */
@Entity(tableName = "m_quiz")
public class QuizEntity {

    @PrimaryKey
    private int quizId;
    private int level;
    private boolean isAnswered;
    private String info;
    // Rows and columns of the letter grid.
    private int size;

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

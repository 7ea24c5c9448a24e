/*
 * Maps one row of m_quiz_data, which holds a single Character at a row and column position for a
 * quiz, along with answered and rewarded flags and a position among solutions. Each row must point
 * at an existing quiz through the quizId foreign key. The dataIndex index backs lookups of a
 * quiz's rows by quizId.
 */
package com.galverix.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "m_quiz_data", foreignKeys = @ForeignKey(entity = QuizEntity.class, parentColumns = "quizId", childColumns = "quizId"), indices = {@Index(value = "quizId", name = "dataIndex")})
public class QuizDataEntity {

    // Left null before insert so SQLite assigns the next id, and the INTEGER affinity keeps the
    // column numeric.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    private Integer id;
    private int quizId;
    private int rowNo;
    private int columnNo;
    // Boxed so that a cell can hold no character at all, which a primitive char could not.
    private Character data;
    private boolean isAnswered;
    private boolean isRewarded;
    private int positionAmongSolutions;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public int getRowNo() {
        return rowNo;
    }

    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    public int getColumnNo() {
        return columnNo;
    }

    public void setColumnNo(int columnNo) {
        this.columnNo = columnNo;
    }

    public Character getData() {
        return data;
    }

    public void setData(Character data) {
        this.data = data;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    public int getPositionAmongSolutions() {
        return positionAmongSolutions;
    }

    public void setPositionAmongSolutions(int positionAmongSolutions) {
        this.positionAmongSolutions = positionAmongSolutions;
    }
}

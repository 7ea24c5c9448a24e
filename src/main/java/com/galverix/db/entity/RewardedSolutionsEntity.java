/*
 * Maps one row of m_rewarded_solution, which links a solution by solutionId with an index value.
 * The foreign key requires that solutionId to exist in m_solutions, and the rewardSolutionsIndex
 * index backs lookups by solutionId.
 */
package com.galverix.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "m_rewarded_solution",foreignKeys = @ForeignKey(entity = SolutionsEntity.class, parentColumns = "solutionId", childColumns = "solutionId"), indices = {@Index(value = "solutionId", name = "rewardSolutionsIndex")})
public class RewardedSolutionsEntity {

    // Leave this null when inserting so SQLite assigns a new id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    private Integer id;
    private int solutionId;
    private int solutionIndex;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    public int getSolutionIndex() {
        return solutionIndex;
    }

    public void setSolutionIndex(int solutionIndex) {
        this.solutionIndex = solutionIndex;
    }
}

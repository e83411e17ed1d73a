/*
 * Holds three lists of integer identifiers grouped by phase of the season: before planting, during
 * the season and after harvest.
 */
package com.obvolia.ops.data.model.cropplan;

import java.util.ArrayList;
import java.util.List;

public class AppMixesBySeasonTable {

    /**
     * Each list starts empty, so a getter returns null only after a setter has been given null.
     * Getters return the stored list itself, so a caller that adds to it changes this table.
     * Setters keep the reference they are given.
     */
    private List<Integer> prePlanting = new ArrayList<>();
    private List<Integer> inSeason = new ArrayList<>();
    private List<Integer> postHarvest = new ArrayList<>();

    public List<Integer> getPrePlanting() {
        return prePlanting;
    }

    public void setPrePlanting(List<Integer> prePlanting) {
        this.prePlanting = prePlanting;
    }

    public List<Integer> getInSeason() {
        return inSeason;
    }

    public void setInSeason(List<Integer> inSeason) {
        this.inSeason = inSeason;
    }

    public List<Integer> getPostHarvest() {
        return postHarvest;
    }

    public void setPostHarvest(List<Integer> postHarvest) {
        this.postHarvest = postHarvest;
    }
}

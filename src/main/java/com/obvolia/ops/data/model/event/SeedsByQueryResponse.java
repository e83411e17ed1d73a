package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a seed search; the list is null when the JSON leaves it out.
 */
public class SeedsByQueryResponse {

    @SerializedName("seeds")
    @Expose
    private List<Seed> seeds;

    public List<Seed> getSeeds() {
        return seeds;
    }
}

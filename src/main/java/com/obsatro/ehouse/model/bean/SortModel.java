/*
 * Adds its own name and letter fields to SortBean. Its sort-letter accessors use mLetter, so the
 * inherited mSortLetter stays unset.
 */
package com.obsatro.ehouse.model.bean;

public class SortModel extends SortBean{

    private String mName;
    private String mLetter;

    public void setSortName(String name) {
        this.mName = name;
    }

    public String getSortName() {
        return this.mName;
    }

    public void setSortLetter(String letter) {
        this.mLetter = letter;
    }

    public String getSortLetter() {
        return this.mLetter;
    }
}

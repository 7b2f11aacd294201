/*
 * Plain holder for sort data: a sort letter, a spelling and an initial, each stored and returned
 * unchanged. getSortName has no field behind it and returns null unless a subclass overrides it.
 */
package com.obsatro.ehouse.model.bean;

public class SortBean {

    private String mSortLetter;
    private String mSpelling;
    private String mInitial;


    public void setSortLetter(String sortLetter) {
        this.mSortLetter = sortLetter;
    }

    public String getSortLetter() {
        return mSortLetter;
    }

    public void setSpelling(String spelling) {
        this.mSpelling = spelling;
    }

    public String getSpelling() {
        return this.mSpelling;
    }

    public String getInitial() {
        return mInitial;
    }

    public void setInitial(String mInitial) {
        this.mInitial = mInitial;
    }


    public String getSortName() {
        return null;
    }
}

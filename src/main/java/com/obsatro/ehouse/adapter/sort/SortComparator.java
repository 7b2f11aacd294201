/*
 * Orders SortBean items by sort letter with the "#" group after every letter group, breaking ties
 * within a group by comparing initials as strings. A null bean or null sort letter on either side
 * compares as equal, as does a tie where either initial is null.
 */
package com.obsatro.ehouse.adapter.sort;

import com.obsatro.ehouse.model.bean.SortBean;

import java.util.Comparator;

/**
 * 快速索引比较器
 */

public class SortComparator implements Comparator<SortBean>{

    @Override
    public int compare(SortBean lhs, SortBean rhs) {
        int ret = 0;
        if(lhs!=null&&rhs!=null&&lhs.getSortLetter()!=null&&rhs.getSortLetter()!=null){
            if ("#".equals(lhs.getSortLetter()) && !"#".equals(rhs.getSortLetter())) {
                ret = 1;
            } else if (!"#".equals(lhs.getSortLetter()) && "#".equals(rhs.getSortLetter())) {
                ret = -1;
            } else {
                ret = lhs.getSortLetter().compareTo(rhs.getSortLetter());
                if(ret==0){
                    if(lhs.getInitial()!=null&&rhs.getInitial()!=null){
                        ret = lhs.getInitial().compareTo(rhs.getInitial());
                    }
                }
            }
        }
        return ret;
    }
}

/*
 * Feeds a ListView with SortBean items grouped under an upper-case first letter, with a "#" group
 * placed last, and supports letter-bar jumps and text search. setList runs fillData to fill each
 * bean's spelling, initial and sort letter, keeps the result as the source list and sorts it with
 * SortComparator. searchList builds the visible list from that source through filterData and
 * searchPicker. getView, getLetters and the SectionIndexer methods all read the visible list, and
 * a section here is the character code of a sort letter rather than an index into getSections.
 * isFirst decides where a letter header is drawn by comparing a position with the first position
 * of its letter.
 */
package com.obsatro.ehouse.adapter.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.SortBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 快速索引列表适配器
 */
public class SortBaseAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Visible list: either the source list itself or a filtered copy of it.
     */
    private List<SortBean> mList;
    /**
     * Full list built by fillData; every search starts from it, so a narrower query never loses
     * items removed by an earlier one.
     */
    private List<SortBean> mSourceList;
    private Context mContext;
    /**
     * Optional; scrollToLetter and searchList move the selection only when it is non-null.
     */
    private ListView mListView;
    private SortComparator mSortComparator;

    public SortBaseAdapter(Context context,ListView listView) {
        mContext = context;
        mListView = listView;
        mSortComparator = new SortComparator();
    }

    public void setList(List<? extends SortBean> list) {
        // fillData drops null entries and returns null for a null or empty list, so getCount then
        // reports 0.
        mSourceList = fillData(list);
        // Both fields share one list, so the sort below also orders the source that later searches
        // filter.
        mList = mSourceList;
        if(mList!=null) {
            Collections.sort(mList, mSortComparator);
        }
        notifyDataSetChanged();
    }

    public void searchList(String str){
        // A null or empty query gives back the source list itself, which restores the full sorted
        // contents.
        mList = filterData(mSourceList, str);
        if(mList!=null){
            Collections.sort(mList, mSortComparator);
        }
        notifyDataSetChanged();
        if(mListView!=null){
            // Jumps to the top so the first match is visible after the list changes.
            mListView.setSelection(0);
        }
    }

    public void scrollToLetter(String key){
        if(key!=null&&!key.equals("")){
            // The first character doubles as the section code, e.g. key "B" gives 66, which
            // matches items whose sort letter starts with 'B'; -1 means no such group, so nothing
            // scrolls.
            int position = getPositionForSection(key.charAt(0));
            if(position!=-1&&mListView!=null){
                mListView.setSelection(position);
            }
        }
    }

    /**
     * Collects the letters of the visible groups in list order, one per group, for an index bar;
     * returns null rather than an empty array when nothing is shown.
     */
    public String[] getLetters(){
        String[] letters = null;
        if(mList!=null&&mList.size()!=0){
            List<String> letterlist = new ArrayList<>();
            SortBean info;
            for(int i=0;i<mList.size();i++){
                info = mList.get(i);
                if(info==null){
                    continue;
                }
                // Only a group's first item adds its letter, so each letter appears once, e.g.
                // sorted letters A, A, B, # yield A, B, #.
                if(isFirst(i)){
                    letterlist.add(info.getSortLetter());
                }
            }
            letters = letterlist.toArray(new String[letterlist.size()]);
        }
        return letters;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList==null?null:mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row layout must contain tv_letter and tv_name; a recycled row reuses the holder
        // stored in its tag instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_sort, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_letter = (TextView) convertView.findViewById(R.id.tv_letter);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /**
         * show the letter only on the first item of each section
         */
        SortBean info = mList.get(position);
        if (info != null) {
            // The GONE branch matters because a recycled row may still show the header of the
            // position it held before.
            if(isFirst(position)){
                viewHolder.tv_letter.setVisibility(View.VISIBLE);
                viewHolder.tv_letter.setText(info.getSortLetter());
            }else{
                viewHolder.tv_letter.setVisibility(View.GONE);
            }
            viewHolder.tv_name.setText(info.getSortName());
        }

        return convertView;
    }

    public final class ViewHolder {
        private TextView tv_letter;
        private TextView tv_name;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * get first position group using sectionIndex
     *
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan of the visible list, so the answer is the first index of that letter, e.g.
        // in A, B, B, # the section 'B' gives 1.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = mList.get(i).getSortLetter().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * get first char of the sort letter at position
     *
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code, not a section index, to match what getPositionForSection
        // expects.
        return mList.get(position).getSortLetter().charAt(0);
    }

    /**
     * fill spelling, initial and sort letter of each item
     *
     */

    private List<SortBean> fillData(List<? extends SortBean> list) {
        List<SortBean> tlist = null;
        if(list!=null&&list.size()>=1){
            SortBean info;
            tlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                info = list.get(i);
                if(info==null){
                    continue;
                }
                // Spelling and initial are computed from the sort name only when no spelling was
                // supplied; array[0] becomes the spelling and array[1] the initial.
                String spelling = info.getSpelling();
                if(spelling==null||spelling.equals("")){
                    String[] array = CharacterParser.getInstance().getSpellingInitial(info.getSortName());
                    if(array!=null){
                        info.setSpelling(array[0]);
                        info.setInitial(array[1]);
                    }
                }
                String sortLetter = null;
                spelling = info.getSpelling();
                if(spelling!=null&&!spelling.equals("")){
                    // The group letter is the first spelling character upper-cased, e.g. "beijing"
                    // gives "B".
                    sortLetter = spelling.substring(0, 1).toUpperCase();
                }
                // validate character
                if (sortLetter != null && sortLetter.matches("[A-Z]")) {
                    info.setSortLetter(sortLetter);
                } else {
                    // A missing spelling or a first character outside A to Z, such as the "3" of
                    // "3d", falls into the "#" group, so every kept bean ends with a non-null sort
                    // letter.
                    info.setSortLetter("#");
                }
                tlist.add(info);
            }
        }
        return tlist;
    }
    /**
     * filter Data
     */

    private List<SortBean> filterData(List<SortBean> list, String filterStr) {
        List<SortBean> tlist = null;
        // Filtering runs only for a non-empty source and a non-empty query; otherwise the else
        // branch returns the source list unchanged, which may be null.
        if (list != null && list.size() >= 1&& filterStr != null&&!filterStr.equals("")){
            String[] array;
            tlist = new ArrayList<>();
            for(SortBean bean:list){
                if(bean==null){
                    continue;
                }
                String spelling = bean.getSpelling();
                if(spelling==null||spelling.equals("")){
                    array = CharacterParser.getInstance().getSpellingInitial(bean.getSortName());
                    if(array!=null){
                        bean.setSpelling(array[0]);
                        bean.setInitial(array[1]);
                    }
                }else{
                    // A bean with a spelling but no initial is recomputed so initial-based queries
                    // can still match it.
                    String initial = bean.getInitial();
                    if(initial==null||initial.equals("")){
                        array = CharacterParser.getInstance().getSpellingInitial(bean.getSortName());
                        if(array!=null){
                            bean.setSpelling(array[0]);
                            bean.setInitial(array[1]);
                        }
                    }
                }
                if(searchPicker(bean, filterStr)){
                    tlist.add(bean);
                }
            }
        }else{
            tlist = list;
        }
        return tlist;
    }

    /**
     * True when the position is the first of its letter group; drives both header visibility in
     * getView and the letters from getLetters.
     */
    private boolean isFirst(int position){
        boolean isFirst = false;
        int section = getSectionForPosition(position);
        if(position==getPositionForSection(section)){
            isFirst = true;
        }
        return isFirst;
    }

    private boolean searchPicker(SortBean picker, String filterStr) {
        boolean isExist = false;
        String name;
        String serializePinyin;
        String nameFirstPy;
        if (picker != null && filterStr != null&&!filterStr.equals("")) {
            name = picker.getSortName();
            // The raw query is first matched case-sensitively as a substring of the name, so text
            // typed exactly as it appears in the name matches directly.
            if(name!=null&&name.indexOf(filterStr)!=-1){
                isExist = true;
                return isExist;
            }
            // Spelling and initial are compared in lower case on both sides, e.g. query "BJ"
            // matches an initial of "bj".
            filterStr = filterStr.toLowerCase();
            serializePinyin = picker.getSpelling();
            if(serializePinyin!=null&&serializePinyin.toLowerCase().contains(filterStr)){
                isExist = true;
                return isExist;
            }
            nameFirstPy = picker.getInitial();
            if(nameFirstPy!=null&&nameFirstPy.toLowerCase().contains(filterStr)){
                isExist = true;
                return isExist;
            }
        }
        return isExist;
    }
}

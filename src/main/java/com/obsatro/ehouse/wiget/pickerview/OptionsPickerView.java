/*
 * Two-column picker built on NumberPicker, where each item is shown as its String.valueOf text and
 * each picker value is an item index. When linkage is on, the second column's items are replaced
 * with options2Items.get(first index) whenever the first column changes. That happens on a user
 * scroll through the change listener and on setSelectOptions by hand. The listener does nothing
 * until setPicker turns linkage on. On submit, the listener gets both indices and 0 for the third.
 */
package com.obsatro.ehouse.wiget.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.obsatro.ehouse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器：两列，第二列可随第一列联动（第一列选第 i 项时，第二列显示 options2Items.get(i)）
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mOptions1;
    private final NumberPicker mOptions2;
    private ArrayList<ArrayList<T>> mOptions2Items;
    private boolean mLinkage;
    private boolean mCyclic1;
    private boolean mCyclic2;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context, R.layout.pickerview_options);
        mOptions1 = (NumberPicker) findViewById(R.id.pickerview_options1);
        mOptions2 = (NumberPicker) findViewById(R.id.pickerview_options2);
        mOptions1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mLinkage) {
                    // newVal is the first column's index, so options2Items needs one inner list
                    // per first-column item; for example, selecting index 2 shows
                    // options2Items.get(2).
                    setItems(mOptions2, mOptions2Items.get(newVal), mCyclic2);
                }
            }
        });
    }

    /**
     * @param options1Items 第一列
     * @param options2Items 第二列，联动时按第一列的下标取，不联动时用第 0 组
     * @param linkage       第二列是否随第一列联动
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        mOptions2Items = options2Items;
        mLinkage = linkage;
        setItems(mOptions1, options1Items, mCyclic1);
        // With linkage, the second column follows the first column's current index, which setItems
        // above may have kept from an earlier list.
        setItems(mOptions2, options2Items.get(linkage ? mOptions1.getValue() : 0), mCyclic2);
    }

    /**
     * 各列是否循环滚动（只有两列，第三个参数不起作用）
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic1 = cyclic1;
        mCyclic2 = cyclic2;
        mOptions1.setWrapSelectorWheel(cyclic1);
        mOptions2.setWrapSelectorWheel(cyclic2);
    }

    /**
     * 默认选中的项（只有两列，第三个参数不起作用）
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mOptions1.setValue(option1);
        if (mLinkage) {
            // Setting a value in code does not fire the change listener, so the linked column is
            // refreshed here by hand before option2 is applied.
            setItems(mOptions2, mOptions2Items.get(mOptions1.getValue()), mCyclic2);
        }
        // Applied after the second column's items are replaced, so option2 indexes the new list.
        mOptions2.setValue(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void onSubmit() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(mOptions1.getValue(), mOptions2.getValue(), 0);
        }
    }

    /**
     * 换一列的内容，尽量保持原来选中的下标
     */
    private static void setItems(NumberPicker picker, List<?> items, boolean cyclic) {
        // A null or empty list becomes a single blank entry, because a NumberPicker range cannot
        // be empty (max would be -1).
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(items.get(i));
            }
        }
        // The old index is clamped to the new last index; for example, index 5 with a new list of
        // 3 items becomes 2.
        int value = Math.min(picker.getValue(), values.length - 1);
        // Clearing the old labels first keeps NumberPicker from indexing them with the new,
        // possibly larger range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(value);
        // Reapplied after each item swap so the column keeps its cyclic setting.
        picker.setWrapSelectorWheel(cyclic);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}

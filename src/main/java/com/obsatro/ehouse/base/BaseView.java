/*
 * View contract paired with a presenter of type T, covering loading, failure, dialog and toast
 * feedback.
 */
package com.obsatro.ehouse.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void showLoading();

    void hideLoading();

    /**
     * 加载失败
     *
     * @param isEmptyData true: 没有数据，false: 请求失败
     */
    void loadFail(boolean isEmptyData);

    void showDialog();

    void dimissDialog();

    void showToast(String toast);
}

/*
 * Dagger members injector that sets GroupOnProductDetailActivity.mPresenter from a Provider.
 * create wraps the provider, injectMembers throws NullPointerException for a null activity, and
 * the static injectMPresenter sets the same field without that check.
 */
package com.obsatro.ehouse.product.groupon;

import com.obsatro.ehouse.presenter.GroupOnProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOnProductDetailActivity_MembersInjector implements MembersInjector<GroupOnProductDetailActivity> {
    private final Provider<GroupOnProductDetailPresenter> mPresenterProvider;

    public GroupOnProductDetailActivity_MembersInjector(Provider<GroupOnProductDetailPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider otherwise fails
        // later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GroupOnProductDetailActivity> create(Provider<GroupOnProductDetailPresenter> mPresenterProvider) {
        return new GroupOnProductDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GroupOnProductDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // One get() call per injection; whether it returns a new or shared presenter depends
            // on the provider's scope.
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(GroupOnProductDetailActivity instance, Provider<GroupOnProductDetailPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

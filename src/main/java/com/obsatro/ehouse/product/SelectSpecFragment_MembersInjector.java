/*
 * Fills the fragment's presenter field from a provider, reading the provider once for each
 * injection.
 */
package com.obsatro.ehouse.product;

import com.obsatro.ehouse.presenter.SelectProductDetailSpecPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectSpecFragment_MembersInjector implements MembersInjector<SelectSpecFragment> {
    private final Provider<SelectProductDetailSpecPresenter> mPresenterProvider;

    public SelectSpecFragment_MembersInjector(Provider<SelectProductDetailSpecPresenter> mPresenterProvider) {
        // The assert runs only when the JVM has assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectSpecFragment> create(Provider<SelectProductDetailSpecPresenter> mPresenterProvider) {
        return new SelectSpecFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectSpecFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * This static form assigns the field directly and does not check the instance for null first.
     */
    public static void injectMPresenter(SelectSpecFragment instance, Provider<SelectProductDetailSpecPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

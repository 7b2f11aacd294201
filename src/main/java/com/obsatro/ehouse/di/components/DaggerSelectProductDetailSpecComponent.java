/*
 * Builds and holds the object graph for the product spec selection screen. The builder collects an
 * activity module, a spec module and an application component, and the constructor wires providers
 * from the two modules into a presenter factory and a members injector. Calling inject fills a
 * SelectSpecFragment's injected members with a presenter made from those providers. Activity and
 * Context can also be read directly, and each module-backed value is computed once per component
 * and reused afterwards.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideBuyNumberFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideInDetailFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideLowestNumFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvidePositionFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideProductDetailModelFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideProductModelFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideProductSpecificationModelListFactory;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.presenter.SelectProductDetailSpecPresenter;
import com.obsatro.ehouse.presenter.SelectProductDetailSpecPresenter_Factory;
import com.obsatro.ehouse.presenter.contract.SelectProductDetailSpecContract;
import com.obsatro.ehouse.product.SelectSpecFragment;
import com.obsatro.ehouse.product.SelectSpecFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * There is one instance per build() call, and cached values live as long as that instance, so
 * building a new component gets fresh values from the modules.
 */
public final class DaggerSelectProductDetailSpecComponent implements SelectProductDetailSpecComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SelectProductDetailSpecContract.View> provideViewProvider;

  private Provider<ProductDetailModel> provideProductDetailModelProvider;

  private Provider<List<ProductSpecificationModel>>
      provideProductSpecificationModelListProvider;

  private Provider<ProductModel> provideProductModelProvider;

  private Provider<Integer> providePositionProvider;

  private Provider<Integer> provideBuyNumberProvider;

  private Provider<Integer> provideLowestNumProvider;

  private Provider<Boolean> provideInDetailProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so every get() constructs a new presenter, while
   * its eight inputs come from the cached providers above.
   */
  private Provider<SelectProductDetailSpecPresenter>
      selectProductDetailSpecPresenterProvider;

  /**
   * Holds the presenter provider, so each injection pulls a newly built presenter through it.
   */
  private MembersInjector<SelectSpecFragment> selectSpecFragmentMembersInjector;

  private DaggerSelectProductDetailSpecComponent(Builder builder) {
    // The assert only runs when assertions are enabled; build() is the only caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory stores the provider objects it is given at create time, so
   * every field must be assigned before it is handed to a dependent. Moving the presenter factory
   * above the spec providers would pass it null providers.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the module method runs at most once, on the first get(),
    // and later calls return that same Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideViewFactory.create(
                builder.selectProductDetailSpecModule));

    this.provideProductDetailModelProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideProductDetailModelFactory.create(
                builder.selectProductDetailSpecModule));

    this.provideProductSpecificationModelListProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideProductSpecificationModelListFactory.create(
                builder.selectProductDetailSpecModule));

    this.provideProductModelProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideProductModelFactory.create(
                builder.selectProductDetailSpecModule));

    this.providePositionProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvidePositionFactory.create(
                builder.selectProductDetailSpecModule));

    this.provideBuyNumberProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideBuyNumberFactory.create(
                builder.selectProductDetailSpecModule));

    this.provideLowestNumProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideLowestNumFactory.create(
                builder.selectProductDetailSpecModule));

    this.provideInDetailProvider =
        DoubleCheck.provider(
            SelectProductDetailSpecModule_ProvideInDetailFactory.create(
                builder.selectProductDetailSpecModule));

    // The eight providers are passed in the fixed positional order the factory expects. Three of
    // them share the Integer type, so swapping position, buy number and lowest number would still
    // compile but mix up the values.
    this.selectProductDetailSpecPresenterProvider =
        SelectProductDetailSpecPresenter_Factory.create(
            provideViewProvider,
            provideProductDetailModelProvider,
            provideProductSpecificationModelListProvider,
            provideProductModelProvider,
            providePositionProvider,
            provideBuyNumberProvider,
            provideLowestNumProvider,
            provideInDetailProvider);

    this.selectSpecFragmentMembersInjector =
        SelectSpecFragment_MembersInjector.create(selectProductDetailSpecPresenterProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(SelectSpecFragment selectSpecFragment) {
    // Each call sets the fragment's members from the unscoped presenter provider, so injecting the
    // same fragment twice gives it a second, separate presenter.
    selectSpecFragmentMembersInjector.injectMembers(selectSpecFragment);
  }

  /**
   * All three setters must be called before build(). A setter given null fails at once with a
   * NullPointerException from checkNotNull, while a setter that is never called makes build()
   * throw IllegalStateException naming the missing type.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SelectProductDetailSpecModule selectProductDetailSpecModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in field order, so when several parts are missing the message names only the
     * first: the activity module, then the spec module, then the application component.
     */
    public SelectProductDetailSpecComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectProductDetailSpecModule == null) {
        throw new IllegalStateException(
            SelectProductDetailSpecModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectProductDetailSpecComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectProductDetailSpecModule(
        SelectProductDetailSpecModule selectProductDetailSpecModule) {
      this.selectProductDetailSpecModule =
          Preconditions.checkNotNull(selectProductDetailSpecModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

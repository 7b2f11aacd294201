/*
 * Holds the application-wide singletons. A Builder takes one ApplicationModule, build() refuses to
 * proceed without it, and initialize() wraps each module factory in DoubleCheck so every accessor
 * returns the same instance for the life of this component. ThreadExecutor and PostExecutionThread
 * come from module methods that are also given JobExecutor and UIThread factories; RetrofitHelper,
 * Gson and LocationService come from the module alone. The screen components in this package reach
 * threadExecutor(), postExecutionThread() and retrofitHelper() through the ApplicationComponent
 * interface.
 */
package com.obsatro.ehouse.di.components;

import com.google.gson.Gson;
import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.modules.ApplicationModule;
import com.obsatro.ehouse.di.modules.ApplicationModule_ProvideEHouseApplicationFactory;
import com.obsatro.ehouse.di.modules.ApplicationModule_ProvideGsonFactory;
import com.obsatro.ehouse.di.modules.ApplicationModule_ProvideLocationServiceFactory;
import com.obsatro.ehouse.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.obsatro.ehouse.di.modules.ApplicationModule_ProvideRetrofitHelperFactory;
import com.obsatro.ehouse.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.JobExecutor_Factory;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.executor.UIThread_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<EHouseApplication> provideEHouseApplicationProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider in initialize reads builder.applicationModule now, so the module must already
    // be set; build() guarantees this before construction.
    this.provideEHouseApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEHouseApplicationFactory.create(builder.applicationModule));

    // The module method receives a JobExecutor factory rather than an instance. With DoubleCheck
    // around it, the module is consulted on the first threadExecutor() call and that result is
    // reused afterwards.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, JobExecutor_Factory.create()));

    // Same pattern with a UIThread factory, so every screen component built on this component sees
    // one shared PostExecutionThread.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, UIThread_Factory.create()));

    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitHelperFactory.create(builder.applicationModule));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    this.provideLocationServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationServiceFactory.create(builder.applicationModule));
  }

  /**
   * Accessors do no work of their own; creation is deferred to the first call through each
   * DoubleCheck provider, and later calls return the cached object.
   */
  @Override
  public EHouseApplication getApplication() {
    return provideEHouseApplicationProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public LocationService locationService() {
    return provideLocationServiceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationModule if the setter was never called; a null
     * argument is already stopped by the setter with a NullPointerException.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}

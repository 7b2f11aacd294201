/*
 * Dagger module that supplies the InvitationAddressContract.View given at construction and binds
 * the abstract UseCase type to the injected VisitAddrInfoUseCase. Both bindings are marked
 * @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase;
import com.obsatro.ehouse.presenter.contract.InvitationAddressContract;

import dagger.Provides;

@dagger.Module
public class InvitationAddressModule {

  private final InvitationAddressContract.View mView;

  public InvitationAddressModule(InvitationAddressContract.View view) {
    this.mView = view;
  }

  @PerActivity
  @Provides
  InvitationAddressContract.View provideView() {
    return this.mView;
  }

  @PerActivity
  @Provides
  UseCase provideVisitAddrInfoUseCase(VisitAddrInfoUseCase visitAddrInfoUseCase) {
    return visitAddrInfoUseCase;
  }
}

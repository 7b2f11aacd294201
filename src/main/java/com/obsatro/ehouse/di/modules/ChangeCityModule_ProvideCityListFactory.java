/*
 * Hands out the city list reference stored in a ChangeCityModule, calling provideCityList on each
 * get(). An empty list is returned as is, while a null list makes get() throw a
 * NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.AreaNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChangeCityModule_ProvideCityListFactory implements Factory<List<AreaNode>> {
  private final ChangeCityModule module;

  public ChangeCityModule_ProvideCityListFactory(ChangeCityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<AreaNode> get() {  
    return Preconditions.checkNotNull(
        module.provideCityList(), "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<List<AreaNode>> create(ChangeCityModule module) {  
    return new ChangeCityModule_ProvideCityListFactory(module);
  }
}

/*
 * Supplies the List<AreaInfo> produced by the module's provideProjectList(), calling it afresh on
 * each get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.AreaInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChangeProjectModule_ProvideProjectListFactory
    implements Factory<List<AreaInfo>> {
  private final ChangeProjectModule module;

  public ChangeProjectModule_ProvideProjectListFactory(ChangeProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<AreaInfo> get() {
    // Only null is rejected here; an empty list is returned unchanged, so callers must handle zero
    // entries themselves.
    return Preconditions.checkNotNull(
        module.provideProjectList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AreaInfo>> create(ChangeProjectModule module) {
    return new ChangeProjectModule_ProvideProjectListFactory(module);
  }
}

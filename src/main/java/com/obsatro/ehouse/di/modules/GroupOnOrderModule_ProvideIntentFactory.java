/*
 * Supplies an Intent to injection sites by calling provideIntent on the GroupOnOrderModule it
 * holds. The result goes through Dagger's Preconditions, so a null return fails at once with a
 * NullPointerException instead of being injected.
 */
package com.obsatro.ehouse.di.modules;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnOrderModule_ProvideIntentFactory implements Factory<Intent> {
  private final GroupOnOrderModule module;

  public GroupOnOrderModule_ProvideIntentFactory(GroupOnOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Intent get() {  
    return Preconditions.checkNotNull(
        module.provideIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Intent> create(GroupOnOrderModule module) {  
    return new GroupOnOrderModule_ProvideIntentFactory(module);
  }
}

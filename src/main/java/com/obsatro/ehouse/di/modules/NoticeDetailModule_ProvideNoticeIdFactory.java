/*
 * Hands out the notice id held by a NoticeDetailModule as the String binding, reading it from the
 * module on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailModule_ProvideNoticeIdFactory implements Factory<String> {
  private final NoticeDetailModule module;

  public NoticeDetailModule_ProvideNoticeIdFactory(NoticeDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A module built with a null noticeId fails here with NullPointerException, not at
    // construction.
    return Preconditions.checkNotNull(
        module.provideNoticeId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NoticeDetailModule module) {
    return new NoticeDetailModule_ProvideNoticeIdFactory(module);
  }
}

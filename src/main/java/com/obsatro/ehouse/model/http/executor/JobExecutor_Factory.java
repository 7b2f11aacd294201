/*
 * Enum-singleton Dagger factory whose get builds a new JobExecutor on every call.
 */
package com.obsatro.ehouse.model.http.executor;

import dagger.internal.Factory;

public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}

/*
 * Executor subtype with no added methods; use cases pass it to UseCase.
 */
package com.obsatro.ehouse.model.http.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}

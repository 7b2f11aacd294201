/*
 * Runtime qualifier separating injected Context bindings by a lifetime name, which defaults to
 * "Application" when omitted.
 */
package com.obsatro.ehouse.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Qualifier
@Documented
@Retention(RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}

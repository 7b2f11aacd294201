/*
 * Runtime scope: a binding marked with it is made once per matching component.
 */
package com.obsatro.ehouse.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Scope
@Retention(RUNTIME)
public @interface PerFragment {
}

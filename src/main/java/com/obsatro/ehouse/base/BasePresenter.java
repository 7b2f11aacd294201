/*
 * Lifecycle callbacks that each presenter implements, from start through destroy.
 */
package com.obsatro.ehouse.base;

public interface BasePresenter {

    void start();

    void resume();

    void pause();

    void destroy();
}

/*
 * Activity-scoped Dagger component for the MySteward screen. It combines ActivityModule and
 * MyStewardModule with ApplicationComponent as a dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.MyStewardModule;
import com.obsatro.ehouse.presenter.MyStewardPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyStewardModule.class})
public interface MyStewardComponent extends ActivityComponent {

    // Getter-style provision method, so the screen asks for the presenter rather than receiving
    // field injection.
    MyStewardPresenter getStewardPresenter();
}

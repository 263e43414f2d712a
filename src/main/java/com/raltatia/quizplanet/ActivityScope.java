/*
 * Declares a custom javax.inject scope annotation for Dagger bindings.
 */
package com.raltatia.quizplanet;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}

/*
 * Marks bindings that keep one instance for each component annotated with it.
 */
package com.raltatia.quizplanet.activity;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}

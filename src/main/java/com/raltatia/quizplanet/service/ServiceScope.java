package com.raltatia.quizplanet.service;

import javax.inject.Scope;

/**
 * Scope annotation for service lifecycle.
 */
@Scope
public @interface ServiceScope {
}

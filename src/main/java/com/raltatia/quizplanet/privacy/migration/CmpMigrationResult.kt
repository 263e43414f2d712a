/*
 * Outcome that a legacy consent migration step reports to its caller.
 */
package com.raltatia.quizplanet.privacy.migration

enum class CmpMigrationResult {
    SUCCESS, NO_MIGRATION
}

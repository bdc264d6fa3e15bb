/*
 * Three difficulty tiers a Test carries, from BASIC to ADVANCED.
 */
package app.test.model;

public enum DifficultyLevel {
    BASIC,
    INTERMEDIATE,
    ADVANCED
}

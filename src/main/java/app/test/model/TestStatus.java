/*
 * The three states a Test can hold: START, REJECT or ACCEPT.
 */
package app.test.model;

public enum TestStatus {
    START,
    REJECT,
    ACCEPT
}

/*
 * Six constants naming categories of network error.
 */
package app.network;

public enum ErrorType {

    IO,
    BAD_REQUEST,
    UN_AUTHORIZED,
    NOT_FOUND,
    SERVER,
    UNKNOWN;

}

// Stand-in for the appbox retrofithttp library, which no registry serves here: only the members this app calls.
package com.appbox.retrofithttp.exception;

/** A failed request: no connection, or a reply that is not HTTP 2xx. */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}

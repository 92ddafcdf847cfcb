/*
 * Unchecked exception whose message is passed unchanged to the subscribers' failure callback.
 */
package com.example.innovation_sj.api.exception;

/**
 * Session失效
 */
public class SessionExpiredException extends RuntimeException {
    public SessionExpiredException(String message) {
        super(message);
    }


    private static final long serialVersionUID = -7673917261088421288L;
}

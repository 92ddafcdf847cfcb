/** Stand-in for the Dahua DSS SDK's BusinessException (vendor SDK, not served). */
package com.android.business.exception;

public class BusinessException extends Exception {
    public BusinessException(String message) {
        super(message);
    }
}

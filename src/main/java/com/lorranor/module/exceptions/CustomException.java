/*
 * Shared checked base for the connect-failure and token-expired exceptions; it adds no state or
 * behavior.
 */
package com.lorranor.module.exceptions;

public class CustomException extends Exception {
}

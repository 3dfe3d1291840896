/*
 * A checked CustomException subtype with no added state; callers can tell it apart only by its
 * type.
 */
package com.lorranor.belvinor.exceptions;

public class ConnectFailedToastException extends CustomException {
}

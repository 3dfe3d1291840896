/*
 * The base checked exception for this package's custom failures; its subclasses add nothing beyond
 * their type.
 */
package com.lorranor.belvinor.exceptions;

public class CustomException extends Exception {
}

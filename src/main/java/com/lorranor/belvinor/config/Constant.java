/*
 * Empty class with no fields or methods.
 */
package com.lorranor.belvinor.config;

public class Constant {
}

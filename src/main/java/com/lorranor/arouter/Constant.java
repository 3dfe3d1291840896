/*
 * Empty interface declaring no constants or methods.
 */
package com.lorranor.arouter;

public interface Constant {
}

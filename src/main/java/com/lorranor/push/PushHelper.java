/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.lorranor.push;

public class PushHelper {
}

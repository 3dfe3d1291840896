/*
 * Holds one shared GlideEngine instance in a static final field.
 */
package com.lorranor.belvinor.utils;

public abstract class GlideEngineHolder {

    public final static GlideEngine glideEngine = new GlideEngine();

}
